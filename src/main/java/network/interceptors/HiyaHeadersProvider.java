/*
 * Builds the map of app, user, device, carrier and locale headers that HeadersInterceptor applies
 * to each request. Every value is read fresh on each call from the injected providers, the SIM
 * reader and the default time zone. Most values are added only when they are non-null and
 * non-empty, so an absent value drops its header instead of sending a blank one. Each call returns
 * a new map, so callers never share one between requests.
 */
package network.interceptors;

import token.DataSourceSpec;
import token.IdProvider;
import token.ProductInfoProvider;
import token.SinkSpec;

import auth.CountryCodeProvider;

import prefs.EncryptedPrefs;

import android.content.Context;

import com.google.common.base.Strings;

import util.SimInfoReader;

import java.util.HashMap;
import java.util.TimeZone;

import com.google.common.base.CharMatcher;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

public class HiyaHeadersProvider implements DataSourceSpec {

    private final Context context;
    private final SinkSpec userInfo;
    private final ProductInfoProvider appInfo;
    private final IdProvider deviceIds;
    private final CountryCodeProvider localeInfo;
    private final EncryptedPrefs prefs;

    public HiyaHeadersProvider(Context context, SinkSpec userInfo, ProductInfoProvider appInfo,
                               IdProvider deviceIds, CountryCodeProvider localeInfo,
                               EncryptedPrefs prefs) {
        this.context = context;
        this.userInfo = userInfo;
        this.appInfo = appInfo;
        this.deviceIds = deviceIds;
        this.localeInfo = localeInfo;
        this.prefs = prefs;
    }



    @Override
    public HashMap getHeaders() {
        // A null product name fails here with IllegalArgumentException before any map is built. An
        // empty name only skips the product-name header below.
        Preconditions.checkArgument(appInfo.getProductName() != null);

        HashMap headers = new HashMap<>();


        if (!appInfo.getProductName().isEmpty()) {
            headers.put("X-Hiya-Product-Name", appInfo.getProductName());
        }
        // The product version is put without the emptiness check that guards the other optional
        // values.
        headers.put("X-Hiya-Product-Version", appInfo.getProductVersion());

        String versionCode = appInfo.getProductVersionCode();
        if (!Strings.isNullOrEmpty(versionCode)) {
            headers.put("X-Hiya-Product-Version-Code", versionCode);
        }

        String subproductName = appInfo.getSubProductName();
        if (!Strings.isNullOrEmpty(subproductName)) {
            headers.put("X-Hiya-Subproduct-Name", subproductName);
        }

        String externalVersion = appInfo.getExternalVersion();
        if (!Strings.isNullOrEmpty(externalVersion)) {
            headers.put("X-Hiya-External-Version", externalVersion);
        }

        // getAccountUserId() is called twice, once for the check and once for the value.
        if (!Strings.isNullOrEmpty(deviceIds.getAccountUserId())) {
            headers.put("X-Hiya-Account-User-ID", deviceIds.getAccountUserId());
        }

        String installationUserId = deviceIds.getInstallationId();
        if (!Strings.isNullOrEmpty(installationUserId)) {
            headers.put("X-Hiya-Installation-User-ID", installationUserId);
        }

        String deviceUserId = deviceIds.getDeviceUserId();
        if (!Strings.isNullOrEmpty(deviceUserId)) {
            headers.put("X-Hiya-Device-User-ID", deviceUserId);
        }

        // The phone number from user info takes priority. The copy in prefs is used only when that
        // one is null or empty.
        String phone = userInfo.getPhoneNumber();
        if (Strings.isNullOrEmpty(phone)) {
            phone = prefs.getPhoneNumber();
        }

        if (!Strings.isNullOrEmpty(phone)) {
            headers.put("X-Hiya-User-Phone-Number", phone);
        }

        String obfuscatedPhones = userInfo.getObfuscatedPhones();
        if (!Strings.isNullOrEmpty(obfuscatedPhones)) {
            headers.put("X-Hiya-Obfuscated-User-Phones", obfuscatedPhones);
        }

        // The carrier IDs come back as Guava Optionals. An absent value means no header is added.
        Optional<String> currentCarrier = SimInfoReader.getCurrentCarrierId(context);
        if (currentCarrier.isPresent()) {
            headers.put("X-Hiya-Current-Carrier-ID", currentCarrier.get());
        }

        Optional<String> simCarrier = SimInfoReader.getSimCarrierId(context);
        if (simCarrier.isPresent()) {
            headers.put("X-Hiya-Sim-Carrier-ID", simCarrier.get());
        }

        String adId = deviceIds.getAdvertisingId();
        if (!Strings.isNullOrEmpty(adId)) {
            headers.put("X-Hiya-Advertising-ID", adId);
        }

        // Despite the variable name, this holds the user's language tag. Because provider entries
        // are applied last, it replaces the Accept-Language value that HeadersInterceptor derived
        // from the locale.
        String phoneCountry = userInfo.getUserLanguageTag();
        if (!Strings.isNullOrEmpty(phoneCountry)) {
            headers.put("Accept-Language", phoneCountry);
        }

        String countryCode = localeInfo.getCountryCode();
        if (!Strings.isNullOrEmpty(countryCode)) {
            // ASCII country codes are kept as is. Others go through SimInfoReader.parseLocale, the
            // same rule HeadersInterceptor applies to the locale country.
            headers.put("X-Hiya-Country-Code", CharMatcher.ascii().matchesAllOf(countryCode) ? countryCode : SimInfoReader.parseLocale(countryCode));
        }

        String salesCode = appInfo.getSamsungSalesCode();
        if (!Strings.isNullOrEmpty(salesCode)) {
            headers.put("X-Hiya-Samsung-Sales-Code", salesCode);
        }

        // getOffset returns milliseconds for the current instant, with daylight saving included,
        // and integer division turns that into seconds. For example, UTC+5:30 gives 19800000 ms
        // and the header "19800", and UTC-8 gives "-28800". This header is always put.
        headers.put("X-Hiya-User-TZ-Offset-Seconds", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())/1000));

        String productAarVersion = appInfo.getAarVersion();
        if (!Strings.isNullOrEmpty(productAarVersion)) {
            headers.put("X-Hiya-Product-AAR-Version", productAarVersion);
        }

        return headers;
    }

}
