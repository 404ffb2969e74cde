/*
 * Supplies a PhonesApi: get() takes a Retrofit from the upstream provider and
 * ApiModule.createPhonesApi builds the interface. A null result throws NullPointerException.
 */
package app.di;

import com.quavidex.api.data.api.PhonesApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class PhonesApiFactory implements Provider {
  private final ApiModule module;

  private final Provider retrofitProvider;

  public PhonesApiFactory(ApiModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PhonesApiFactory create(ApiModule module, Provider retrofitProvider) {
    return new PhonesApiFactory(module, retrofitProvider);
  }

  public static PhonesApi providePhonesApi(ApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.createPhonesApi(retrofit));
  }

  @Override
  public PhonesApi get() {
    // The factory holds no result, so every call rebuilds through the module from a freshly
    // requested Retrofit.
    return providePhonesApi(module, (Retrofit) retrofitProvider.get());
  }
}
