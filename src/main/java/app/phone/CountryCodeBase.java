/*
 * Empty serializable base type, extended by PhoneVariants.CountryCodeVariantBase to join the
 * variant family.
 */
package app.phone;

import java.io.Serializable;

public abstract class CountryCodeBase implements Serializable {
}
