/*
 * CountryCodeProvider is driven through Robolectric's telephony shadow and the app's shared
 * preferences to pin its fallback order and which results it persists. The same resolved country
 * is then used to format national numbers into international form. Each test instance has its own
 * telephony shadow and preference store. The JVM default locale is restored after every test
 * because one test changes it.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import app.cache.PhoneWithMetaBuilder;
import app.di.PreferencesModule;

import com.quavidex.client.callerid.dao.EmptyHashingInputCallback;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import prefs.UserInfoPrefs;

/**
 * The user's country as lookups and events read a number in: SIM, network, the saved country, then
 * the locale's, which is not saved.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeProviderTest {
    /**
     * Captured when the class loads, before any test changes it, so restoreLocale can put it back.
     */
    private static final Locale DEFAULT_LOCALE = Locale.getDefault();

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
    private final SharedPreferences prefs = PreferencesModule.providePreferences(app);
    private final UserInfoPrefs saved = new UserInfoPrefs(prefs);
    /** Built as the app's object graph builds it. */
    private final CountryCodeProvider countries = new CountryCodeProvider(new TelephonyCountryIsoSource(app), saved);

    @After
    public void restoreLocale() {
        Locale.setDefault(DEFAULT_LOCALE);
    }

    /** The number as lookups and events send it when it comes without a country hint. */
    private String sent(String number) {
        return PhoneWithMetaBuilder.formatPhoneNumberWithHashing(number, "", new EmptyHashingInputCallback(),
                countries.getCountryCode());
    }

    @Test
    public void simThenNetworkThenSavedCountryWinAndAreSaved() {
        telephony.setSimCountryIso("gb");
        telephony.setNetworkCountryIso("de");
        // Telephony reports lower-case ISO codes; the provider returns and saves them upper-cased.
        assertEquals("GB", countries.getCountryCode());
        assertEquals("GB", saved.getCountryCode());

        // With the SIM code blank, the network's DE wins and overwrites the saved GB.
        telephony.setSimCountryIso("");
        assertEquals("DE", countries.getCountryCode());
        assertEquals("DE", saved.getCountryCode());

        // With both telephony sources empty, the saved DE is returned.
        telephony.setNetworkCountryIso("");
        assertEquals("DE", countries.getCountryCode());

        // commit() clears synchronously, so no saved country remains. The FR from the locale is
        // then returned but not stored, leaving the saved value empty.
        prefs.edit().clear().commit();
        Locale.setDefault(Locale.FRANCE);
        assertEquals("FR", countries.getCountryCode());
        assertEquals("", saved.getCountryCode());
    }

    @Test
    public void aNationalNumberIsSentInTheResolvedCountry() {
        telephony.setSimCountryIso("us");
        assertEquals("+14155550101", sent("4155550101"));
        assertEquals("+14155550101", sent("(415) 555-0101"));

        telephony.setSimCountryIso("gb");
        // Under GB the national trunk 0 is dropped, so 020 7946 0123 becomes +44 20 7946 0123.
        assertEquals("+442079460123", sent("020 7946 0123"));
        // A number already written with +1 keeps its own country code, whatever country is
        // resolved.
        assertEquals("+14155550101", sent("+1 415 555 0101"));
    }
}
