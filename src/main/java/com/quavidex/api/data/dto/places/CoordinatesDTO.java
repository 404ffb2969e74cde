/*
 * Immutable latitude and longitude pair that Gson writes under "lat" and "lng"; the constructor
 * stores both values without any range check.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

/**
 * A geographical position.
 */
public class CoordinatesDTO {
    @SerializedName("lat")
    private final double lat;

    @SerializedName("lng")
    private final double lng;

    public CoordinatesDTO(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
