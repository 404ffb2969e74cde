package util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.common.base.Optional;

/**
 * Reads what the device's telephony service knows about its SIM.
 */
public final class SimInfoReader {
    private SimInfoReader() {
    }

    /** The SIM operator's MCC and MNC, e.g. "310260", absent when no SIM operator is known. */
    public static Optional<String> readMccMnc(Context context) {
        Object service = context.getSystemService(Context.TELEPHONY_SERVICE);
        String mccMnc = service instanceof TelephonyManager ? ((TelephonyManager) service).getSimOperator() : null;
        return StringUtils.isNullOrEmpty(mccMnc) ? Optional.absent() : Optional.of(mccMnc);
    }
}
