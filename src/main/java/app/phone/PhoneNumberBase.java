/*
 * Empty serializable base type, extended by PhoneVariants.PhoneNumberVariantBase to join the
 * variant family.
 */
package app.phone;

import java.io.Serializable;

public abstract class PhoneNumberBase implements Serializable {
}
