package util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.common.base.Optional;

import java.text.Normalizer;


/**
 * Reads the SIM's and the network's carrier (MCC and MNC), and turns text into the ASCII that
 * header values take.
 */
public final class SimInfoReader {
    private SimInfoReader() {
    }

    /** Drops accents ("Ñ" becomes "N") and then every character that is still not ASCII. */
    public static String parseLocale(String text) {
        // NFD splits accented letters into a base letter and marks, and the range then removes the
        // marks. Only printable ASCII 0x20 to 0x7E survives, so tabs and newlines go too, and
        // "Ñandú" becomes "Nandu".
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^\\x20-\\x7e]", "");
    }

    /** The carrier of the network the device is on, such as "310260"; absent when unknown. */
    public static Optional<String> getCurrentCarrierId(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The operator can be empty while the device is not registered on a network. present turns
        // that into absent.
        return present(telephony == null ? null : telephony.getNetworkOperator());
    }

    /** The carrier of the SIM; absent when there is no SIM or it is not ready. */
    public static Optional<String> getSimCarrierId(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return present(telephony == null ? null : telephony.getSimOperator());
    }

    /** The SIM's carrier as the opt-in request sends it; absent when there is no SIM. */
    public static Optional<String> readMccMnc(Context context) {
        // The same lookup as getSimCarrierId.
        return getSimCarrierId(context);
    }

    private static Optional<String> present(String carrier) {
        // Null and empty both become absent, so callers never get an empty carrier.
        return carrier == null || carrier.isEmpty() ? Optional.absent() : Optional.of(carrier);
    }
}
