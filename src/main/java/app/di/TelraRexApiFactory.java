package app.di;

import com.quavidex.api.data.api.v2.TelraRexApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

/**
 * Provider that builds the v2 TelraRexApi from the injected Retrofit.
 */
public final class TelraRexApiFactory implements Provider {
  private final NetworkApiModule module;

  private final Provider retrofitProvider;

  public TelraRexApiFactory(NetworkApiModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TelraRexApiFactory create(NetworkApiModule module,
      Provider retrofitProvider) {
    return new TelraRexApiFactory(module, retrofitProvider);
  }

  public static TelraRexApi provideTelraRexApi(NetworkApiModule module,
      Retrofit retrofit) {
    // This is the v2 interface; the v3 one comes from TelraRexV3Module.
    return Preconditions.checkNotNull(module.createTelraRexApi(retrofit));
  }

  @Override
  public TelraRexApi get() {
    // A new proxy is built on each get from whatever Retrofit the provider returns.
    return provideTelraRexApi(module, (Retrofit) retrofitProvider.get());
  }
}
