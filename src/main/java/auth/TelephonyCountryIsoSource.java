/*
 * Reads country ISO codes from the TelephonyManager system service and upper-cases them with
 * English locale rules. It returns an empty string whenever the service or the reported value is
 * missing. The service is looked up once in the constructor and shared by both getters.
 */
package auth;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public final class TelephonyCountryIsoSource implements CountryIsoSource {
    private final Context context;
    private TelephonyManager telephonyManager;

    public TelephonyCountryIsoSource(Context context) {
        this.context = context;
        // "phone" is the telephony service name. If the returned service is not a
        // TelephonyManager, the field stays null and both getters return "".
        Object systemService = context.getSystemService("phone");
        this.telephonyManager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
    }

    @Override // auth.CountryIsoSource
    public String getNetworkCountry() {
        String str;
        TelephonyManager telephonyManager = this.telephonyManager;
        if (telephonyManager == null) {
            str = null;
        } else {
            str = telephonyManager.getNetworkCountryIso();
        }
        String value = str;
        if (value != null) {
            Locale ENGLISH = Locale.ENGLISH;
            // Locale.ENGLISH keeps the case conversion independent of the device locale. Under
            // Turkish rules, for example, "it" would become "İT".
            String upperCase = value.toUpperCase(ENGLISH);
            if (upperCase != null) {
                return upperCase;
            }
        }
        // An empty string rather than null lets callers such as CountryCodeProvider.firstNonEmpty
        // call length() on the result without a null check.
        return "";
    }

    @Override // auth.CountryIsoSource
    public String getSimCountry() {
        String str;
        TelephonyManager telephonyManager = this.telephonyManager;
        if (telephonyManager == null) {
            str = null;
        } else {
            str = telephonyManager.getSimCountryIso();
        }
        String value = str;
        if (value != null) {
            Locale ENGLISH = Locale.ENGLISH;
            String upperCase = value.toUpperCase(ENGLISH);
            if (upperCase != null) {
                return upperCase;
            }
        }
        return "";
    }
}
