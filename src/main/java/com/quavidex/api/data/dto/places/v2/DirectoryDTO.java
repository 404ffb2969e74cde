/*
 * Holds one business record from a directory search, read by Gson under the keys named in the
 * annotations or built in code through the nested Builder. Callers get a Builder from newBuilder,
 * chain its with-methods, each storing one value and returning the same Builder, and then call
 * build, which copies every Builder field into a new DirectoryDTO. The class exposes getters only,
 * so values are fixed once built or parsed. getType is the one derived accessor, classifying the
 * raw businessType string through BusinessType.from.
 */
package com.quavidex.api.data.dto.places.v2;

import com.google.gson.annotations.SerializedName;

import com.quavidex.api.data.dto.dtoenum.BusinessType;
import com.quavidex.api.data.dto.places.AddressDTO;
import com.quavidex.api.data.dto.places.AttributionDTO;
import com.quavidex.api.data.dto.places.CoordinatesDTO;
import com.quavidex.api.data.dto.places.CouponDTO;
import com.quavidex.api.data.dto.places.LabelDTO;
import com.quavidex.api.data.dto.places.PhoneDTO;
import com.quavidex.api.data.dto.places.RatingDTO;

import java.util.List;

public class DirectoryDTO {
    /**
     * This holds the raw type string as sent. getType converts it on each call, so this string is
     * the only state behind the business kind.
     */
    @SerializedName("businessType")
    private String businessType;
    /**
     * The JSON key "metadata" carries the business id, the same key that fills businessId on
     * SearchAssistBusinessResponseDTO.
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
     * This is a primitive double, so it is 0.0 when the key is absent or withDistance is never
     * called. A zero therefore does not tell a missing distance from a real distance of zero.
     */
    @SerializedName("distance")
    private double distance;
    @SerializedName("rating")
    private RatingDTO ratingDTO;
    @SerializedName("photoUrl")
    private String photoUrl;
    @SerializedName("attribution")
    private AttributionDTO attributionDTO;
    /**
     * The JSON key "priceRange" is stored as price and returned by getPrice.
     */
    @SerializedName("priceRange")
    private String price;
    @SerializedName("url")
    private String url;
    @SerializedName("coupon")
    private CouponDTO coupon;
    /**
     * The Builder method for this field is spelled withPostBackUrl, unlike the field and getter.
     */
    @SerializedName("postbackUrl")
    private String postbackUrl;
    @SerializedName("displayUrl")
    private String displayUrl;
    @SerializedName("labels")
    private List<LabelDTO> labels;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, for instance when the
     * key is absent or withOpenNow is never called. Unboxing it without a null check throws.
     */
    @SerializedName("openNow")
    private Boolean openNow;
    @SerializedName("hoursToday")
    private String hoursToday;
    @SerializedName("displayCategories")
    private List<String> displayCategories;

    /**
     * Only build reaches this constructor. It copies references, so list objects given to the
     * Builder are shared with the built DTO. Reassigning a Builder field after build does not
     * change a DTO already built.
     */
    private DirectoryDTO(Builder builder) {
        this.businessType = builder.businessType;
        this.businessId = builder.businessId;
        this.name = builder.name;
        this.description = builder.description;
        this.phoneDTOs = builder.phoneDTOs;
        this.addressDTO = builder.addressDTO;
        this.coordinatesDTO = builder.coordinatesDTO;
        this.distance = builder.distance;
        this.ratingDTO = builder.ratingDTO;
        this.photoUrl = builder.photoUrl;
        this.attributionDTO = builder.attributionDTO;
        this.price = builder.price;
        this.url = builder.url;
        this.coupon = builder.coupon;
        this.postbackUrl = builder.postbackUrl;
        this.displayUrl = builder.displayUrl;
        this.labels = builder.labels;
        this.openNow = builder.openNow;
        this.hoursToday = builder.hoursToday;
        this.displayCategories = builder.displayCategories;
    }

    /**
     * This is the only way to get a Builder, since its constructor is private. Every field starts
     * null, except distance, which starts at 0.0.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public AddressDTO getAddressDTO() {
        return this.addressDTO;
    }

    public AttributionDTO getAttributionDTO() {
        return this.attributionDTO;
    }

    public String getBusinessId() {
        return this.businessId;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public CoordinatesDTO getCoordinatesDTO() {
        return this.coordinatesDTO;
    }

    /**
     * This is named getCouponDTO although the field is coupon, which maps the JSON key "coupon".
     */
    public CouponDTO getCouponDTO() {
        return this.coupon;
    }

    public String getDescription() {
        return this.description;
    }

    public List<String> getDisplayCategories() {
        return this.displayCategories;
    }

    public String getDisplayUrl() {
        return this.displayUrl;
    }

    public double getDistance() {
        return this.distance;
    }

    public String getHoursToday() {
        return this.hoursToday;
    }

    public List<LabelDTO> getLabels() {
        return this.labels;
    }

    public String getName() {
        return this.name;
    }

    public Boolean getOpenNow() {
        return this.openNow;
    }

    public List<PhoneDTO> getPhoneDTOs() {
        return this.phoneDTOs;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public String getPostbackUrl() {
        return this.postbackUrl;
    }

    public String getPrice() {
        return this.price;
    }

    public RatingDTO getRatingDTO() {
        return this.ratingDTO;
    }

    /**
     * The kind is recomputed from the raw businessType through BusinessType.from on every call,
     * and nothing is cached.
     */
    public BusinessType getType() {
        return BusinessType.from(this.businessType);
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Mutable collector for a DirectoryDTO whose fields mirror the DTO's. No with-method checks
     * its argument, so nulls are accepted, and any field left unset stays null, or 0.0 for
     * distance, in the result.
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
        private String hoursToday;
        private List<LabelDTO> labels;
        private String name;
        private Boolean openNow;
        private List<PhoneDTO> phoneDTOs;
        private String photoUrl;
        private String postbackUrl;
        private String price;
        private RatingDTO ratingDTO;
        private String url;

        private Builder() {
        }

        /**
         * This may be called more than once. Each call makes a separate DirectoryDTO from the
         * current values, while list fields point at the same list objects.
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
         * The value is stored as given, with no range check, so negative or NaN distances pass
         * straight through.
         */
        public Builder withDistance(double distance) {
            this.distance = distance;
            return this;
        }

        public Builder withHoursToday(String hoursToday) {
            this.hoursToday = hoursToday;
            return this;
        }

        public Builder withLabels(List<LabelDTO> labels) {
            this.labels = labels;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        /**
         * null is accepted here, and build carries it through to getOpenNow as null.
         */
        public Builder withOpenNow(Boolean openNow) {
            this.openNow = openNow;
            return this;
        }

        public Builder withPhoneDTOs(List<PhoneDTO> phoneDTOs) {
            this.phoneDTOs = phoneDTOs;
            return this;
        }

        public Builder withPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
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

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
