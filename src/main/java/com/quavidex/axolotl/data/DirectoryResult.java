/*
 * Wraps one response's directory entries together with the total result count so both can travel
 * in a Parcel, count first and list second.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Object representing the list of directory entries sent in response to a request.
 */
public class DirectoryResult implements Parcelable {

    /**
     * Total number of retrieved results of all pages
     */
    private int totalResultCount;
    /**
     * List of directory entries
     */
    private List directoryList;

    public DirectoryResult(int totalResultCount, final List directoryList) {
        this.totalResultCount = totalResultCount;
        this.directoryList = directoryList;
    }

    @Override
    public String toString() {
        return "DirectoryResult{" +
                "totalResultCount=" + totalResultCount +
                ", directoryList=" + directoryList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count must stay before the list: CREATOR passes in.readInt() as the first
        // constructor argument, and Java evaluates arguments left to right, so it is read first.
        dest.writeInt(totalResultCount);
        dest.writeList(directoryList);
    }

    public static final Creator<DirectoryResult> CREATOR = new Creator<DirectoryResult>() {
        @Override
        public DirectoryResult createFromParcel(Parcel in) {
            // List elements are resolved with Directory's class loader.
            return new DirectoryResult(in.readInt(), in.readArrayList(Directory.class.getClassLoader()));
        }

        @Override
        public DirectoryResult[] newArray(int size) {
            return new DirectoryResult[size];
        }
    };
}
