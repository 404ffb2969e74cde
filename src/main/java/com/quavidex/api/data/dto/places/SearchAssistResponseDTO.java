/*
 * Common base for search-assist entries, holding the raw "type", "title" and "subtitle" strings
 * read by Gson. getSearchAssistType turns the raw type into a SearchAssistType through
 * SearchAssistType.Companion.from, and each subclass adds the fields for its kind.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchAssistResponseDTO {
    @SerializedName("type")
    private String type = "";
    @SerializedName("title")
    private String assistTitle = "";
    @SerializedName("subtitle")
    private String assistSubtitle = "";

    public final String getAssistSubtitle() {
        return assistSubtitle;
    }
   
    public final String getAssistTitle() {
        return assistTitle;
    }

    /**
     * The kind is derived on every call rather than stored, so it follows any later setType. For
     * example, type "BusinessResult" gives BUSINESS, and the default "" gives WORD.
     */
    public final SearchAssistType getSearchAssistType() {
        return SearchAssistType.Companion.from(type);
    }

    public final String getType() {
        return type;
    }

    public final void setAssistSubtitle(String assistSubtitle) {
        Intrinsics.checkNotNullParameter(assistSubtitle, "<set-?>");
        this.assistSubtitle = assistSubtitle;
    }

    public final void setAssistTitle(String assistTitle) {
        Intrinsics.checkNotNullParameter(assistTitle, "<set-?>");
        this.assistTitle = assistTitle;
    }

    public final void setType(String type) {
        // Every setter here throws on null through the Kotlin intrinsic, keeping the three strings
        // non-null together with their "" defaults.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

}
