/*
 * Factory that yields the stored-request database helper through UploadModule.uploadEndpoint.
 */
package upload;

import app.storage.RequestDbHelper;
import dagger.internal.Provider;

/**
 * Provides the database of the stored requests.
 */
public final class UploadModule_ProvideUploadEndpointFactory implements Provider {
    private final UploadModule module;

    public UploadModule_ProvideUploadEndpointFactory(UploadModule module) {
        this.module = module;
    }

    public static UploadModule_ProvideUploadEndpointFactory create(UploadModule module) {
        return new UploadModule_ProvideUploadEndpointFactory(module);
    }

    public static RequestDbHelper provideUploadEndpoint(UploadModule module) {
        return module.uploadEndpoint();
    }

    @Override
    public RequestDbHelper get() {
        // uploadEndpoint is synchronized and keeps the helper it first creates, so every get on
        // the same module returns the same RequestDbHelper.
        return provideUploadEndpoint(module);
    }
}
