/*
 * Describes a directory entry as a set of final fields that are filled from a mutable
 * BaseDirectoryBuilder and passed by subclasses to the protected constructor. Parceling is split
 * between the two types: writeFieldsToParcel emits every field in a fixed order, and the builder's
 * readFromParcel consumes them in that same order before the subclass builds a new instance.
 * Nullable strings and the enum travel behind an int flag, where 1 means null and 0 means a value
 * follows. Dynamic buttons are written unconditionally, but they are read back only when the API
 * version string parses to at least 20405.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;

import com.quavidex.api.data.dto.dtoenum.BusinessType;

import java.util.List;

import util.ApiVersion;
import util.StringUtils;

/**
 * Base class for Directory information similar between businesses and directories.
 */
public abstract class BaseDirectory {
    /**
     * Id of the business.
     */
    protected final String id;

    /**
     * Directory type.
     */
    protected final BusinessType directoryType;

    /**
     * Name of the business.
     */
    protected final String name;
    /**
     * Description of the business.
     */
    protected final String description;
    /**
     * Available contact numbers of the business.
     */
    protected final List<PhoneNumber> phones;
    /**
     * Reservation service provider.
     */
    protected final DirectoryService reservation;
    /**
     * delivery service provider
     */
    protected final DirectoryService delivery;
    /**
     * Other service provider of the business.
     */
    protected final DirectoryService otherService;
    /**
     * Address of the business.
     */
    protected final Address address;
    /**
     * Geographical latitude of the business.
     */
    protected final double lat;
    /**
     * Geographical longitude of the business.
     */
    protected final double lng;
    /**
     * Distance information of the business.
     */
    protected final Distance distance;
    /**
     * Price of the service.
     */
    protected final String price;
    /**
     * Rating of the business.
     */
    protected final Rating rating;
    /**
     * Icon image url
     */
    protected final String imageUrl;

    /**
     * Attribution of this business.
     */
    protected final Attribution attribution;
    /**
     * Website of the business.
     */
    protected final String url;
    /**
     * Display url of the business.
     */
    protected final String displayUrl;
    /**
     * Postback url of the business.
     */
    protected final String postbackUrl;
    /**
     * Main offer of the business.
     */
    protected final Offer mainOffer;
    /**
     *  Number of offers for this business.
     */
    protected final int numberOfOffers;

    /**
     * Category labels for display; in the parcel they sit between imageUrl and attribution, not in
     * declaration order.
     */
    protected final List<String> displayCategories;
    /**
     * List of the dynamic buttons.
     */
    protected final List<DynamicButton> dynamicButtons;

    /**
     * Copies each builder field by reference with no checks, so the lists stay shared with the
     * builder and with whoever supplied them. Fields never set on the builder arrive as null, 0.0
     * or 0.
     */
    protected BaseDirectory(BaseDirectoryBuilder builder) {
        this.id = builder.id;
        this.directoryType = builder.directoryType;
        this.name = builder.name;
        this.description = builder.description;
        this.phones = builder.phones;
        this.reservation = builder.reservation;
        this.delivery = builder.delivery;
        this.otherService = builder.otherService;
        this.address = builder.address;
        this.lat = builder.lat;
        this.lng = builder.lng;
        this.distance = builder.distance;
        this.price = builder.price;
        this.rating = builder.rating;
        this.imageUrl = builder.imageUrl;
        this.attribution = builder.attribution;
        this.url = builder.url;
        this.displayUrl = builder.displayUrl;
        this.postbackUrl = builder.postbackUrl;
        this.mainOffer = builder.mainOffer;
        this.numberOfOffers = builder.numberOfOffers;
        this.displayCategories = builder.displayCategories;
        this.dynamicButtons = builder.dynamicButtons;
    }

    public Address getAddress() {
        return address;
    }

    public Attribution getAttribution() {
        return attribution;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list itself, so callers see and can alter the same instance; it is null
     * if setPhones was never called.
     */
    public List<PhoneNumber> getPhoneNumbers() {
        return phones;
    }

    /**
     * The write order here is the wire format, and BaseDirectoryBuilder.readFromParcel must read
     * the same fields in the same order. Moving, adding or removing a write without the matching
     * read shifts every later field. Strings such as id and name go through writeString directly,
     * while the other optional strings get a flag int first. Nested objects go through
     * writeParcelable so the reader can rebuild them with the expected class loader.
     */
    protected void writeFieldsToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The enum is stored by constant name. For example, a null type writes only the int 1, and
        // a set type writes 0 followed by its name(), which valueOf turns back into the constant.
        if (this.directoryType == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.directoryType.name());
        }
        dest.writeString(this.name);
        if (this.description == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.description);
        }
        // writeList stores each element with its type, and readArrayList needs PhoneNumber's class
        // loader to restore them.
        dest.writeList(this.phones);
        dest.writeParcelable(this.reservation, flags);
        dest.writeParcelable(this.delivery, flags);
        dest.writeParcelable(this.otherService, flags);
        dest.writeParcelable(this.address, flags);
        // Coordinates are raw doubles with no null flag, so an unset location travels as 0.0, 0.0.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeParcelable(this.distance, flags);
        if (this.price == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.price);
        }
        dest.writeParcelable(this.rating, flags);
        if (this.imageUrl == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.imageUrl);
        }
        // Written here, after imageUrl, to match the slot where readFromParcel reads it.
        dest.writeList(this.displayCategories);
        dest.writeParcelable(this.attribution, flags);
        if (this.url == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.url);
        }
        if (this.displayUrl == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.displayUrl);
        }
        if (this.postbackUrl == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.postbackUrl);
        }
        dest.writeParcelable(this.mainOffer, flags);
        // Plain int with no flag, so an unset count travels as 0.
        dest.writeInt(this.numberOfOffers);
        // Written in every case, but the reader consumes it only under its version check.
        dest.writeList(this.dynamicButtons);
    }

    @Override
    public String toString() {
        // Nested objects and lists render through their own toString, and null fields print as
        // null.
        return "BaseDirectory{" + "id='" + this.id + '\'' + ", directoryType=" + this.directoryType + ", name='" + this.name + '\'' + ", description='"
                + this.description + '\'' + ", phones=" + this.phones + ", reservation=" + this.reservation + ", delivery=" + this.delivery
                + ", otherService=" + this.otherService + ", address=" + this.address + ", lat=" + this.lat + ", lng=" + this.lng + ", distance="
                + this.distance + ", price='" + this.price + '\'' + ", rating=" + this.rating + ", imageUrl='" + this.imageUrl + '\'' + ", attribution="
                + this.attribution + ", url='" + this.url + '\'' + ", displayUrl='" + this.displayUrl + '\'' + ", postbackUrl='" + this.postbackUrl + '\''
                + ", mainOffer=" + this.mainOffer + ", numberOfOffers=" + this.numberOfOffers + ", displayCategories=" + this.displayCategories
                + ", dynamicButtons=" + this.dynamicButtons + '}';
    }

    /**
     * Mutable holder whose private fields start as null, 0.0 or 0 until a setter runs. Each setter
     * returns this typed as BaseDirectoryBuilder, so a chain keeps the base builder type. A
     * subclass passes the builder to the BaseDirectory constructor to get the final fields.
     */
    public static abstract class BaseDirectoryBuilder {
        private String id;
        private BusinessType directoryType;
        private String name;
        private String description;
        private List<PhoneNumber> phones;
        private DirectoryService reservation;
        private DirectoryService delivery;
        private DirectoryService otherService;
        private Address address;
        private double lat;
        private double lng;
        private Distance distance;
        private String price;
        private Rating rating;
        private String imageUrl;
        private Attribution attribution;
        private String url;
        private String displayUrl;
        private String postbackUrl;
        private Offer mainOffer;
        private int numberOfOffers;
        private List<String> displayCategories;
        private List<DynamicButton> dynamicButtons;

        public BaseDirectoryBuilder setAddress(Address address) {
            this.address = address;
            return this;
        }

        public BaseDirectoryBuilder setAttribution(Attribution attribution) {
            this.attribution = attribution;
            return this;
        }

        public BaseDirectoryBuilder setDelivery(DirectoryService delivery) {
            this.delivery = delivery;
            return this;
        }

        public BaseDirectoryBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public BaseDirectoryBuilder setDirectoryType(BusinessType directoryType) {
            this.directoryType = directoryType;
            return this;
        }

        public BaseDirectoryBuilder setDisplayCategories(List<String> displayCategories) {
            this.displayCategories = displayCategories;
            return this;
        }

        public BaseDirectoryBuilder setDisplayUrl(String displayUrl) {
            this.displayUrl = displayUrl;
            return this;
        }

        public BaseDirectoryBuilder setDistance(Distance distance) {
            this.distance = distance;
            return this;
        }

        public BaseDirectoryBuilder setDynamicButtons(List<DynamicButton> dynamicButtons) {
            this.dynamicButtons = dynamicButtons;
            return this;
        }

        public BaseDirectoryBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public BaseDirectoryBuilder setMainOffer(Offer mainOffer) {
            this.mainOffer = mainOffer;
            return this;
        }

        public BaseDirectoryBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public BaseDirectoryBuilder setNumberOfOffers(int numberOfOffers) {
            this.numberOfOffers = numberOfOffers;
            return this;
        }

        public BaseDirectoryBuilder setOtherService(DirectoryService otherService) {
            this.otherService = otherService;
            return this;
        }

        public BaseDirectoryBuilder setPhones(List<PhoneNumber> phones) {
            this.phones = phones;
            return this;
        }

        public BaseDirectoryBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public BaseDirectoryBuilder setPostbackUrl(String postbackUrl) {
            this.postbackUrl = postbackUrl;
            return this;
        }

        public BaseDirectoryBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        public BaseDirectoryBuilder setRating(Rating rating) {
            this.rating = rating;
            return this;
        }

        public BaseDirectoryBuilder setReservation(DirectoryService reservation) {
            this.reservation = reservation;
            return this;
        }

        public BaseDirectoryBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Each ternary reads the flag int first and then reads the string only when the flag is 0,
         * which mirrors writeFieldsToParcel. BusinessType.valueOf throws IllegalArgumentException
         * if the stored name matches no constant. Java evaluates the arguments of the chain left
         * to right, which keeps the reads in parcel order.
         */
        public BaseDirectoryBuilder readFromParcel(Parcel in) {
            this.setId(in.readString()).setDirectoryType(in.readInt() == 0 ? BusinessType.valueOf(in.readString()) : null)
                    .setName(in.readString()).setDescription(in.readInt() == 0 ? in.readString() : null)
                    .setPhones(in.readArrayList(PhoneNumber.class.getClassLoader()))
                    .setReservation((DirectoryService) in.readParcelable(DirectoryService.class.getClassLoader()))
                    .setDelivery((DirectoryService) in.readParcelable(DirectoryService.class.getClassLoader()))
                    .setOtherService((DirectoryService) in.readParcelable(DirectoryService.class.getClassLoader()))
                    .setAddress((Address) in.readParcelable(Address.class.getClassLoader())).setLat(in.readDouble()).setLng(in.readDouble())
                    .setDistance((Distance) in.readParcelable(Distance.class.getClassLoader())).setPrice(in.readInt() == 0 ? in.readString() : null)
                    .setRating((Rating) in.readParcelable(Rating.class.getClassLoader())).setImageUrl(in.readInt() == 0 ? in.readString() : null)
                    .setDisplayCategories(in.readArrayList(String.class.getClassLoader()))
                    .setAttribution((Attribution) in.readParcelable(Attribution.class.getClassLoader())).setUrl(in.readInt() == 0 ? in.readString() : null)
                    .setDisplayUrl(in.readInt() == 0 ? in.readString() : null).setPostbackUrl(in.readInt() == 0 ? in.readString() : null)
                    .setMainOffer((Offer) in.readParcelable(Offer.class.getClassLoader())).setNumberOfOffers(in.readInt());
            // Dynamic buttons are only read from version 20405 on
            String apiVersion = ApiVersion.getVersion();
            // With an empty version string, no buttons are read and dynamicButtons keeps any
            // earlier value.
            if (!StringUtils.isEmpty(apiVersion)) {
                try {
                    // For example, "20405" parses to 20405.
                    int version = Integer.parseInt(apiVersion);
                    // 20405 or higher reads the trailing list; 20404 skips it and leaves that data
                    // unread in the parcel.
                    if (version >= 20405) {
                        this.setDynamicButtons(in.readArrayList(DynamicButton.class.getClassLoader()));
                    }
                } catch (NumberFormatException e) {
                    // A non-numeric version such as "2.4.5" lands here, and the method returns
                    // without reading buttons, the same as the final return.
                    return this;
                }
            }

            return this;
        }

        public BaseDirectoryBuilder setLat(double lat) {
            this.lat = lat;
            return this;
        }

        public BaseDirectoryBuilder setLng(double lng) {
            this.lng = lng;
            return this;
        }
    }
}
