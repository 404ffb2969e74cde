/*
 * Immutable search-suggestion entry for a business. It carries a title, subtitle, ad flag,
 * business id and Directory on top of the search type held by SearchAssistItem. Instances come
 * only from BusinessItemBuilder, and its constructor is private, so the Parcel CREATOR is the only
 * source shown. writeToParcel writes the search type first and then the five fields.
 * createFromParcel reads them back in that same order, so the two sequences must change together.
 */
package com.quavidex.axolotl.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavidex.axolotl.data.Directory;

public class SearchAssistBusinessItem extends SearchAssistItem implements Parcelable {

    public static final Creator<SearchAssistBusinessItem> CREATOR
            // @formatter:off
            = new Creator<SearchAssistBusinessItem>() {
                @Override
                public SearchAssistBusinessItem[] newArray(int size) {
                    return new SearchAssistBusinessItem[size];
                }

                @Override
                public SearchAssistBusinessItem createFromParcel(Parcel source) {
                    // The cast is needed because readFromParcel returns the base builder type.
                    // That call consumes the search-type string before any of this class's fields
                    // are read.
                    return ((BusinessItemBuilder) new BusinessItemBuilder()
                            .readFromParcel(source))
                            .setTitle(source.readString())
                            .setSubtitle(source.readString())
                            .setAd(source.readByte() != 0)
                            .setBusinessId(source.readString())
                            .setDirectory((Directory) source.readParcelable(Directory.class.getClassLoader()))
                            .build();
                }
            };
            // @formatter:on

    private final String title;
    private final String subtitle;
    private final boolean ad;
    private final String businessId;
    private final Directory directory;

    /**
     * Private, so only BusinessItemBuilder.build creates instances; the base constructor takes the
     * search type before the fields here are copied.
     */
    private SearchAssistBusinessItem(BusinessItemBuilder builder) {
        super(builder);

        title = builder.title;
        subtitle = builder.subtitle;
        ad = builder.ad;
        businessId = builder.businessId;
        directory = builder.directory;
    }

    @Override
    public String toString() {
        // Prefixes the base class text, so the output reads like
        // SearchAssistItem{searchType=...}SearchAssistBusinessItem{...}.
        return super.toString() + "SearchAssistBusinessItem{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", isAd=" + ad +
                ", businessId=" + businessId +
                ", directory=" + directory +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, because the CREATOR reads the search type before any field of this
        // class.
        super.writeSearchType(dest, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeByte((byte) (ad ? 1 : 0));
        dest.writeString(businessId);
        // The flags are passed on to the Directory's own parcel writing; the read side uses
        // Directory's class loader to restore it.
        dest.writeParcelable(directory, flags);
    }

    public static final class BusinessItemBuilder
            extends SearchAssistItem.SearchAssistItemBuilder {

        private String title;
        private String subtitle;
        private boolean ad;
        private String businessId;
        private Directory directory;

        /**
         * Private, so builders are made only inside this class, as the CREATOR does.
         */
        private BusinessItemBuilder() {
            super();
        }

        public SearchAssistBusinessItem build() {
            return new SearchAssistBusinessItem(this);
        }

        public BusinessItemBuilder setBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public BusinessItemBuilder setDirectory(Directory directory) {
            this.directory = directory;
            return this;
        }

        public BusinessItemBuilder setAd(boolean ad) {
            this.ad = ad;
            return this;
        }

        public BusinessItemBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BusinessItemBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
