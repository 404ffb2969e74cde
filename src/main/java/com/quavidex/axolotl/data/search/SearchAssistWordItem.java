/*
 * Immutable search suggestion for a keyword, adding title, subtitle and keyword strings to the
 * search type held by the base class. It is built through WordItemBuilder, whose constructor is
 * private, so the CREATOR is the only visible source of instances. writeToParcel emits the search
 * type and then title, subtitle and keyword, and createFromParcel reads them in exactly that
 * order.
 */
package com.quavidex.axolotl.data.search;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchAssistWordItem extends SearchAssistItem implements Parcelable {
    public static final Creator<SearchAssistWordItem> CREATOR =
            new Creator<SearchAssistWordItem>() {
                @Override
                public SearchAssistWordItem createFromParcel(Parcel source) {
                    // Cast back to WordItemBuilder because readFromParcel is declared on the base
                    // builder; that call reads the search type before the three strings.
                    return ((WordItemBuilder) new WordItemBuilder()
                            .readFromParcel(source))
                            .setTitle(source.readString())
                            .setSubtitle(source.readString())
                            .setKeyword(source.readString())
                            .build();
                }

                @Override
                public SearchAssistWordItem[] newArray(int size) {
                    return new SearchAssistWordItem[size];
                }
            };
    private final String title;
    private final String subtitle;
    private final String keyword;

    private SearchAssistWordItem(WordItemBuilder builder) {
        super(builder);

        title = builder.title;
        subtitle = builder.subtitle;
        keyword = builder.keyword;
    }

    @Override
    public String toString() {
        // Unlike the business item, this omits the base class text, so the search type does not
        // appear in the output.
        return "SearchAssistWordItem{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", keyword='" + keyword + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first to match the CREATOR, which reads the type before the three strings; the
        // writes that follow must keep the read order.
        super.writeSearchType(dest, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(keyword);
    }

    public static final class WordItemBuilder extends SearchAssistItem.SearchAssistItemBuilder {
        private String title;
        private String subtitle;
        private String keyword;

        /**
         * Private, so only this class, through its CREATOR, creates builders.
         */
        private WordItemBuilder() {
            super();
        }

        public SearchAssistWordItem build() {
            return new SearchAssistWordItem(this);
        }

        public WordItemBuilder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public WordItemBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public WordItemBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
