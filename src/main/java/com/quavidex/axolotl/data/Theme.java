package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A data structure for a content item.
 */
public class Theme implements Parcelable{
    /**
     * enumeration of the Theme action type.
     */
    public enum ThemeAction {
        LIST,
        DETAILS,
        POI_DETAILS,
        WEB_LINK
    }

    /**
     * Id for the theme.
     */
    private final String id;
    /**
     * Image url icon for display
     */
    private final String imageUrl;
    /**
     * Title of the theme item
     */
    private final String title;
    /**
     * Description of the theme item
     */
    private final String description;
    /**
     * URL link of the theme item.
     */
    private final String url;
    /**
     * directory information of this theme.
     */
    private final Directory directory;
    /**
     * Action type.
     */
    private final ThemeAction action;

    @Override
    public String toString() {
        // Unlike the other classes, this output starts with a bold markup tag.
        return "<b>Theme</b>{" +
                "id='" + id + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", url='" + url + '\'' +
                ", directory='" + directory + '\'' +
                ", action='" + action + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match Theme(Parcel): five strings, the directory, then the action name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeParcelable(directory, flags);
        // action has no null marker, unlike the other fields. A null action throws
        // NullPointerException here. On reading, valueOf throws for any name that is not a current
        // ThemeAction constant.
        dest.writeString(action.name());

    }

    /**
     * Private, so outside this class instances come only from CREATOR.
     */
    private Theme(Parcel in) {
        id = in.readString();
        imageUrl = in.readString();
        title = in.readString();
        description = in.readString();
        url = in.readString();
        directory = in.readParcelable(Directory.class.getClassLoader());
        action = ThemeAction.valueOf(in.readString());
    }

    public static final Parcelable.Creator<Theme> CREATOR = new Parcelable.Creator<Theme>() {
        @Override
        public Theme createFromParcel(Parcel in) {
            return new Theme(in);
        }

        @Override
        public Theme[] newArray(int size) {
            return new Theme[size];
        }
    };
}
