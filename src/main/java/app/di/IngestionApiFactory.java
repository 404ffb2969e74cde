/*
 * Supplies the v2 IngestionApi: get() fetches a Retrofit from the upstream provider and
 * NetworkApiModule.createIngestionApi turns it into the interface.
 */
package app.di;

import com.quavidex.api.data.api.v2.IngestionApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class IngestionApiFactory implements Provider {
  private final NetworkApiModule module;

  private final Provider retrofitProvider;

  public IngestionApiFactory(NetworkApiModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static IngestionApiFactory create(NetworkApiModule module,
      Provider retrofitProvider) {
    return new IngestionApiFactory(module, retrofitProvider);
  }

  public static IngestionApi provideIngestionApi(NetworkApiModule module, Retrofit retrofit) {
    // The null check turns a null from the module into an immediate NullPointerException.
    return Preconditions.checkNotNull(module.createIngestionApi(retrofit));
  }

  @Override
  public IngestionApi get() {
    // Nothing is cached: every get() resolves retrofitProvider and builds through the module
    // again.
    return provideIngestionApi(module, (Retrofit) retrofitProvider.get());
  }
}
