package eventlog;

import com.google.gson.annotations.SerializedName;
import com.quavidex.axolotl.data.telrarex.ExtendedPhoneNumber;
import com.quavidex.axolotl.data.telrarex.PostEventData;

/**
 * Logged to the block event table: the number, whether it was blocked or unblocked, and the
 * post-call event sent with it.
 */
public final class LogBlockingEvent {
    /**
     * The SerializedName strings are the stored JSON keys. They stay fixed if a field is renamed,
     * and changing one changes the key written.
     */
    @SerializedName("phoneNumber")
    private final ExtendedPhoneNumber phoneNumber;
    @SerializedName("blocked")
    private final boolean blocked;
    @SerializedName("postEventData")
    private final PostEventData postEventData;

    public LogBlockingEvent(ExtendedPhoneNumber phoneNumber, boolean blocked, PostEventData postEventData) {
        this.phoneNumber = phoneNumber;
        this.blocked = blocked;
        this.postEventData = postEventData;
    }
}
