/*
 * Wraps one EventData so that it serializes to JSON under the key callEventData, which
 * EventWriter.logCallEvent writes to the call-event table. Equality and hashing delegate to the
 * wrapped value, with two nulls counted as equal and a null hashing to 0.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.quavidex.axolotl.data.telrarex.EventData;

public final class LogCallEvent {
    @SerializedName("callEventData")
    private final EventData eventData;

    public LogCallEvent(EventData eventData) {
        this.eventData = eventData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogCallEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventData, ((LogCallEvent) obj).eventData);
    }

    public int hashCode() {
        EventData eventData = this.eventData;
        if (eventData == null) {
            return 0;
        }
        return eventData.hashCode();
    }

    public String toString() {
        return "LogCallEvent(eventData=" + this.eventData + ')';
    }
}
