package upload;

import android.content.Context;

import app.client.di.RepostModule;
import app.storage.RequestDbHelper;

import storage.StoredRequestDbOp;

/**
 * The object graph's name for RepostModule, the module of the stored-request upload, with the
 * stored-request database that the graph asks of it.
 */
public class UploadModule extends RepostModule {
    private final Context context;
    private RequestDbHelper database;

    public UploadModule(Context context) {
        super(context);
        // This keeps the application context, so the helper never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create only one helper. Every later call returns
     * that same helper.
     */
    synchronized RequestDbHelper uploadEndpoint() {
        if (database == null) {
            database = new RequestDbHelper(context);
        }
        return database;
    }

    /**
     * Each call wraps the given helper in a new operations object.
     */
    StoredRequestDbOp requestClient(RequestDbHelper helper) {
        return new StoredRequestDbOp(helper);
    }
}
