/*
 * Supplies the v3 TelraRexApi: get() takes a Retrofit from the upstream provider, and
 * TelraRexV3Module builds the interface with retrofit.create.
 */
package app.di;

import com.quavidex.api.data.api.v3.TelraRexApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

/**
 * Provider for the v3 TelraRexApi, kept apart from the v2 factory because the types share a
 * name.
 */
public final class TelraRexV3Factory implements Provider {
  private final TelraRexV3Module module;

  private final Provider retrofitProvider;

  public TelraRexV3Factory(TelraRexV3Module module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TelraRexV3Factory create(TelraRexV3Module module,
      Provider retrofitProvider) {
    return new TelraRexV3Factory(module, retrofitProvider);
  }

  public static TelraRexApi provideTelraRexV3Api(TelraRexV3Module module,
      Retrofit retrofit) {
    // Going through TelraRexV3Module rather than NetworkApiModule is what gives the v3 type. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(module.createTelraRexApi(retrofit));
  }

  @Override
  public TelraRexApi get() {
    // Every call requests a Retrofit again and rebuilds the interface.
    return provideTelraRexV3Api(module, (Retrofit) retrofitProvider.get());
  }
}
