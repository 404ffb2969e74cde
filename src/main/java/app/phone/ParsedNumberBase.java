/*
 * Empty serializable base type, extended by PhoneVariants.ParsedNumberVariant to join the variant
 * family.
 */
package app.phone;

import java.io.Serializable;

public abstract class ParsedNumberBase implements Serializable {
}
