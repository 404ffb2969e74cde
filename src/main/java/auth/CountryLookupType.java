/*
 * Selects which sources a country lookup tries and which pref it updates.
 */
package auth;

public enum CountryLookupType {
    COUNTRY_CODE,
    COUNTRY_HINT
}
