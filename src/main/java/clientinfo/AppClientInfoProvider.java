package clientinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.Locale;
import java.util.UUID;

import token.AppSettings;
import token.AuthConfig;
import token.ComponentFactory;
import token.IdProvider;
import token.KeyProvider;
import token.ProductInfoProvider;
import token.SinkFactory;
import token.SinkSpec;

/**
 * The client info of the app itself, read from the device and the app's package: the user's phone
 * number and language, the installation's and the device's ids, the product and its version, and
 * the API endpoints. The app signs no user in, so it has no tokens of its own to hand on.
 */
public class AppClientInfoProvider implements AppSettings, SinkSpec, IdProvider, ProductInfoProvider, SinkFactory {
    /**
     * Renaming this file or key loses the stored installation id, and a new one is made.
     */
    private static final String PREFERENCES = "axolotl_client_info";
    private static final String INSTALLATION_ID = "installation_id";

    private final Context context;

    public AppClientInfoProvider(Context context) {
        // The application context, so a provider that outlives an Activity does not keep that
        // Activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * One object serves as the user-info, id, product-info and auth-state source.
     */
    @Override
    public SinkSpec getUserInfoProvider() {
        return this;
    }

    @Override
    public IdProvider getIdProvider() {
        return this;
    }

    @Override
    public ProductInfoProvider getProductInfoProvider() {
        return this;
    }

    @Override
    public AuthConfig getConfigSource() {
        return new ApiEndpointsConfig();
    }

    @Override
    public ClientStore getLogger() {
        return ComponentFactory.createLogger(this);
    }

    @Override
    public KeyProvider getSizeLimits() {
        return ComponentFactory.createSizeLimits(this);
    }

    @Override
    public SinkFactory getAuthState() {
        return this;
    }

    /** The SIM's number, or null when it is unknown or the app may not read it. */
    @Override
    public String getPhoneNumber() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // getLine1Number throws SecurityException when the phone-number permission is not
            // granted.
            return telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    @Override
    public String getObfuscatedPhones() {
        return null;
    }

    @Override
    public String getUserLanguageTag() {
        return Locale.getDefault().toLanguageTag();
    }

    /** The app has no user accounts. */
    @Override
    public String getAccountUserId() {
        return null;
    }

    /** A random id made on first use and kept for as long as the app stays installed. */
    @Override
    public synchronized String getInstallationId() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String installationId = preferences.getString(INSTALLATION_ID, null);
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
            preferences.edit().putString(INSTALLATION_ID, installationId).apply();
        }
        return installationId;
    }

    @Override
    public String getDeviceUserId() {
        // From Android 8 on, the value is scoped to the app's signing key and the user, and a
        // factory reset changes it.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Without Play services there is no advertising id. */
    @Override
    public String getAdvertisingId() {
        return null;
    }

    @Override
    public String getProductName() {
        return context.getPackageName();
    }

    @Override
    public String getProductVersion() {
        // versionName is null when the manifest sets none.
        String versionName = packageInfo().versionName;
        return versionName == null ? "" : versionName;
    }

    @Override
    public String getProductVersionCode() {
        PackageInfo packageInfo = packageInfo();
        // getLongVersionCode exists only from API 28. It carries versionCodeMajor in the high 32
        // bits, so major 1 with code 5 gives 4294967301.
        return String.valueOf(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
    }

    @Override
    public boolean isAuthenticated() {
        return false;
    }

    @Override
    public Observable getAccessToken() {
        // Completes without emitting, so a caller waiting for a token gets none.
        return Observable.empty();
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed while it runs, so this is not expected in
            // practice.
            throw new IllegalStateException("The app's own package is not installed", e);
        }
    }
}
