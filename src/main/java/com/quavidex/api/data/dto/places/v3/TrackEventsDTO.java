/*
 * Wraps a list of TrackEventDTO under the JSON key "trackEvents", keeping the caller's list itself
 * rather than a copy.
 */
package com.quavidex.api.data.dto.places.v3;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackEventsDTO {
    @SerializedName("trackEvents")
    List<TrackEventDTO> trackEvents;

    public TrackEventsDTO(List<TrackEventDTO> trackEvents) {
        this.trackEvents = trackEvents;
    }
}
