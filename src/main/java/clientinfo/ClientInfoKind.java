/*
 * Enum implementing ClientInfo that has a single constant, UNDEFINED.
 */
package clientinfo;

public enum ClientInfoKind implements ClientInfo {
    UNDEFINED
}
