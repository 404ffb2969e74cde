package callerid;

import android.content.Context;

import app.di2.RemoteConfigProvider;

/**
 * The object graph's name for RemoteConfigProvider, the module of the caller-ID client's
 * performance traces.
 */
public class ClientConfigModule extends RemoteConfigProvider {
    /**
     * Only passes the context on; all the bindings come from RemoteConfigProvider.
     */
    public ClientConfigModule(Context context) {
        super(context);
    }
}
