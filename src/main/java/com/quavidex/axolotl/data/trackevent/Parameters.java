package com.quavidex.axolotl.data.trackevent;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracking-event parameters. The constructor that reads a parcel and writeToParcel must list the
 * scalar fields and the five maps in the same order, or every field after the first mismatch is
 * read wrongly.
 */
public class Parameters implements Parcelable {
    public static final Creator<Parameters> CREATOR = new Creator<Parameters>() {
        @Override
        public Parameters createFromParcel(Parcel source) {
            return new Parameters(source);
        }

        @Override
        public Parameters[] newArray(int size) {
            return new Parameters[size];
        }
    };
    @SerializedName("screenName") private final String screenName;
    @SerializedName("trigger") private final String trigger;
    @SerializedName("businessId") private final String businessId;
    @SerializedName("businessUrl") private final String businessUrl;
    @SerializedName("searchLat") private final double searchLat;
    @SerializedName("searchLng") private final double searchLng;
    @SerializedName("transactionId") private final String transactionId;
    @SerializedName("callDuration") private final int callDuration;
    @SerializedName("listKeyStringValue") private final Map<String, String> stringValues;
    @SerializedName("listKeyBooleanValue") private final Map<String, Boolean> booleanValues;
    @SerializedName("listKeyLongValue") private final Map<String, Long> longValues;
    @SerializedName("listKeyDoubleValue") private final Map<String, Double> doubleValues;
    @SerializedName("listKeyIntValue") private final Map<String, Integer> intValues;

    /**
     * Reads a Map from a Parcel
     *
     * @param parcel The parcel that contains the Map data in the 'natural' order
     * @param keyClazz The Class of the key object, needed for casting
     * @param valueClazz The Class of the value object, needed for casting
     * @param <K> The type of the key in the map
     * @param <V> The type of the value in the map
     * @return The map, if it was able to be read
     */
    private <K, V> Map<K, V> readMap(Parcel parcel, Class<K> keyClazz, Class<V> valueClazz) {
        // If the parcel is null, this returns null, not an empty map.
        Map<K, V> map = null;
        if (parcel != null) {
            final int mapSize = parcel.readInt();
            // A size of -1 is the marker writeMap uses for a null map, so null comes back as null
            // and an empty map comes back as an empty map.
            if (mapSize != -1) {
                map = new HashMap<>(mapSize);
                for (int i = 0; i < mapSize; i++) {
                    // cast throws ClassCastException if the stored value's type does not match the
                    // expected class, for example an Integer key where String was expected.
                    map.put(keyClazz.cast(parcel.readValue(keyClazz.getClassLoader())),
                            valueClazz.cast(parcel.readValue(valueClazz.getClassLoader())));
                }
            }
        }
        return map;
    }

    /**
     * Writes a Map into a Parcel
     *
     * @param parcel The parcel where data will be written in the 'natural' order
     * @param map The map to write out
     */
    private void writeMap(Parcel parcel, Map map) {
        // The layout is a size followed by key and value pairs, so a two-entry map takes five
        // slots: 2, k1, v1, k2, v2.
        if (map != null) {
            parcel.writeInt(map.size());
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                parcel.writeValue(entry.getKey());
                parcel.writeValue(entry.getValue());
            }
        } else {
            // This marker lets readMap tell a null map apart from an empty one.
            parcel.writeInt(-1);
        }
    }

    public String getBusinessId() {
        return businessId;
    }
    public int getCallDuration() {
        return callDuration;
    }
    /**
     * These return the stored map itself, not a copy, so changes made by the caller show up in
     * this object.
     */
    public Map getBooleanValues() {
        return booleanValues;
    }
    public Map getDoubleValues() {
        return doubleValues;
    }
    public Map getIntValues() {
        return intValues;
    }
    public Map getLongValues() {
        return longValues;
    }
    public Map getStringValues() {
        return stringValues;
    }
    public String getScreenName() {
        return screenName;
    }
    public double getSearchLat() {
        return searchLat;
    }
    public double getSearchLng() {
        return searchLng;
    }
    public String getTransactionId() {
        return transactionId;
    }

    public String getTrigger() {
        return trigger;
    }

    // Constructors
    private Parameters(Parcel parcel) {
        screenName = parcel.readString();
        trigger = parcel.readString();
        businessId = parcel.readString();
        businessUrl = parcel.readString();
        searchLat = parcel.readDouble();
        searchLng = parcel.readDouble();
        transactionId = parcel.readString();
        callDuration = parcel.readInt();
        // The maps must be read in the order writeToParcel writes them. Their declared types only
        // make each cast check its own values.
        stringValues = readMap(parcel, String.class, String.class);
        booleanValues = readMap(parcel, String.class, Boolean.class);
        longValues = readMap(parcel, String.class, Long.class);
        doubleValues = readMap(parcel, String.class, Double.class);
        intValues = readMap(parcel, String.class, Integer.class);
    }

    // Parcelable Boilerplate

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(screenName);
        dest.writeString(trigger);
        dest.writeString(businessId);
        dest.writeString(businessUrl);
        dest.writeDouble(searchLat);
        dest.writeDouble(searchLng);
        dest.writeString(transactionId);
        dest.writeInt(callDuration);
        writeMap(dest, stringValues);
        writeMap(dest, booleanValues);
        writeMap(dest, longValues);
        writeMap(dest, doubleValues);
        writeMap(dest, intValues);
    }
}
