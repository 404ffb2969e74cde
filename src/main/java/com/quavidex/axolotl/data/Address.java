/*
 * Immutable street and city pair that can be passed between Android components as a Parcelable,
 * compared by value and printed for logging. writeToParcel and the Parcel constructor must keep
 * the same field order, because a Parcel holds its values by position only.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Postal address of a directory entry.
 */
public class Address implements Parcelable {

    private final String street;

    private final String city;

    public Address(String street, String city) {
        this.street = street;
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Address that = (Address) o;
        // Objects.equals treats two nulls as equal, so two addresses whose street and city are
        // both null compare equal.
        return Objects.equals(street, that.street) && Objects.equals(city, that.city);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, which keeps equal addresses at equal hash
        // codes in sets and maps.
        return Objects.hash(street, city);
    }

    @Override
    public String toString() {
        return "Address{" +
                "street='" + street + '\'' +
                ", city='" + city + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Street goes first, then city. Swapping the order on only one side would exchange the two
        // values when they are read back.
        dest.writeString(street);
        dest.writeString(city);
    }

    /**
     * Reached through CREATOR; readString gives back null wherever writeString was given null.
     */
    protected Address(Parcel in) {
        street = in.readString();
        city = in.readString();
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
