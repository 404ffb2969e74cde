package eventlog;

import com.google.gson.annotations.SerializedName;
import com.quavidex.axolotl.data.trackevent.Parameters;
import com.quavidex.axolotl.data.trackevent.TrackEventType;

/**
 * Logged to the track event table: the event type and its parameters.
 */
public final class LogTrackEvent {
    /**
     * Keys are fixed by SerializedName, so renaming these fields leaves the written JSON
     * unchanged.
     */
    @SerializedName("eventType")
    private final TrackEventType eventType;
    @SerializedName("parameters")
    private final Parameters parameters;

    public LogTrackEvent(TrackEventType eventType, Parameters parameters) {
        this.eventType = eventType;
        this.parameters = parameters;
    }
}
