/*
 * Opens the app's private "deckard_cache" preferences file from a given Context.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesProvider {

    public final SharedPreferences getCacheSharedPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Android hands back the same SharedPreferences object for a given name within a process,
        // so repeated calls share one in-memory copy; MODE_PRIVATE limits access to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("deckard_cache", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"deckard_cache\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
