/*
 * Describes an action button on a listing: a type string, a title, a text, an attribution, and a
 * value holding a phone or a URL. Every field starts non-null, as an empty string or a fresh
 * object, and each setter rejects null.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicButtonDTO {

    /**
     * Stored as the raw string from the key "buttonType". getButtonType parses it, and an empty or
     * unknown string yields CALL.
     */
    @SerializedName("buttonType")
    private String type = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("value")
    private DynamicButtonValueDTO value = new DynamicButtonValueDTO();

    @SerializedName("text")
    private String text = "";

    @SerializedName("attribution")
    private AttributionDTO attributionDTO = new AttributionDTO();

    public final AttributionDTO getAttributionDTO() {
        return attributionDTO;
    }

    /**
     * Parses on every call through ButtonType.Companion.from, which throws if type is null.
     */
    public final ButtonType getButtonType() {
        return ButtonType.Companion.from(type);
    }

    public final String getText() {
        return text;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final DynamicButtonValueDTO getValue() {
        return value;
    }

    public final void setAttributionDTO(AttributionDTO attributionDTO) {
        Intrinsics.checkNotNullParameter(attributionDTO, "<set-?>");
        this.attributionDTO = attributionDTO;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setValue(DynamicButtonValueDTO value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
