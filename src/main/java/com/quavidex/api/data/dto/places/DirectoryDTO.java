/*
 * Describes one business listing from a directory search: identity, contact and location data,
 * rating, attribution, pricing, coupon, labels and action buttons, each mapped to a JSON key by
 * its Gson annotation. Instances are created either by Gson through the no-argument constructor,
 * or by chaining the Builder's with-methods and calling build(), which hands the builder to the
 * protected constructor. That protected constructor is also how DirectoryDetailDTO fills its
 * inherited fields, by passing a Builder to super. Every getter returns its stored field as is,
 * except getType, which parses the raw business type string on each call.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

import com.quavidex.api.data.dto.dtoenum.BusinessType;

import java.util.List;

public class DirectoryDTO {

    /**
     * Kept as the raw string. getType converts it to BusinessType on each call, while
     * getBusinessType returns it unconverted.
     */
    @SerializedName("businessType")
    private String businessType;

    /**
     * Read from the JSON key "metadata", not "businessId", so changing that key changes which
     * value becomes the ID.
     */
    @SerializedName("metadata")
    private String businessId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("phones")
    private List<PhoneDTO> phoneDTOs;

    @SerializedName("address")
    private AddressDTO addressDTO;

    @SerializedName("coordinates")
    private CoordinatesDTO coordinatesDTO;

    /**
     * A primitive, so a listing with no distance in the JSON or the builder reads as 0.0, not
     * null.
     */
    @SerializedName("distance")
    private double distance;

    @SerializedName("rating")
    private RatingDTO ratingDTO;

    @SerializedName("mainImageUrl")
    private String mainImageUrl;

    @SerializedName("attribution")
    private AttributionDTO attributionDTO;

    /**
     * The JSON key is "priceRange", and the value is stored as text, not as a number.
     */
    @SerializedName("priceRange")
    private String price;

    @SerializedName("url")
    private String url;

    @SerializedName("coupon")
    private CouponDTO coupon;

    @SerializedName("postbackUrl")
    private String postbackUrl;

    @SerializedName("displayUrl")
    private String displayUrl;

    @SerializedName("labels")
    private List<LabelDTO> labels;

    @SerializedName("displayCategories")
    private List<String> displayCategories;

    /**
     * A separate object from distance; nothing in this class keeps the two consistent.
     */
    @SerializedName("richDistance")
    private RichDistanceDTO richDistanceDTO;

    @SerializedName("dynamicButtons")
    private List<DynamicButtonDTO> dynamicButtons;

    /**
     * Starts an empty builder; every field left unset stays null, or 0.0 for distance.
     */
    public static Builder newBuilder() {
        return new DirectoryDTO.Builder();
    }

    /**
     * Copies each builder field by reference, so list objects given to the builder are shared with
     * the built listing. It is protected so that subclasses can build from the same Builder.
     */
    protected DirectoryDTO(Builder builder) {
        businessType = builder.businessType;
        businessId = builder.businessId;
        name = builder.name;
        description = builder.description;
        phoneDTOs = builder.phoneDTOs;
        addressDTO = builder.addressDTO;
        coordinatesDTO = builder.coordinatesDTO;
        distance = builder.distance;
        ratingDTO = builder.ratingDTO;
        mainImageUrl = builder.mainImageUrl;
        attributionDTO = builder.attributionDTO;
        this.price = builder.price;
        this.url = builder.url;
        this.coupon = builder.coupon;
        this.postbackUrl = builder.postbackUrl;
        this.displayUrl = builder.displayUrl;
        this.labels = builder.labels;
        this.displayCategories = builder.displayCategories;
        this.richDistanceDTO = builder.richDistanceDTO;
        this.dynamicButtons = builder.dynamicButtons;
    }

    /**
     * Used by Gson, which fills only the fields present in the JSON; all others keep their
     * defaults.
     */
    public DirectoryDTO() {
    }

    public AddressDTO getAddressDTO() {
        return addressDTO;
    }

    public AttributionDTO getAttributionDTO() {
        return attributionDTO;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public CoordinatesDTO getCoordinatesDTO() {
        return coordinatesDTO;
    }

    public CouponDTO getCouponDTO() {
        return coupon;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getDisplayCategories() {
        return displayCategories;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public double getDistance() {
        return distance;
    }

    public List<DynamicButtonDTO> getDynamicButtons() {
        return dynamicButtons;
    }

    public List<LabelDTO> getLabels() {
        return labels;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getName() {
        return name;
    }

    public List<PhoneDTO> getPhoneDTOs() {
        return phoneDTOs;
    }

    public String getPostbackUrl() {
        return postbackUrl;
    }

    public String getPrice() {
        return price;
    }

    public RatingDTO getRatingDTO() {
        return ratingDTO;
    }

    public RichDistanceDTO getRichDistanceDTO() {
        return richDistanceDTO;
    }

    /**
     * Converts the raw businessType through BusinessType.from on every call. What it returns for a
     * null or unrecognised string depends on that method.
     */
    public BusinessType getType() {
        return BusinessType.from(businessType);
    }

    public String getUrl() {
        return url;
    }

    /**
     * The setters only reassign references, so calling them after build() leaves listings already
     * built unchanged. A list object passed in, however, stays shared with those listings.
     */
    public static final class Builder {
        private AddressDTO addressDTO;
        private AttributionDTO attributionDTO;
        private String businessId;
        private String businessType;
        private CoordinatesDTO coordinatesDTO;
        private CouponDTO coupon;
        private String description;
        private List<String> displayCategories;
        private String displayUrl;
        private double distance;
        private List<DynamicButtonDTO> dynamicButtons;
        private List<LabelDTO> labels;
        private String mainImageUrl;
        private String name;
        private List<PhoneDTO> phoneDTOs;
        private String postbackUrl;
        private String price;
        private RatingDTO ratingDTO;
        private RichDistanceDTO richDistanceDTO;
        private String url;

        private Builder() {
        }

        /**
         * Passes this builder to the protected constructor. A DirectoryDetailDTO is made instead
         * by passing the builder to that subclass's public constructor.
         */
        public DirectoryDTO build() {
            return new DirectoryDTO(this);
        }

        public Builder withAddressDTO(AddressDTO addressDTO) {
            this.addressDTO = addressDTO;
            return this;
        }

        public Builder withAttributionDTO(AttributionDTO attributionDTO) {
            this.attributionDTO = attributionDTO;
            return this;
        }

        public Builder withBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public Builder withBusinessType(String businessType) {
            this.businessType = businessType;
            return this;
        }

        public Builder withCoordinatesDTO(CoordinatesDTO coordinatesDTO) {
            this.coordinatesDTO = coordinatesDTO;
            return this;
        }

        public Builder withCouponDTO(CouponDTO coupon) {
            this.coupon = coupon;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withDisplayCategories(List<String> displayCategories) {
            this.displayCategories = displayCategories;
            return this;
        }

        public Builder withDisplayUrl(String displayUrl) {
            this.displayUrl = displayUrl;
            return this;
        }

        /**
         * Sets only the numeric distance; richDistanceDTO is set separately through
         * withRichDistanceDTO.
         */
        public Builder withDistance(double distance) {
            this.distance = distance;
            return this;
        }

        public Builder withDynamicButtons(List<DynamicButtonDTO> dynamicButtons) {
            this.dynamicButtons = dynamicButtons;
            return this;
        }

        public Builder withLabels(List<LabelDTO> labels) {
            this.labels = labels;
            return this;
        }

        public Builder withMainImageUrl(String mainImageUrl) {
            this.mainImageUrl = mainImageUrl;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withPhoneDTOs(List<PhoneDTO> phoneDTOs) {
            this.phoneDTOs = phoneDTOs;
            return this;
        }

        public Builder withPostBackUrl(String postbackUrl) {
            this.postbackUrl = postbackUrl;
            return this;
        }

        public Builder withPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder withRatingDTO(RatingDTO ratingDTO) {
            this.ratingDTO = ratingDTO;
            return this;
        }

        public Builder withRichDistanceDTO(RichDistanceDTO richDistanceDTO) {
            this.richDistanceDTO = richDistanceDTO;
            return this;
        }

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
