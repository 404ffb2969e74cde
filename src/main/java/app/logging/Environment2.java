/*
 * Two environment values; LoggingSettings stores one, starting at PROD.
 */
package app.logging;

public enum Environment2 {
    STG,
    PROD
}
