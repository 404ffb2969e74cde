/*
 * Six label constants; ordinal and natural order follow declaration order, starting at BUSINESS.
 */
package app.asset;

public enum SpamLabel {
   BUSINESS,
   WARN,
   PERSON,
   STOP,
   PREMIUM,
   NONE
}
