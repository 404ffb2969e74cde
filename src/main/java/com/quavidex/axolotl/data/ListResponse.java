package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseResponse;

import java.util.List;

public class ListResponse<E> extends BaseResponse implements Parcelable {

    private final List<E> items;

    private final Class<E> elementClass;

    /**
     * Response constructor holding a list of items and an optional error.
     *
     * @param elementClass class of the list elements
     * @param items the items of the response
     * @param e the exception that is the cause of an erroneous response
     */
    public ListResponse(Class<E> elementClass, List<E> items, RemoteHiyaApiException e) {
        // items may be null. A null list is parcelled as a single marker byte.
        super(e);
        this.elementClass = elementClass;
        this.items = items;
    }

    public List<E> getItems() {
        return items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A marker byte tells whether a list follows: 0 for a null list, or 1 followed by the
        // element class and the list. The class is written so the reader can take its class
        // loader.
        if (items == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeSerializable(elementClass);
            dest.writeList(items);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<ListResponse> CREATOR = new Creator<ListResponse>() {
        @Override
        public ListResponse createFromParcel(Parcel in) {
            return new ListResponse(in);
        }

        @Override
        public ListResponse[] newArray(int size) {
            return new ListResponse[size];
        }
    };

    protected ListResponse(Parcel in) {
        super(in);
        // Base fields are read first, matching the write order. With marker 0, both items and
        // elementClass stay null.
        if (in.readByte() == 1) {
            elementClass = (Class<E>) in.readSerializable();
            items = in.readArrayList(elementClass.getClassLoader());
        } else {
            items = null;
            elementClass = null;
        }
    }
}
