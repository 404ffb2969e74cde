/*
 * Sets the identifying headers on an outgoing OkHttp request builder. The headers carry a fresh
 * request id, the language, country and locale, device and OS build strings, a timestamp, product
 * details, user and device ids, a phone number and carrier ids. The public headers method reads
 * everything from a HeadersInfo and its client info provider. It hands the device and OS headers
 * to two private helpers. Optional values are added only when they are non-empty. Because
 * Request.Builder.header replaces any earlier value with the same name, calling headers twice on
 * one builder leaves a single set with the newer request id.
 */
package com.quavidex.api.zipkin.util;

import kotlin.jvm.internal.Intrinsics;

import token.IdProvider;
import token.ProductInfoProvider;
import token.SinkSpec;

import android.os.Build;

import locale.LocaleProvider;
import util.SimInfoReader;

import com.quavidex.api.zipkin.interceptor.HeadersInfo;

import java.util.Locale;
import java.util.UUID;

import okhttp3.Request;

import com.google.common.base.CharMatcher;

/**
 * The header name constants below are the only state, so every call is independent of earlier
 * ones.
 */
public final class RequestBuilderUtilsKt {

    final private static String REQUEST_HEADER_ACCEPT_LANGUAGE =
            "Accept-Language";
    final private static String REQUEST_HEADER_HIYA_ID = "X-Hiya-Request-Id";
    final private static String REQUEST_HEADER_HIYA_PRODUCT_NAME = "X-Hiya-Product-Name";
    final private static String REQUEST_HEADER_HIYA_SUB_PRODUCT_NAME = "X-Hiya-Subproduct-Name";
    final private static String REQUEST_HEADER_HIYA_PRODUCT_VERSION = "X-Hiya-Product-Version";
    final private static String REQUEST_HEADER_HIYA_ACCOUNT_USER_ID = "X-Hiya-Account-User-ID";
    final private static String REQUEST_HEADER_HIYA_INSTALLATION_USER_ID = "X-Hiya-Installation-User-ID";
    final private static String REQUEST_HEADER_HIYA_DEVICE_USER_ID = "X-Hiya-Device-User-ID";
    final private static String REQUEST_HEADER_HIYA_DEVICE_INFO = "X-Hiya-Device-Info";
    final private static String REQUEST_HEADER_HIYA_OS_INFO = "X-Hiya-Os-Info";
    final private static String REQUEST_HEADER_HIYA_COUNTRY_CODE = "X-Hiya-Country-Code";
    final private static String REQUEST_HEADER_HIYA_DEVICE_LOCALE = "X-Hiya-Device-Locale";
    final private static String REQUEST_HEADER_HIYA_DATE = "X-Hiya-Date";
    final private static String REQUEST_HEADER_HIYA_USER_PHONE_NUMBER = "X-Hiya-User-Phone-Number";
    final private static String REQUEST_HEADER_HIYA_CURRENT_CARRIER_ID = "X-Hiya-Current-Carrier-ID";
    final private static String REQUEST_HEADER_HIYA_SIM_CARRIER_ID = "X-Hiya-Sim-Carrier-ID";

    /**
     * Compiled as an extension function: the builder being filled is the first parameter. The
     * Intrinsics checks throw at once if either argument is null.
     */
    public static final void headers(Request.Builder $this$headers,
                              HeadersInfo headersInfo) {

        Intrinsics.checkNotNullParameter($this$headers, "<this>");
        Intrinsics.checkNotNullParameter(headersInfo, "headersInfo");
        // The user info provider is kept under the type SinkSpec; both the language tag and the
        // phone number are read from it.
        SinkSpec userInfoProvider = headersInfo.getClientInfoProvider().getUserInfoProvider();
        ProductInfoProvider productInfoProvider =
                headersInfo.getClientInfoProvider().getProductInfoProvider();
        Intrinsics.checkNotNullExpressionValue(productInfoProvider, "headersInfo.getClientInfoProvider().productionInfoProvider");
        IdProvider idProvider = headersInfo.getClientInfoProvider().getIdProvider();
        String networkCarrierId = headersInfo.getNetworkCarrierId();
        String simCarrierId = headersInfo.getSimCarrierId();
        // A new random UUID is made on every call, so each request built through here carries a
        // distinct id.
        String requestId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(requestId, "randomUUID().toString()");
        $this$headers.header(REQUEST_HEADER_HIYA_ID, requestId);
        CharSequence userLanguageTag = userInfoProvider.getUserLanguageTag();
        Intrinsics.checkNotNullExpressionValue(userLanguageTag, "userInfoProvider.userLanguageTag");
        // The tag is read again for the header, and each read must be non-null or Intrinsics
        // throws. An empty tag leaves Accept-Language unset.
        if (userLanguageTag.length() > 0) {
            String languageTag = userInfoProvider.getUserLanguageTag();
            Intrinsics.checkNotNullExpressionValue(languageTag, "userInfoProvider.userLanguageTag");
            $this$headers.header(REQUEST_HEADER_ACCEPT_LANGUAGE, languageTag);
        }
        Locale locale = LocaleProvider.getCurrentLocale();
        String country;
         // Guava's ascii matcher is true when every character is ASCII, so a country such as "US"
         // is sent unchanged. Any other value goes through SimInfoReader.parseLocale first. An
         // empty country also matches and is sent as an empty header value.
         if (CharMatcher.ascii().matchesAllOf(locale.getCountry())
        ) {
            country = locale.getCountry();
        } else {
            country = SimInfoReader.parseLocale(locale.getCountry());
        }
        Intrinsics.checkNotNullExpressionValue(country,
                "if (CharMatcher.ascii().matchesAllOf(locale.country)\n" +
                        "        ) locale.country else convertAccentsToAscii(locale.country)");
        $this$headers.header(REQUEST_HEADER_HIYA_COUNTRY_CODE,
                country);
        // Device and OS headers depend only on Build fields, not on headersInfo.
        headers$deviceInfoHeader($this$headers);
        headers$osInfoHeader($this$headers);
        String language;
        // Same ASCII test as for the country, applied to the locale's language code, e.g. "en"
        // passes straight through.
        if (CharMatcher.ascii().matchesAllOf(locale.getLanguage())) {
            language = locale.getLanguage();
        } else {
            language = SimInfoReader.parseLocale(locale.getLanguage());
        }
        Intrinsics.checkNotNullExpressionValue(language,
                "if (CharMatcher.ascii().matchesAllOf(locale.language))\n" +
                        "            locale.language else convertAccentsToAscii(locale.language)");
        $this$headers.header(REQUEST_HEADER_HIYA_DEVICE_LOCALE,
                language);
        // The date header is milliseconds since the Unix epoch, written as a decimal string.
        $this$headers.header(REQUEST_HEADER_HIYA_DATE, String.valueOf(System.currentTimeMillis()));
        CharSequence productNameSequence = productInfoProvider.getProductName();
        Intrinsics.checkNotNullExpressionValue(productNameSequence, "productInfoProvider.productName");
        // Product name, version and sub-product name follow one pattern: a null value fails the
        // Intrinsics check, and an empty one just skips its header.
        if(productNameSequence.length() > 0){
            String productName = productInfoProvider.getProductName();
            Intrinsics.checkNotNullExpressionValue(productName, "productInfoProvider.productName");
            $this$headers.header(REQUEST_HEADER_HIYA_PRODUCT_NAME, productName);
        }
        CharSequence productVersionSequence = productInfoProvider.getProductVersionCode();
        Intrinsics.checkNotNullExpressionValue(productVersionSequence, "productInfoProvider.productVersionCode");
        if(productVersionSequence.length() > 0){
            String productVersion = productInfoProvider.getProductVersionCode();
            Intrinsics.checkNotNullExpressionValue(productVersion, "productInfoProvider.productVersionCode");
            $this$headers.header(REQUEST_HEADER_HIYA_PRODUCT_VERSION, productVersion);
        }
        CharSequence subProductNameSequence = productInfoProvider.getSubProductName();
        Intrinsics.checkNotNullExpressionValue(subProductNameSequence, "productInfoProvider.subProductName");
        if(subProductNameSequence.length() > 0){
            String subProductName = productInfoProvider.getSubProductName();
            Intrinsics.checkNotNullExpressionValue(subProductName, "productInfoProvider.subProductName");
            $this$headers.header(REQUEST_HEADER_HIYA_SUB_PRODUCT_NAME, subProductName);
        }
        // The ids may be null: null or empty values skip the header. The getter is called a second
        // time for the value, and that result is asserted non-null.
        CharSequence accountUserIdSequence = idProvider.getAccountUserId();
        if(accountUserIdSequence != null){
            if(accountUserIdSequence.length() != 0){
                String accountUserId = idProvider.getAccountUserId();
                Intrinsics.checkNotNull(accountUserId);
                $this$headers.header(REQUEST_HEADER_HIYA_ACCOUNT_USER_ID, accountUserId);
            }
        }
        CharSequence installationIdSequence = idProvider.getInstallationId();
        if(installationIdSequence != null){
            if(installationIdSequence.length() != 0){
                String installationId = idProvider.getInstallationId();
                Intrinsics.checkNotNullExpressionValue(installationId, "idProvider.installationId");
                $this$headers.header(REQUEST_HEADER_HIYA_INSTALLATION_USER_ID, installationId);
            }
        }
        CharSequence deviceUserIdSequence = idProvider.getDeviceUserId();
        if(deviceUserIdSequence != null){
            if(deviceUserIdSequence.length() != 0){
                String deviceUserId = idProvider.getDeviceUserId();
                Intrinsics.checkNotNull(deviceUserId);
                $this$headers.header(REQUEST_HEADER_HIYA_DEVICE_USER_ID, deviceUserId);
            }
        }

        // The phone number follows the same null-or-empty rule as the ids above.
        CharSequence phoneNumberSequence = userInfoProvider.getPhoneNumber();
        if(phoneNumberSequence != null){
            if(phoneNumberSequence.length() != 0){
                String phoneNumber = userInfoProvider.getPhoneNumber();
                Intrinsics.checkNotNull(phoneNumber);
                $this$headers.header(REQUEST_HEADER_HIYA_USER_PHONE_NUMBER, phoneNumber);
            }
        }
        // Both carrier ids are dereferenced without a null check, so HeadersInfo must supply
        // non-null strings. An empty string only omits the header.
        if(networkCarrierId.length() > 0){
            $this$headers.header(REQUEST_HEADER_HIYA_CURRENT_CARRIER_ID, networkCarrierId);
        }
        if(simCarrierId.length() > 0){
            $this$headers.header(REQUEST_HEADER_HIYA_SIM_CARRIER_ID, simCarrierId);
        }
    }


    /**
     * Builds "manufacturer/model", or the model alone when Build.MANUFACTURER is null.
     */
    private static final void headers$deviceInfoHeader(Request.Builder $this$deviceInfoHeader) {
        String manufacturer = Build.MANUFACTURER;
        String info = manufacturer != null ?
                manufacturer + "/" + Build.MODEL : Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(info, "info");
        $this$deviceInfoHeader.header(REQUEST_HEADER_HIYA_DEVICE_INFO, info);
    }

    private static final void headers$osInfoHeader(Request.Builder $this$osInfoHeader) {
        // The SDK level is appended directly after "Android" with no separator: SDK 33 with
        // incremental build "abc" gives "Android33/abc".
        $this$osInfoHeader.header(REQUEST_HEADER_HIYA_OS_INFO, "Android" + Build.VERSION.SDK_INT +
                "/" + Build.VERSION.INCREMENTAL);
    }

}
