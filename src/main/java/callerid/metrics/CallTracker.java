/*
 * Turns one incoming call's events into a CallRecord: startCall must run first, creating the
 * record with a termination stamp whose start is the reference time. The name and image marks then
 * locate the record by phone number, or by image URL as a fallback, and add stamps that run from
 * that reference, or from the image-reference stamp, to the current time. Network listeners feed
 * DNS, TCP, TLS and HTTP timings through the two record methods, which ignore the phone number and
 * write to the record added last. markCallEnded closes the termination stamp and removes the
 * number's entry.
 */
package callerid.metrics;

import kotlin.collections.CollectionsKt;
import app.callerid.events.PerformanceManager;
import app.logging.AppLog;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map.Entry;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Singleton that collects timing events of incoming calls, keyed by raw phone number.
 */
public final class CallTracker {
    public static final CallTracker INSTANCE;

    /**
     * Insertion order matters here: getLatestRecord takes the last entry and the URL fallback in
     * findRecord returns the first match. Entries are added only by startCall and removed only by
     * markCallEnded.
     */
    @NotNull
    private static LinkedHashMap<String /* rawPhone */, CallRecord> calls;
    private static PerformanceManager performanceManager;

    static {
        CallTracker instance = new CallTracker();
        INSTANCE = instance;
        calls = new LinkedHashMap();
    }

    private CallTracker() {
    }

    // Falls back to the record whose image URL matches when no record exists for the phone number.
    private final CallRecord findRecord(String rawPhone, String imageUrl) {
        CallRecord record;
        // The direct lookup wins when the number has a non-null entry; the get check keeps a key
        // mapped to null from being returned.
        if (calls.containsKey(rawPhone) && calls.get(rawPhone) != null) {
            record = (CallRecord)calls.get(rawPhone);
            Intrinsics.checkNotNull(record);
        } else {
            // Fallback: scan the values in insertion order for the first record whose image URL
            // equals the argument. Callers that pass an empty string therefore match the first
            // record whose URL was never set, for example one started with an empty imageUrl.
            Iterable records = (Iterable)calls.values();
            Intrinsics.checkNotNullExpressionValue(records, "repo.values");
            Iterator iterator = records.iterator();

            CallRecord candidate;
            Object result;
            do {
                // With no match, a debug line is logged and null is returned; each mark method
                // then does nothing.
                if (!iterator.hasNext()) {
                    AppLog.debug("LogAggregator", Intrinsics.stringPlus("Must call markCall first. Phone number: ", rawPhone));
                    result = null;
                    return (CallRecord)result;
                }

                candidate = (CallRecord)iterator.next();
            } while(!Intrinsics.areEqual(candidate.getImageUrl(), imageUrl));

            result = candidate;
            return (CallRecord)result;
        }

        return (CallRecord)record;
    }

    /**
     * Returns the value of the last-inserted entry, or null when the map is empty. startCall never
     * puts an existing key again, so this is the most recently started call that has not been
     * removed.
     */
    private final CallRecord getLatestRecord() {
        Set entries = calls.entrySet();
        Intrinsics.checkNotNullExpressionValue(entries, "repo.entries");
        Object entryOrNull = CollectionsKt.lastOrNull(entries);
        Entry entry;
        CallRecord record;
        if ((Entry)entryOrNull == null) {
            record = null;
        } else {
            entry = (Entry)entryOrNull;
            record = (CallRecord)entry.getValue();
        }

        return record;
    }

    /**
     * Creates a record unless the number's call has one that has not ended yet; then that record
     * and its timings are kept. The stored manager is replaced on every call.
     */
    public final void startCall(@NotNull String rawPhone, @NotNull PerformanceManager performanceManager, @NotNull String imageUrl) {
        Intrinsics.checkNotNullParameter(rawPhone, "rawPhone");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        CallTracker.performanceManager = performanceManager;
        CallRecord record;
        // A new number gets a record with every field defaulted (mask 4095) and a termination
        // stamp whose start and end are both now (mask 6); that start is the reference that later
        // marks measure from.
        if (!calls.containsKey(rawPhone)) {
            record = new CallRecord((String)null, (NetworkTimings)null, (Timestamp)null, (Timestamp)null, (NetworkTimings)null, (Timestamp)null, (Timestamp)null, (Timestamp)null, (Timestamp)null, (String)null, (String)null, (CacheType)null, 4095, (DefaultConstructorMarker)null);
            record.setTermination(new Timestamp("IncomingRingTerminated", 0L, 0L, 6, (DefaultConstructorMarker)null));
            calls.put(rawPhone, record);
        } else {
            // The number is already present, so the direct lookup returns its record; its timings
            // stay and only the URL below may change.
            record = this.findRecord(rawPhone, "");
            Intrinsics.checkNotNull(record);
        }

        // An empty URL leaves any earlier URL in place, so a repeated startCall without one does
        // not erase it.
        if (imageUrl.length() > 0) {
            record.setImageUrl(imageUrl);
        }

    }

    public final void recordImagePhase(@NotNull ConnectionPhase state, @NotNull Timestamp timestamp, @NotNull String uri) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Writes to the newest record, whichever call or URL produced the timing; with no record
        // the timing is dropped.
        CallRecord record = this.getLatestRecord();
        if (record != null) {
            NetworkTimings timings = record.getNetworkImageFound();
            // The first image phase creates a NetworkTimings with all five slots null (mask 31);
            // later phases fill that same object.
            if (timings == null) {
                timings = new NetworkTimings((Timestamp)null, (Timestamp)null, (Timestamp)null, (Timestamp)null, (Timestamp)null, 31, (DefaultConstructorMarker)null);
            }

            // All four phases are handled, so no default branch is needed; a phase reported twice
            // overwrites the earlier stamp.
            switch(state) {
                case DNS_LOOKUP:
                    timings.setDnsLookup(timestamp);
                    break;
                case TCP_CONN:
                    timings.setTcpConn(timestamp);
                    break;
                case TLS_CONN:
                    timings.setTlsConn(timestamp);
                    break;
                case HTTP_RESP:
                    timings.setHttpResp(timestamp);
            }

            // Matters only the first time, when timings is a new object not yet attached to the
            // record.
            record.setNetworkImageFound(timings);
        }

    }

    public final void markImageRefFound(@NotNull String rawPhone, @NotNull String uri) {
        Intrinsics.checkNotNullParameter(rawPhone, "rawPhone");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Found by phone number or, failing that, by this URI. The stamp's start and end are both
        // now (mask 6), so its end time marks when the reference was found.
        CallRecord record = this.findRecord(rawPhone, uri);
        if (record != null) {
            record.setImageRefFound(new Timestamp("ImageRefFound", 0L, 0L, 6, (DefaultConstructorMarker)null));
        }

    }

    public final void markImageShown(@NotNull String rawPhone, @NotNull String uri, @NotNull String profileTag) {
        Intrinsics.checkNotNullParameter(rawPhone, "rawPhone");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(profileTag, "profileTag");
        CallRecord record = this.findRecord(rawPhone, uri);
        if (record != null) {
            // Goes ahead only when a termination stamp exists; getStartTime returns a primitive,
            // so the Long is null only when termination is null. The new stamp runs from the
            // call's start to now (mask 4): a start of 10000 and a now of 10350 give a duration of
            // 350 ms.
            Timestamp termination = record.getTermination();
            Long startTime = termination == null ? null : termination.getStartTime();
            if (startTime != null) {
                Timestamp currentTermination = record.getTermination();
                startTime = currentTermination == null ? null : currentTermination.getStartTime();
                Intrinsics.checkNotNull(startTime);
                record.setImageShown(new Timestamp("ImageShown", startTime, 0L, 4, (DefaultConstructorMarker)null));
                record.setProfileTag(profileTag);
            }
        }

    }

    /**
     * Ends the call's record and drops the number's own one, so that a later call, from this number
     * or another, starts a record of its own.
     */
    public final void markCallEnded(@NotNull String rawPhone) {
        Intrinsics.checkNotNullParameter(rawPhone, "rawPhone");
        // Looked up with an empty URL, so a number without an entry of its own ends the first
        // record whose URL is empty; in that case the remove below finds no key under this number
        // and the map keeps the record.
        CallRecord record = this.findRecord(rawPhone, "");
        if (record != null) {
            Timestamp termination = record.getTermination();
            if (termination != null) {
                // Moves the end to now, so the termination duration becomes the full length of the
                // call.
                termination.setEndTime(System.currentTimeMillis());
            }
            calls.remove(rawPhone);
        }

    }

    public final void markImageFound(@NotNull String rawPhone, @NotNull String uri, @NotNull CacheType cacheType) {
        Intrinsics.checkNotNullParameter(rawPhone, "rawPhone");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(cacheType, "cacheType");
        CallRecord record = this.findRecord(rawPhone, uri);
        if (record != null) {
            // Needs the image-reference stamp first. The local-image stamp then runs from that
            // stamp's end to now: a reference end of 20000 and a now of 20120 give 120 ms.
            Timestamp imageRefFound = record.getImageRefFound();
            Long endTime = imageRefFound == null ? null : imageRefFound.getEndTime();
            if (endTime != null) {
                Timestamp currentImageRefFound = record.getImageRefFound();
                endTime = currentImageRefFound == null ? null : currentImageRefFound.getEndTime();
                Intrinsics.checkNotNull(endTime);
                record.setLocalImageFound(new Timestamp("ImageFound", endTime, 0L, 4, (DefaultConstructorMarker)null));
                record.setCacheType(cacheType);
            }
        }

    }

    public final void markNameFound(@NotNull String rawPhone, @NotNull CacheType cacheType) {
        Intrinsics.checkNotNullParameter(rawPhone, "rawPhone");
        Intrinsics.checkNotNullParameter(cacheType, "cacheType");
        // Stamps from the call's start to now, like markImageShown, but looks up by number only,
        // with the empty-URL fallback.
        CallRecord record = this.findRecord(rawPhone, "");
        if (record != null) {
            Timestamp termination = record.getTermination();
            Long startTime = termination == null ? null : termination.getStartTime();
            if (startTime != null) {
                Timestamp currentTermination = record.getTermination();
                startTime = currentTermination == null ? null : currentTermination.getStartTime();
                Intrinsics.checkNotNull(startTime);
                record.setLocalNameFound(new Timestamp("NameFound", startTime, 0L, 4, (DefaultConstructorMarker)null));
                record.setCacheType(cacheType);
            }
        }

    }

    public final void recordNetworkPhase(@NotNull ConnectionPhase state, @NotNull Timestamp timestamp) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        // Same steps as recordImagePhase, but fills the networkTimings slot that EVENT-kind
        // listeners report into.
        CallRecord record = this.getLatestRecord();
        if (record != null) {
            NetworkTimings timings = record.getNetworkTimings();
            if (timings == null) {
                timings = new NetworkTimings((Timestamp)null, (Timestamp)null, (Timestamp)null, (Timestamp)null, (Timestamp)null, 31, (DefaultConstructorMarker)null);
            }

            switch(state) {
                case DNS_LOOKUP:
                    timings.setDnsLookup(timestamp);
                    break;
                case TCP_CONN:
                    timings.setTcpConn(timestamp);
                    break;
                case TLS_CONN:
                    timings.setTlsConn(timestamp);
                    break;
                case HTTP_RESP:
                    timings.setHttpResp(timestamp);
            }

            record.setNetworkTimings(timings);
        }

    }

    /**
     * Shares the call's start with the name-found stamp, so the two durations can be compared
     * directly.
     */
    public final void markNameShown(@NotNull String rawPhone, @NotNull String profileTag) {
        Intrinsics.checkNotNullParameter(rawPhone, "rawPhone");
        Intrinsics.checkNotNullParameter(profileTag, "profileTag");
        CallRecord record = this.findRecord(rawPhone, "");
        if (record != null) {
            Timestamp termination = record.getTermination();
            Long startTime = termination == null ? null : termination.getStartTime();
            if (startTime != null) {
                Timestamp currentTermination = record.getTermination();
                startTime = currentTermination == null ? null : currentTermination.getStartTime();
                Intrinsics.checkNotNull(startTime);
                record.setNameShown(new Timestamp("NameShown", startTime, 0L, 4, (DefaultConstructorMarker)null));
                record.setProfileTag(profileTag);
            }
        }

    }
}
