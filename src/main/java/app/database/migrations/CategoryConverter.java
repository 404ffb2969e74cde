package app.database.migrations;

import app.asset.CallDisposition2;

import com.google.gson.Gson;

/**
 * Room type converter of the call_disposition column: the disposition as JSON text.
 */
public final class CategoryConverter {
    private final Gson gson = new Gson();

    public String convertToString(CallDisposition2 disposition) {
        // Null maps to null both ways, so an absent disposition stays a null column.
        return disposition == null ? null : gson.toJson(disposition);
    }

    public CallDisposition2 convertToCallDisposition(String value) {
        return value == null ? null : gson.fromJson(value, CallDisposition2.class);
    }
}
