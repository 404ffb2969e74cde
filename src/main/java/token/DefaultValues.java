/*
 * Default app name, device id, locale and user agent; each method ignores its ProductInfoProvider
 * and returns an empty string, never null.
 */
package token;

abstract  public class DefaultValues {
    public static String defaultAppName(ProductInfoProvider productInfoProvider) {
        return "";
    }

    public static String defaultDeviceId(ProductInfoProvider productInfoProvider) {
        return "";
    }

    public static String defaultLocale(ProductInfoProvider productInfoProvider) {
        return "";
    }

    public static String defaultUserAgent(ProductInfoProvider productInfoProvider) {
        return "";
    }
}
