/*
 * Cache kinds set on a call record when a name or image is found.
 */
package callerid.metrics;

public enum CacheType {
    EVENT_PROFILE,
    TOP_SPAMMER,
    SCP;
}
