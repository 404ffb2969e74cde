/*
 * Carries a business offer or service (title, text, link url, image url and an attribution) across
 * parcels. Objects are only made from a Parcel, so the constructor and writeToParcel share one
 * field order.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable object representing an offer or a service for the business
 */
public class DirectoryService implements Parcelable {

    private final String title;
    private final String text;
    private final String url;
    private final String imageUrl;
    private final Attribution attribution;


    /**
     * Reads title, text, url, imageUrl, then the nested attribution; writeToParcel writes the same
     * order, and changing one side alone misaligns every later field.
     */
    protected DirectoryService(Parcel in) {
        title = in.readString();
        text = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        // When writeToParcel wrote a null attribution, readParcelable returns null here.
        attribution = in.readParcelable(Attribution.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "DirectoryService{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", url='" + url + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", attribution=" + attribution +
                '}';
    }

    public static final Creator<DirectoryService> CREATOR = new Creator<DirectoryService>() {
        @Override
        public DirectoryService createFromParcel(Parcel in) {
            return new DirectoryService(in);
        }

        @Override
        public DirectoryService[] newArray(int size) {
            return new DirectoryService[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeParcelable(attribution, flags);
    }
}
