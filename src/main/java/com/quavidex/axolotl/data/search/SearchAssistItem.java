/*
 * Shared base for search-assist entries. It holds the search type and provides both halves of its
 * parcel form: the enum constant's name is written, and it is read back with valueOf.
 */
package com.quavidex.axolotl.data.search;

import android.os.Parcel;

import com.quavidex.api.data.dto.places.SearchAssistType;

public class SearchAssistItem {
    protected final SearchAssistType searchType;

    protected SearchAssistItem(SearchAssistItemBuilder builder) {
        searchType = builder.searchType;
    }

    protected void writeSearchType(Parcel dest, int flags) {
        // Throws NullPointerException if no search type was set on the builder.
        dest.writeString(this.searchType.name());
    }

    @Override
    public String toString() {
        return "SearchAssistItem{" +
                "searchType=" + searchType +
                '}';
    }

    public abstract static class SearchAssistItemBuilder {
        private SearchAssistType searchType;

        public SearchAssistItemBuilder setSearchType(SearchAssistType searchType) {
            this.searchType = searchType;
            return this;
        }

        public SearchAssistItemBuilder readFromParcel(Parcel source) {
            // valueOf throws IllegalArgumentException for a name with no matching constant.
            setSearchType(SearchAssistType.valueOf(source.readString()));
            return this;
        }
    }
}
