package app.parcel;

import android.os.Parcel;

/**
 * Stands for Play services' SafeParcelWriter (play-services-basement), which no registry here
 * serves. It writes the layout that the SafeParcelReader stand-in reads: an object header for
 * field id 0x4F45 with the object's byte size, then each field's int header (size in the high 16
 * bits, field id in the low 16; 0xFFFF means the size follows as an int).
 */
public final class ParcelWriter {
    private static final int OBJECT_HEADER_ID = 0x4F45;

    private ParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel) {
        return beginVariableField(parcel, OBJECT_HEADER_ID);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableField(parcel, start);
    }

    public static void writeString(Parcel parcel, int fieldId, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(fieldId);
            }
            return;
        }
        int start = beginVariableField(parcel, fieldId);
        parcel.writeString(value);
        finishVariableField(parcel, start);
    }

    public static void writeInt(Parcel parcel, int fieldId, int value) {
        parcel.writeInt((4 << 16) | fieldId);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int fieldId, long value) {
        parcel.writeInt((8 << 16) | fieldId);
        parcel.writeLong(value);
    }

    private static int beginVariableField(Parcel parcel, int fieldId) {
        parcel.writeInt(0xFFFF0000 | fieldId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishVariableField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
