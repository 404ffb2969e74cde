package storage;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An upload request kept in the database until it is sent: its row id, its kind, its JSON payload
 * and how often sending it has failed.
 */
public final class StoredRequest {

    /**
     * Row id. Saving ignores it, and updates find their row by it.
     */
    private final int id;
    private final RequestType type;
    private final String payload;
    /**
     * How many sends have failed so far, saved in retry_count.
     */
    private final int retryCount;

    public StoredRequest(int id, RequestType type, String payload, int retryCount) {
        Objects.requireNonNull(type, "type");
        Objects.requireNonNull(payload, "payload");
        this.id = id;
        this.type = type;
        this.payload = payload;
        this.retryCount = retryCount;
    }

    // Uses 0 for id (bit 1) and retryCount (bit 8) when their bit is set in mask.
    public StoredRequest(int id, RequestType type, String payload, int retryCount, int mask, DefaultConstructorMarker marker) {
        // For example, mask 9 gives id 0 and retryCount 0. Bits 2 and 4 change nothing here,
        // because type and payload have no default.
        this((mask & 1) != 0 ? 0 : id, type, payload, (mask & 8) != 0 ? 0 : retryCount);
    }

    // Copies request, keeping its current value for every argument whose bit is set in mask.
    public static StoredRequest copy(StoredRequest request, int id, RequestType type, String payload, int retryCount, int mask, Object marker) {
        // With mask 15 the result equals request. With mask 0 it is built only from the arguments.
        return new StoredRequest((mask & 1) != 0 ? request.id : id, (mask & 2) != 0 ? request.type : type,
                (mask & 4) != 0 ? request.payload : payload, (mask & 8) != 0 ? request.retryCount : retryCount);
    }

    public final int getId() {
        return id;
    }

    public final RequestType getType() {
        return type;
    }

    public final String getPayload() {
        return payload;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredRequest)) {
            return false;
        }
        StoredRequest that = (StoredRequest) other;
        // Enum constants compare by identity. The constructor makes sure payload is non-null.
        return id == that.id && type == that.type && payload.equals(that.payload) && retryCount == that.retryCount;
    }

    @Override
    public int hashCode() {
        // This uses the same four fields as equals, so equal requests hash alike. Overflow wraps
        // around, which does no harm to hashing.
        return ((id * 31 + type.hashCode()) * 31 + payload.hashCode()) * 31 + retryCount;
    }

    @Override
    public String toString() {
        // The whole payload is printed, so the text grows with the payload.
        return "StoredRequest(id=" + id + ", type=" + type + ", payload=" + payload + ", retryCount=" + retryCount + ")";
    }
}
