/*
 * Holds the mutable timing state of one incoming call. It has Timestamp and NetworkTimings slots
 * that start null and are filled one by one as the tracker marks each phase, plus an image URL
 * used to find the record, a profile tag and a cache kind. The termination slot acts as the call's
 * clock: its start time is the reference that most other stamps measure from. Equality and hashing
 * cover all twelve fields, so both change whenever a setter runs.
 */
package callerid.metrics;

import java.util.UUID;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallRecord {
    /**
     * Compared in equals and hashed, but never printed by toString; the masked constructor fills
     * it with a random UUID string.
     */
    @NotNull
    private final String callId;
    /**
     * Phase timings from requests whose listener reports as EVENT kind, created on the first
     * reported phase; toString prints this slot as networkNameFound.
     */
    @Nullable
    private NetworkTimings networkTimings;
    /**
     * Runs from the termination stamp's start to the moment the name was found.
     */
    @Nullable
    private Timestamp localNameFound;
    /**
     * Same start as localNameFound, ending when the name was shown.
     */
    @Nullable
    private Timestamp nameShown;
    /**
     * Phase timings from requests whose listener reports as IMAGE_LOADING kind, created on the
     * first reported phase.
     */
    @Nullable
    private NetworkTimings networkImageFound;
    /**
     * Start and end are both set to the moment the image reference is found; its end time becomes
     * the start of localImageFound.
     */
    @Nullable
    private Timestamp imageRefFound;
    /**
     * Runs from imageRefFound's end to the moment the image itself was found.
     */
    @Nullable
    private Timestamp localImageFound;
    /**
     * Runs from the call's start, taken from termination, to the moment the image was shown.
     */
    @Nullable
    private Timestamp imageShown;
    /**
     * Created when the call is registered with start and end both at that moment; its end is moved
     * when the call ends, and name and image-shown stamps copy its start.
     */
    @Nullable
    private Timestamp termination;
    /**
     * Empty until a non-empty URL is set; findRecord matches on it when the phone number has no
     * entry of its own.
     */
    @NotNull
    private String imageUrl;
    /**
     * Replaced by whichever name-shown or image-shown mark runs last.
     */
    @NotNull
    private String profileTag;
    /**
     * Overwritten on each name or image find, so it holds the last kind reported; the masked
     * constructor defaults it to EVENT_PROFILE.
     */
    @NotNull
    private CacheType cacheType;

    /**
     * Stores every argument as given; only the four non-null fields are checked, so a null there
     * fails at construction instead of later.
     */
    public CallRecord(@NotNull String callId, @Nullable NetworkTimings networkTimings, @Nullable Timestamp localNameFound, @Nullable Timestamp nameShown, @Nullable NetworkTimings networkImageFound, @Nullable Timestamp imageRefFound, @Nullable Timestamp localImageFound, @Nullable Timestamp imageShown, @Nullable Timestamp termination, @NotNull String imageUrl, @NotNull String profileTag, @NotNull CacheType cacheType) {
        Intrinsics.checkNotNullParameter(callId, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(profileTag, "profileTag");
        Intrinsics.checkNotNullParameter(cacheType, "cacheType");
        this.callId = callId;
        this.networkTimings = networkTimings;
        this.localNameFound = localNameFound;
        this.nameShown = nameShown;
        this.networkImageFound = networkImageFound;
        this.imageRefFound = imageRefFound;
        this.localImageFound = localImageFound;
        this.imageShown = imageShown;
        this.termination = termination;
        this.imageUrl = imageUrl;
        this.profileTag = profileTag;
        this.cacheType = cacheType;
    }

    @Nullable
    public final Timestamp getImageRefFound() {
        return this.imageRefFound;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final NetworkTimings getNetworkImageFound() {
        return this.networkImageFound;
    }

    @Nullable
    public final NetworkTimings getNetworkTimings() {
        return this.networkTimings;
    }

    @Nullable
    public final Timestamp getTermination() {
        return this.termination;
    }

    /**
     * Compares all twelve fields in declaration order and returns on the first mismatch; nullable
     * slots match when both are null, and cacheType is compared by identity as an enum.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CallRecord)) {
            return false;
        } else {
            CallRecord that = (CallRecord)other;
            if (!Intrinsics.areEqual(this.callId, that.callId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.networkTimings, that.networkTimings)) {
                return false;
            } else if (!Intrinsics.areEqual(this.localNameFound, that.localNameFound)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nameShown, that.nameShown)) {
                return false;
            } else if (!Intrinsics.areEqual(this.networkImageFound, that.networkImageFound)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageRefFound, that.imageRefFound)) {
                return false;
            } else if (!Intrinsics.areEqual(this.localImageFound, that.localImageFound)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageShown, that.imageShown)) {
                return false;
            } else if (!Intrinsics.areEqual(this.termination, that.termination)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profileTag, that.profileTag)) {
                return false;
            } else {
                return this.cacheType == that.cacheType;
            }
        }
    }

    /**
     * Called by both name and image finds, so a later find replaces the kind an earlier one set.
     */
    public final void setCacheType(@NotNull CacheType cacheType) {
        Intrinsics.checkNotNullParameter(cacheType, "<set-?>");
        this.cacheType = cacheType;
    }

    public final void setImageRefFound(@Nullable Timestamp imageRefFound) {
        this.imageRefFound = imageRefFound;
    }

    public final void setImageShown(@Nullable Timestamp imageShown) {
        this.imageShown = imageShown;
    }

    /**
     * Folds the same twelve fields that equals compares into the usual h = 31*h + field chain,
     * with a null slot counting as 0; the two local variables only hold pieces of that chain.
     * Every field but callId can change, so the hash changes after any setter, and a record must
     * not serve as a key in a hashed collection while it is being updated.
     */
    @Override
    public int hashCode() {
        int result = this.callId.hashCode();
        int fieldHash = (result * 31 + (this.networkTimings == null ? 0 : this.networkTimings.hashCode())) * 31;
        int partial = this.localNameFound == null ? 0 : this.localNameFound.hashCode();
        result = (fieldHash + partial) * 31;
        fieldHash = this.nameShown == null ? 0 : this.nameShown.hashCode();
        partial = (result + fieldHash) * 31;
        fieldHash = this.networkImageFound == null ? 0 : this.networkImageFound.hashCode();
        result = (partial + fieldHash) * 31;
        fieldHash = this.imageRefFound == null ? 0 : this.imageRefFound.hashCode();
        partial = (result + fieldHash) * 31;
        fieldHash = this.localImageFound == null ? 0 : this.localImageFound.hashCode();
        result = (partial + fieldHash) * 31;
        fieldHash = this.imageShown == null ? 0 : this.imageShown.hashCode();
        partial = (result + fieldHash) * 31;
        fieldHash = this.termination == null ? 0 : this.termination.hashCode();
        result = partial + fieldHash;
        fieldHash = this.imageUrl.hashCode();
        // The multiply by 31 left out of the step above is applied here to result, which keeps the
        // chain unbroken.
        partial = (result * 31 + fieldHash) * 31;
        fieldHash = this.profileTag.hashCode();
        return (partial + fieldHash) * 31 + this.cacheType.hashCode();
    }

    public final void setImageUrl(@NotNull String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setLocalImageFound(@Nullable Timestamp localImageFound) {
        this.localImageFound = localImageFound;
    }

    public final void setLocalNameFound(@Nullable Timestamp localNameFound) {
        this.localNameFound = localNameFound;
    }

    public final void setNameShown(@Nullable Timestamp nameShown) {
        this.nameShown = nameShown;
    }

    public final void setNetworkImageFound(@Nullable NetworkTimings networkImageFound) {
        this.networkImageFound = networkImageFound;
    }

    public final void setNetworkTimings(@Nullable NetworkTimings networkTimings) {
        this.networkTimings = networkTimings;
    }

    public final void setProfileTag(@NotNull String profileTag) {
        Intrinsics.checkNotNullParameter(profileTag, "<set-?>");
        this.profileTag = profileTag;
    }

    public final void setTermination(@Nullable Timestamp termination) {
        this.termination = termination;
    }

    /**
     * Prints nine fields under the CallerIdTracker label; callId, imageRefFound and imageUrl are
     * left out.
     */
    @NotNull
    @Override
    public String toString() {
        return "CallerIdTracker(networkNameFound=" + this.networkTimings + ", localNameFound=" + this.localNameFound + ", nameShown=" + this.nameShown + ", networkImageFound=" + this.networkImageFound + ", localImageFound=" + this.localImageFound + ", imageShown=" + this.imageShown + ", termination=" + this.termination + ", profileTag=" + this.profileTag + ", cacheType=" + this.cacheType + ")";
    }

    // Uses default values for the arguments whose bit is set in mask.
    public CallRecord(String callId, NetworkTimings networkTimings, Timestamp localNameFound, Timestamp nameShown, NetworkTimings networkImageFound, Timestamp imageRefFound, Timestamp localImageFound, Timestamp imageShown, Timestamp termination, String imageUrl, String profileTag, CacheType cacheType, int mask, DefaultConstructorMarker marker) {
        // A mask of 4095 sets all twelve bits, giving a fresh random id, null stamps, empty
        // strings and EVENT_PROFILE; a clear bit keeps the passed argument, so a mask of 1 alone
        // replaces only the id.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : callId,
                (mask & 2) != 0 ? null : networkTimings,
                (mask & 4) != 0 ? null : localNameFound,
                (mask & 8) != 0 ? null : nameShown,
                (mask & 16) != 0 ? null : networkImageFound,
                (mask & 32) != 0 ? null : imageRefFound,
                (mask & 64) != 0 ? null : localImageFound,
                (mask & 128) != 0 ? null : imageShown,
                (mask & 256) != 0 ? null : termination,
                (mask & 512) != 0 ? "" : imageUrl,
                (mask & 1024) != 0 ? "" : profileTag,
                (mask & 2048) != 0 ? CacheType.EVENT_PROFILE : cacheType);
    }
}
