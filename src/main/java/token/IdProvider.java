package token;

/**
 * The ids of the account, the installation and the device; a missing one is null or empty.
 */
public interface IdProvider {
    String getAccountUserId();
    String getInstallationId();
    String getDeviceUserId();
    String getAdvertisingId();
}
