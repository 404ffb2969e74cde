/*
 * Adds full place details to the base directory data: offers, open-now state, today's hours,
 * images, a registry listing and similar listings. Instances come only from
 * DirectoryDetailBuilder, used by callers or by CREATOR. writeToParcel writes the base fields and
 * then these six in a fixed order, and CREATOR reads them back in that order through one builder
 * chain.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Directory detail with all possible details of a place.
 * <p>
 * Main use is to use a valid directory ID to retrieve all information of a place.
 */
public class DirectoryDetail extends BaseDirectory implements Parcelable {

    private final List offers;
    private final Boolean openNow;
    private final String hoursToday;
    private final List imageUrls;
    private final BusinessRegistry bizlisting;
    private final List similarListings;

    public static DirectoryDetailBuilder newBuilder() {
        return new DirectoryDetailBuilder();
    }

    public static final class DirectoryDetailBuilder extends BaseDirectory.BaseDirectoryBuilder {

        private List imageUrls;
        private BusinessRegistry bizlisting;
        private String hoursToday;
        private List offers;
        private Boolean openNow;
        private List similarListings;

        private DirectoryDetailBuilder() {
        }

        /**
         * Each call makes a new DirectoryDetail from the current builder values; nothing is
         * checked, so any unset field stays null.
         */
        public DirectoryDetail build() {
            return new DirectoryDetail(this);
        }

        public DirectoryDetailBuilder setImageUrls(List imageUrls) {
            this.imageUrls = imageUrls;
            return this;
        }

        public DirectoryDetailBuilder setBizlisting(BusinessRegistry bizlisting) {
            this.bizlisting = bizlisting;
            return this;
        }

        public DirectoryDetailBuilder setHoursToday(String hoursToday) {
            this.hoursToday = hoursToday;
            return this;
        }

        public DirectoryDetailBuilder setOffers(List offers) {
            this.offers = offers;
            return this;
        }

        public DirectoryDetailBuilder setOpenNow(Boolean openNow) {
            this.openNow = openNow;
            return this;
        }

        public DirectoryDetailBuilder setSimilarListings(List similarListings) {
            this.similarListings = similarListings;
            return this;
        }
    }

    @Override
    public String toString() {
        return super.toString() +
                "DirectoryDetail{" +
                "offers=" + offers +
                ", openNow=" + openNow +
                ", hoursToday='" + hoursToday + '\'' +
                ", imageUrls='" + imageUrls + '\'' +
                ", bizlisting='" + bizlisting + '\'' +
                ", similarListings='" + similarListings + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeFieldsToParcel(dest, flags);
        dest.writeList(offers);
        // Nullable values get a flag first: 1 means null and nothing follows, 0 means a value
        // follows. openNow false is written as 0 then 0, true as 0 then 1, null as just 1.
        if (openNow == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(openNow ? 1 : 0);
        }
        // Same flag scheme for the hours: null writes only 1, while "9-5" writes 0 and then the
        // string.
        if (hoursToday == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(hoursToday);
        }
        dest.writeList(imageUrls);
        dest.writeParcelable(bizlisting, flags);
        dest.writeList(similarListings);
    }

    public static final Creator<DirectoryDetail> CREATOR = new Creator<DirectoryDetail>() {
        @Override
        public DirectoryDetail createFromParcel(Parcel in) {
            // Arguments in the chain are evaluated left to right, so reads happen in the order
            // written: base fields, offers, openNow flag and value, hours flag and value, images,
            // registry, similar listings. Each ternary's readInt consumes the flag before the
            // value is read.
            return ((DirectoryDetailBuilder) new DirectoryDetailBuilder().readFromParcel(in))
                    .setOffers(in.readArrayList(Offer.class.getClassLoader()))
                    .setOpenNow(in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null)
                    .setHoursToday(in.readInt() == 0 ? in.readString() : null)
                    .setImageUrls(in.readArrayList(String.class.getClassLoader()))
                    .setBizlisting((BusinessRegistry) in.readParcelable(BusinessRegistry.class.getClassLoader()))
                    .setSimilarListings(in.readArrayList(Directory.class.getClassLoader()))
                    .build();
        }

        @Override
        public DirectoryDetail[] newArray(int size) {
            return new DirectoryDetail[size];
        }
    };

    /**
     * The lists are stored as the builder holds them, not copied, so later changes to a list given
     * to the builder show in this object.
     */
    private DirectoryDetail(DirectoryDetailBuilder builder) {
        super(builder);
        this.offers = builder.offers;
        this.openNow = builder.openNow;
        this.hoursToday = builder.hoursToday;
        this.imageUrls = builder.imageUrls;
        this.bizlisting = builder.bizlisting;
        this.similarListings = builder.similarListings;
    }
}
