/*
 * Factory that builds a StoredRequestDbOp over the RequestDbHelper it takes from helperProvider,
 * by way of UploadModule.requestClient.
 */
package upload;

import app.storage.RequestDbHelper;
import dagger.internal.Provider;
import storage.StoredRequestDbOp;

/**
 * Provides the operations on the stored-request table.
 */
public final class UploadModule_ProvideRequestClientFactory implements Provider {
    private final UploadModule module;
    private final Provider helperProvider;

    public UploadModule_ProvideRequestClientFactory(UploadModule module, Provider helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    public static UploadModule_ProvideRequestClientFactory create(UploadModule module, Provider helperProvider) {
        return new UploadModule_ProvideRequestClientFactory(module, helperProvider);
    }

    public static StoredRequestDbOp provideRequestClient(UploadModule module, RequestDbHelper helper) {
        return module.requestClient(helper);
    }

    @Override
    public StoredRequestDbOp get() {
        // The helper is asked of the provider on every get, and requestClient wraps it in a new
        // StoredRequestDbOp each time. Because the provider is raw, a value that is not a
        // RequestDbHelper fails at this cast.
        return provideRequestClient(module, (RequestDbHelper) helperProvider.get());
    }
}
