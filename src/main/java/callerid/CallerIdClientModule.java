package callerid;

import android.content.Context;

import app.di2.CallerIdModule;

/**
 * The object graph's name for CallerIdModule, the module of the caller-ID client.
 */
public class CallerIdClientModule extends CallerIdModule {
    /**
     * Only passes the context on; all the bindings come from CallerIdModule.
     */
    public CallerIdClientModule(Context context) {
        super(context);
    }
}
