/*
 * Works out a country ISO code from several sources in a fixed priority order. COUNTRY_CODE tries
 * the SIM, then the network, then the stored code, while COUNTRY_HINT tries the network, then the
 * stored hint. A value that is found is written back to user prefs, so it is still available later
 * when telephony reports nothing. When every source is empty, the result falls back to the current
 * locale's country, and that fallback is never stored.
 */
package auth;

import kotlin.collections.CollectionsKt;
import locale.LocaleProvider;
import prefs.UserInfoPrefs;
import user.UserInfoDao;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public class CountryCodeProvider implements UserInfoDao {
    private final CountryIsoSource countryIsoDao;
    private final UserInfoPrefs userInfoPrefs;

    public CountryCodeProvider(CountryIsoSource countryIsoDao, UserInfoPrefs userInfoSharedPreferences) {
        this.countryIsoDao = countryIsoDao;
        this.userInfoPrefs = userInfoSharedPreferences;
    }

    public String getCountryCode() {
        return resolveCountry(CountryLookupType.COUNTRY_CODE);
    }

    public String getCountryHint() {
        return resolveCountry(CountryLookupType.COUNTRY_HINT);
    }

    /**
     * An empty hint resolves to the user's country code. For example, "" gives getCountryCode()
     * and "DE" gives "DE".
     */
    public String resolveHint(String originalHint) {
        return originalHint.length() == 0 ? getCountryCode() : originalHint;
    }

    /** The country a number with this hint is read in: the hint, or the user's country. */
    @Override
    public String getCountryCode(String countryHint) {
        return resolveHint(countryHint);
    }

    /**
     * Example: a SIM code of "" and a network code of "FR" give "FR", which is then saved as the
     * country code. If every source is empty and the locale is en_US, the result is "US" and
     * nothing is saved.
     */
    private String resolveCountry(CountryLookupType type) {
        String resolved = lookupCountry(type);
        if (resolved.length() > 0) {
            storeCountry(type, resolved);
        } else {
            // Fall back to the country of the current locale
            String country = LocaleProvider.getCurrentLocale().getCountry();
            Locale ENGLISH = Locale.ENGLISH;
            String upperCase = country.toUpperCase(ENGLISH);
            resolved = upperCase;
        }
        return resolved;
    }

    /**
     * The list order is the priority order. The result is "" when every entry is empty.
     */
    private String firstNonEmpty(List list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String value = (String) iterator.next();
            if (value.length() > 0) {
                return value;
            }
        }
        return "";
    }

    private String lookupCountry(CountryLookupType type) {
        switch (type) {
            case COUNTRY_CODE:
                return firstNonEmpty(CollectionsKt.listOf(new String[]{this.countryIsoDao.getSimCountry(), this.countryIsoDao.getNetworkCountry(), this.userInfoPrefs.getCountryCode()}));
            case COUNTRY_HINT:
                return firstNonEmpty(CollectionsKt.listOf(new String[]{this.countryIsoDao.getNetworkCountry(), this.userInfoPrefs.getCountryHint()}));
            default:
                // This cannot be reached for the two enum constants, and it is only there so the
                // switch always returns or throws.
                throw new NoWhenBranchMatchedException();
        }
    }

    private void storeCountry(CountryLookupType type, String value) {
        if (type == CountryLookupType.COUNTRY_CODE) {
            this.userInfoPrefs.setCountryCode(value);
        } else {
            this.userInfoPrefs.setCountryHint(value);
        }
    }
}
