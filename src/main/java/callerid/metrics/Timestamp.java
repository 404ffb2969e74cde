/*
 * Records one named interval in epoch milliseconds. The state label and start are fixed after
 * construction, while the end can be moved, which is how a call's termination stamp is closed.
 */
package callerid.metrics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Timestamp {
    @NotNull
    private final String state;
    private long startTime;
    private long endTime;

    public Timestamp(@NotNull String state, long startTime, long endTime) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Zero or negative when the end has not been set past the start: a start of 5000 with an end
     * of 0 gives -5000.
     */
    public final long getDuration() {
        return this.endTime - this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Timestamp)) {
            return false;
        } else {
            Timestamp that = (Timestamp)other;
            if (!Intrinsics.areEqual(this.state, that.state)) {
                return false;
            } else if (this.startTime != that.startTime) {
                return false;
            } else {
                return this.endTime == that.endTime;
            }
        }
    }

    /**
     * Hashes the same three fields that equals compares, so moving the end changes both.
     */
    @Override
    public int hashCode() {
        return (this.state.hashCode() * 31 + Long.hashCode(this.startTime)) * 31 + Long.hashCode(this.endTime);
    }

    @NotNull
    @Override
    public String toString() {
        return "Timestamp(state='" + this.state + "', startTime=" + this.startTime + ", endTime=" + this.endTime + ", duration=" + this.getDuration() + ")";
    }

    // Uses the current time for the times whose bit is set in mask.
    public Timestamp(String state, long startTime, long endTime, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces the start and bit 4 the end with the current time, each read on its own,
        // so mask 6 can give an end one millisecond after the start; bit 1 has no effect.
        this(state,
                (mask & 2) != 0 ? System.currentTimeMillis() : startTime,
                (mask & 4) != 0 ? System.currentTimeMillis() : endTime);
    }
}
