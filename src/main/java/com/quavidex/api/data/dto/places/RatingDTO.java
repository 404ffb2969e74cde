/*
 * Holds a listing's rating summary: count, average, image, link to the ratings and provider name,
 * all set by the constructor. The count and the average are boxed, so either can be null and must
 * be checked before unboxing.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

public class RatingDTO {

    @SerializedName("ratingCount")
    private Integer ratingCount;

    /**
     * The field avgRating maps to the JSON key "averageRating".
     */
    @SerializedName("averageRating")
    private Double avgRating;

    @SerializedName("ratingImageUrl")
    private String ratingImageUrl;

    @SerializedName("ratingsUrl")
    private String ratingsUrl;

    @SerializedName("ratingProvider")
    private String ratingProvider;

    public RatingDTO(Integer ratingCount, Double avgRating, String ratingImageUrl,
                     String ratingsUrl, String ratingProvider) {
        this.ratingCount = ratingCount;
        this.avgRating = avgRating;
        this.ratingImageUrl = ratingImageUrl;
        this.ratingsUrl = ratingsUrl;
        this.ratingProvider = ratingProvider;
    }

    public Double getAvgRating() {
        return avgRating;
    }

    public Integer getRatingCount() {
        return ratingCount;
    }

    public String getRatingImageUrl() {
        return ratingImageUrl;
    }

    public String getRatingProvider() {
        return ratingProvider;
    }

    public String getRatingsUrl() {
        return ratingsUrl;
    }
}
