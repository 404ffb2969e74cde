/*
 * Holds the body of a directory search request: keyword, category, a recommended flag, paging
 * values, location, country code and advertising ID. The constructor sets all the fields once, and
 * afterwards they are only read. The Gson annotations map them to snake_case JSON keys such as
 * search_keyword and country_code.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

public class DirectoryRequestBodyDTO {

    @SerializedName("search_keyword")
    private String searchKeyword;

    @SerializedName("category")
    private String category;

    @SerializedName("is_recommended")
    private boolean isRecommended;

    /**
     * page and count are stored as given; no range or sign is enforced here.
     */
    @SerializedName("page")
    private int page;

    @SerializedName("count")
    private int count;

    @SerializedName("coordinates")
    private CoordinatesDTO coordinatesDTO;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("advertising_id")
    private String advertisingId;

    /**
     * The two ints page and count sit next to each other in the parameter list, so passing them in
     * swapped order still compiles.
     */
    public DirectoryRequestBodyDTO(String searchKeyword, String category,
                                   boolean isRecommended, int page, int count, CoordinatesDTO coordinatesDTO,
                                   String countryCode,
                                   String advertisingId) {
        this.searchKeyword = searchKeyword;
        this.category = category;
        this.isRecommended = isRecommended;
        this.page = page;
        this.count = count;
        this.coordinatesDTO = coordinatesDTO;
        this.countryCode = countryCode;
        this.advertisingId = advertisingId;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public String getCategory() {
        return category;
    }

    public CoordinatesDTO getCoordinatesDTO() {
        return coordinatesDTO;
    }

    public int getCount() {
        return count;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getPage() {
        return page;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public boolean isRecommended() {
        return isRecommended;
    }
}
