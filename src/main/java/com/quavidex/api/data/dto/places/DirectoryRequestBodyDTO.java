package com.quavidex.api.data.dto.places;

import serialization.FieldAlias;

/**
 * The JSON keys here are snake_case, unlike the camelCase keys in the response DTOs.
 */
public class DirectoryRequestBodyDTO {

    @FieldAlias("search_keyword")
    private String searchKeyword;

    @FieldAlias("category")
    private String category;

    /**
     * A primitive boolean, so false is always sent when no value is given.
     */
    @FieldAlias("is_recommended")
    private boolean isRecommended;

    /**
     * page and count are passed on as given; nothing here checks for negative values or zero.
     */
    @FieldAlias("page")
    private int page;

    @FieldAlias("count")
    private int count;

    @FieldAlias("coordinates")
    private CoordinatesDTO coordinatesDTO;

    @FieldAlias("country_code")
    private String countryCode;

    @FieldAlias("advertising_id")
    private String advertisingId;

    /**
     * Both string and coordinate arguments may be null; the constructor stores them unchecked.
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
