package token;

/**
 * App version and device details, all returned as plain strings.
 */
public interface IdProvider {
    String getAppVersion();
    String getManufacturer();
    String getModel();
    String getOsVersion();
}
