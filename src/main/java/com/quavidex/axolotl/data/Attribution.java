package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Attribution class providing details and url to redirect for information about the branding and link to the source of the data.
 */
public class Attribution implements Parcelable {

    private final String image;

    private final String url;

    private final String name;

    /**
     * Public Constructor
     * @param image URL to the logo of the provider
     * @param url url to use in order to redirect user to the provider information
     * @param name name of the provider
     */
    public Attribution(String image, String url, String name) {
        this.image = image;
        this.url = url;
        this.name = name;
    }

    /**
     * Getter for the url of the provider's image.
     * @return url to the image of the provider, to use for attribution purposes
     */
    public String getImage() {
        return image;
    }

    /**
     * Getter for the name of the business entity provider.
     * @return string representation of the name the entity
     */
    public String getName() {
        return name;
    }

    /**
     * Getter for the url for redirection from the provider.
     * @return url as a string
     */
    public String getUrl() {
        return url;
    }

    /**
     * Two attributions are equal when all three fields match, with two nulls counting as a match.
     * hashCode uses the same three fields, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Attribution that = (Attribution) o;
        if (image != null ? !image.equals(that.image) : that.image != null) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0. The running value is multiplied by 31 before each next field's hash
        // is added.
        int result = image != null ? image.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Attribution{" +
                "image='" + image + '\'' +
                ", url='" + url + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public static final Creator<Attribution> CREATOR = new Creator<Attribution>() {
        @Override
        public Attribution createFromParcel(Parcel in) {
            return new Attribution(in);
        }

        @Override
        public Attribution[] newArray(int size) {
            return new Attribution[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written as image, url, name, and the Parcel constructor reads them back in that
     * order, so both must change together. Null strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(url);
        dest.writeString(name);
    }

    /**
     * This is the read side of writeToParcel and must keep its field order.
     */
    protected Attribution(Parcel in) {
        image = in.readString();
        url = in.readString();
        name = in.readString();
    }
}
