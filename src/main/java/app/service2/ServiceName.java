/*
 * Enumerates twenty service identifiers; ordinal values follow declaration order, so reordering
 * changes them.
 */
package app.service2;

public enum ServiceName {
    AUTH,
    REPORTS,
    INGESTION,
    PHONES,
    CALLER_PROFILE,
    DIRECTORY,
    ACCOUNTS,
    CLOUD,
    TRIAL,
    CONTACTS,
    PARTNER,
    NOTIFICATIONS,
    BOOTSTRAP,
    AEGIS_INGESTION,
    PERFORMANCE_EVENTS,
    PHONE_STREAMS,
    SNAP_AUTH,
    TRACING,
    CALL_SCREENER,
    ANALYTICS;
}
