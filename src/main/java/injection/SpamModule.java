package injection;

import android.content.Context;

/**
 * Module of the context that the default spam list is read from.
 */
public class SpamModule {
    private final Context context;

    public SpamModule(Context context) {
        // This holds the application context, whatever context the caller passes.
        this.context = context.getApplicationContext();
    }

    Context spamList() {
        return context;
    }
}
