/*
 * Value describing a call outcome as a deny flag, an array of reasons and an optional method, with
 * equality by content.
 */
package app.asset;

import java.util.Arrays;
import java.util.Objects;

/**
 * What the dialer did with a call: whether it was denied, why, and how. The method may be null.
 */
public final class CallDisposition2 {

    public enum CallReason {
        INTERNATIONAL,
        REPUTATION,
        PRIVATE,
        UNKNOWN,
        IN_DENY_LIST,
        IN_ALLOW_LIST
    }

    public enum CallMethod {
        BLOCKED,
        SENT_TO_VOICEMAIL
    }

    private final boolean deny;
    private final CallReason[] reasons;
    private final CallMethod method;

    /**
     * Reasons must not be null but may be empty; method is not checked, so null stands for no
     * method.
     */
    public CallDisposition2(boolean deny, CallReason[] reasons, CallMethod method) {
        Objects.requireNonNull(reasons, "reasons");
        this.deny = deny;
        this.reasons = reasons;
        this.method = method;
    }

    public final boolean getDeny() {
        return deny;
    }

    public final CallReason[] getReasons() {
        return reasons;
    }

    public final CallMethod getMethod() {
        return method;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallDisposition2)) {
            return false;
        }
        CallDisposition2 that = (CallDisposition2) other;
        // Arrays.equals compares reasons element by element and in order, so [PRIVATE, UNKNOWN]
        // and [UNKNOWN, PRIVATE] differ; == on the method also matches two nulls.
        return deny == that.deny && Arrays.equals(reasons, that.reasons) && method == that.method;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode and Objects.hashCode keep this in step with equals; a null method adds
        // 0.
        return (Boolean.hashCode(deny) * 31 + Arrays.hashCode(reasons)) * 31 + Objects.hashCode(method);
    }

    @Override
    public String toString() {
        return "CallDisposition(deny=" + deny + ", reasons=" + Arrays.toString(reasons) + ", method=" + method + ")";
    }
}
