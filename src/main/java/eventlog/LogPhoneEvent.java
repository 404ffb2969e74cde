package eventlog;

import com.google.gson.annotations.SerializedName;
import com.quavidex.axolotl.data.telrarex.PostEventData;

/**
 * Logged to the phone event table: the post-call event the dialer sent.
 */
public final class LogPhoneEvent {
    /**
     * The JSON key stays postEventData even if the field is renamed.
     */
    @SerializedName("postEventData")
    private final PostEventData postEventData;

    public LogPhoneEvent(PostEventData postEventData) {
        this.postEventData = postEventData;
    }
}
