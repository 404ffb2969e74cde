package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable representation of a directory detail with minimal data available to be rendered in result list for a search.
 */
public class Directory extends BaseDirectory implements Parcelable {

    /**
     * Protected constructor to use the DirectoryBuilder class
     * @param builder builder for this object
     */
    protected Directory(DirectoryBuilder builder) {
        super(builder);
    }

    /**
     * Getter for the builder for this class
     * @return builder for this object
     */
    public static DirectoryBuilder newBuilder() {
        return new DirectoryBuilder();
    }

    public static final Creator<Directory> CREATOR = new Creator<Directory>() {
        @Override
        public Directory createFromParcel(Parcel in) {
            // The builder reads the shared base fields from the parcel. The cast narrows the
            // returned builder back to DirectoryBuilder so it fits this constructor.
            return new Directory((DirectoryBuilder) Directory.newBuilder().readFromParcel(in));
        }

        @Override
        public Directory[] newArray(int size) {
            return new Directory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Directory has no fields of its own, so only the base fields are written. This must stay
        // in step with readFromParcel in CREATOR.
        super.writeFieldsToParcel(dest, flags);
    }

    /**
     * Builder class for Directory object
     */
    public static final class DirectoryBuilder extends BaseDirectory.BaseDirectoryBuilder {

        /**
         * Private, so callers obtain builders through newBuilder().
         */
        private DirectoryBuilder() {
        }
    }
}
