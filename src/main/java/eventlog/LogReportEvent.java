package eventlog;

import com.google.gson.annotations.SerializedName;
import com.quavidex.axolotl.data.telrarex.ExtendedPhoneNumber;
import com.quavidex.axolotl.data.telrarex.PostEventData;

/**
 * Logged to the report event table: the reported number, the spam category, the name and comment
 * the user gave, and the post-call event sent with the report.
 */
public final class LogReportEvent {
    @SerializedName("phoneNumber")
    private final ExtendedPhoneNumber phoneNumber;
    /**
     * The category is written as a numeric id, not a name.
     */
    @SerializedName("spamCategoryId")
    private final int spamCategoryId;
    /**
     * Name and comment may be null. By default Gson omits null fields, so either key can be absent
     * from the written JSON.
     */
    @SerializedName("reportedName")
    private final String reportedName;
    @SerializedName("comment")
    private final String comment;
    @SerializedName("postEventData")
    private final PostEventData postEventData;

    public LogReportEvent(ExtendedPhoneNumber phoneNumber, int spamCategoryId, String reportedName, String comment,
                          PostEventData postEventData) {
        this.phoneNumber = phoneNumber;
        this.spamCategoryId = spamCategoryId;
        this.reportedName = reportedName;
        this.comment = comment;
        this.postEventData = postEventData;
    }
}
