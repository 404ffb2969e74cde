/*
 * Supplies the country codes reported by the network and by the SIM.
 */
package auth;

public interface CountryIsoSource {
    String getNetworkCountry();

    String getSimCountry();
}
