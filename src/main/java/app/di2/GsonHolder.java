/*
 * Builds the Gson instance that GsonSupplier hands out, configured with a fixed date pattern and
 * with GrantInfoTypeAdapterFactory registered.
 */
package app.di2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavidex.api.data.dto.v2.GrantInfoTypeAdapterFactory;

public abstract class GsonHolder {

/**
 * Single Companion created when the class loads; getGson forwards to it, and because createGson
 * builds anew on each call, each getGson returns a distinct Gson.
 */
public static final Companion companion = new Companion(null);

public static final Gson getGson() {
    return companion.createGson();
}

public static final class Companion {
    private Companion() {
    }
    
    public final Gson createGson() {
        // Dates are written as year-month-day, a literal T, hours:minutes:seconds, then a numeric
        // zone offset such as +0000.
        Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").registerTypeAdapterFactory(new GrantInfoTypeAdapterFactory()).create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder().setDateFormat(\"yyyy-MM-dd'T'HH:mm:ssZ\").create()");
        return gson;
    }

    public Companion(DefaultConstructorMarker marker) {
        this();
    }
}
}
