/*
 * Describes an action button: its type, title, a value holding a url or a phone number, a
 * description and an attribution. Equality and hashing use all five fields, and the object is
 * rebuilt from a Parcel in the order writeToParcel writes them.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.quavidex.api.data.dto.places.ButtonType;

/**
 * Represents a Dynamic button object coming from the Directory SDK.
 */
public class DynamicButton implements Parcelable {
    /**
     * The type of this button.
     */
    private final ButtonType buttonType;
    /**
     * Title to use for this button.
     */
    private final String title;
    /**
     * phone number for caller or web url for opening.
     */
    private final DynamicButtonValue dynamicButtonValue;
    /**
     * description of the button
     */
    private final String text;
    /**
     * branding resource for this button
     */
    private final Attribution attribution;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final DynamicButton that = (DynamicButton) o;
        // buttonType is compared by identity; the other four fields use Objects.equals, so two
        // nulls count as equal.
        return buttonType == that.buttonType &&
                Objects.equals(title, that.title) &&
                Objects.equals(dynamicButtonValue, that.dynamicButtonValue) &&
                Objects.equals(text, that.text) &&
                Objects.equals(attribution, that.attribution);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal buttons give equal hash
        // codes.
        return Objects.hash(buttonType, title, dynamicButtonValue, text, attribution);
    }

    @Override
    public String toString() {
        return "DynamicButton{" +
                "buttonType=" + buttonType +
                ", title='" + title + '\'' +
                ", dynamicButtonValue=" + dynamicButtonValue +
                ", text='" + text + '\'' +
                ", attribution=" + attribution +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type goes into the parcel as its getType string and is turned back into a ButtonType
        // by fromString in the Parcel constructor.
        dest.writeString(buttonType.getType());
        dest.writeString(title);
        dest.writeParcelable(dynamicButtonValue, flags);
        dest.writeString(text);
        dest.writeParcelable(attribution, flags);
    }

    private DynamicButton(Parcel in) {
        final String buttonTypeString = in.readString();
        // A null string skips fromString and leaves buttonType null.
        buttonType =  buttonTypeString == null ? null : ButtonType.fromString(buttonTypeString);
        title = in.readString();
        // Nested parcelables are read with their own class loaders so readParcelable can find
        // DynamicButtonValue.CREATOR and Attribution.CREATOR.
        dynamicButtonValue = in.readParcelable(DynamicButtonValue.class.getClassLoader());
        text = in.readString();
        attribution = in.readParcelable(Attribution.class.getClassLoader());
    }

    public static final Creator<DynamicButton> CREATOR = new Creator<DynamicButton>() {
        @Override
        public DynamicButton createFromParcel(Parcel in) {
            return new DynamicButton(in);
        }

        @Override
        public DynamicButton[] newArray(int size) {
            return new DynamicButton[size];
        }
    };
}
