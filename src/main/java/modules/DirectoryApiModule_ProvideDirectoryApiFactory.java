/*
 * Supplies the v3 directory API to the object graph: get asks retrofitProvider for a Retrofit on
 * each call and passes it, with the module, to DirectoryApiModule.provideDirectoryApi, which has
 * that Retrofit create the DirectoryApi interface.
 */
package modules;

import com.quavidex.api.data.api.v3.DirectoryApi;
import dagger.internal.Provider;
import retrofit2.Retrofit;

/**
 * Provides the v3 directory API on the directory Retrofit.
 */
public final class DirectoryApiModule_ProvideDirectoryApiFactory implements Provider {
    private final DirectoryApiModule module;
    private final Provider retrofitProvider;

    public DirectoryApiModule_ProvideDirectoryApiFactory(DirectoryApiModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static DirectoryApiModule_ProvideDirectoryApiFactory create(DirectoryApiModule module, Provider retrofitProvider) {
        return new DirectoryApiModule_ProvideDirectoryApiFactory(module, retrofitProvider);
    }

    public static DirectoryApi provideDirectoryApi(DirectoryApiModule module, Retrofit retrofit) {
        return module.provideDirectoryApi(retrofit);
    }

    @Override
    public DirectoryApi get() {
        // The raw Provider result is cast to Retrofit here, so a provider wired to another type
        // fails with ClassCastException at the first get.
        return provideDirectoryApi(module, (Retrofit) retrofitProvider.get());
    }
}
