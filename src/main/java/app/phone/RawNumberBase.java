/*
 * Empty serializable base type, extended by PhoneVariants.RawNumberVariantBase to join the variant
 * family.
 */
package app.phone;

import java.io.Serializable;

public abstract class RawNumberBase implements Serializable {
}
