package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase's FirebaseApp (firebase-common), which no registry here serves. It only
 * keeps the initialized app and its application context in memory and reaches no network.
 */
public class FirebaseApp {
    private static final List<FirebaseApp> APPS = new ArrayList<>();

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Creates the default app on the first call; later calls return that same app. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (APPS) {
            if (APPS.isEmpty()) {
                // This needs no options here, while Firebase returns null when the resources give
                // none.
                APPS.add(new FirebaseApp(context.getApplicationContext()));
            }
            return APPS.get(0);
        }
    }

    /** The apps initialized so far: empty before initializeApp, else the default app. */
    public static List<FirebaseApp> getApps(Context context) {
        synchronized (APPS) {
            return new ArrayList<>(APPS);
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
