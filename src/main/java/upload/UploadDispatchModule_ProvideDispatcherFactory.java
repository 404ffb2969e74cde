/*
 * Factory that yields the stored-request Gson by delegating to
 * UploadDispatchModule.provideDispatcher each time get is called.
 */
package upload;

import com.google.gson.Gson;
import dagger.internal.Provider;

/**
 * Provides the Gson that writes and reads stored requests.
 */
public final class UploadDispatchModule_ProvideDispatcherFactory implements Provider {
    private final UploadDispatchModule module;

    public UploadDispatchModule_ProvideDispatcherFactory(UploadDispatchModule module) {
        this.module = module;
    }

    public static UploadDispatchModule_ProvideDispatcherFactory create(UploadDispatchModule module) {
        return new UploadDispatchModule_ProvideDispatcherFactory(module);
    }

    /**
     * Static entry through which the object graph can reach the module without a factory instance;
     * get goes through it too.
     */
    public static Gson provideDispatcher(UploadDispatchModule module) {
        return module.provideDispatcher();
    }

    @Override
    public Gson get() {
        return provideDispatcher(module);
    }
}
