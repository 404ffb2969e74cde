package app.events2;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One HTTP exchange as the events app logs it: the request and response details in one JSON object.
 */
public final class NetworkEvent {
    /**
     * Gson writes the object under the key networkEvent, not under the field's name.
     */
    @SerializedName("networkEvent")
    private final JsonObject data;

    public NetworkEvent(JsonObject data) {
        this.data = data;
    }
}
