package modules;

import android.content.Context;

import app.di.NetworkComponent;
import auth.CountryCodeProvider;
import auth.CountryIsoSource;
import auth.TelephonyCountryIsoSource;
import network.interceptors.HiyaHeadersProvider;
import network.interceptors.OfflineInterceptor;
import prefs.EncryptedPrefs;
import token.IdProvider;
import token.ProductInfoProvider;
import token.SinkSpec;

/**
 * The object graph's name for NetworkComponent, the module of the HTTP clients and Retrofits,
 * with the three bindings the graph asks of it that NetworkComponent leaves to its callers.
 */
public class NetworkModule extends NetworkComponent {

    public CountryIsoSource countryCodeSource(Context context) {
        // Each call builds a new source that reads the country from the device's telephony.
        return new TelephonyCountryIsoSource(context);
    }

    /**
     * Each call builds a new OfflineInterceptor on the given context.
     */
    public OfflineInterceptor debugInterceptor(Context context) {
        return new OfflineInterceptor(context);
    }

    public HiyaHeadersProvider requestHeaders(Context context, SinkSpec deviceInfo, ProductInfoProvider osInfo,
            IdProvider appInfo, CountryCodeProvider countryCodeProvider, EncryptedPrefs preferences) {
        // The six dependencies are passed unchanged in the constructor's order, and each call
        // builds a new provider.
        return new HiyaHeadersProvider(context, deviceInfo, osInfo, appInfo, countryCodeProvider, preferences);
    }
}
