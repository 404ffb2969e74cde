/*
 * Builds a Retrofit that also takes a Gson instance: get() reads Gson, ApiClient and AuthConfig
 * from three providers and passes them to NetworkComponent.buildRetrofitWithGson.
 */
package app.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.client.ApiClient;
import retrofit2.Retrofit;
import token.AuthConfig;

public final class RetrofitGsonFactory implements Provider {
  private final NetworkComponent component;

  private final Provider gsonProvider;

  private final Provider clientProvider;

  private final Provider converterProvider;

  public RetrofitGsonFactory(NetworkComponent component, Provider gsonProvider,
      Provider clientProvider, Provider converterProvider) {
    this.component = component;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static RetrofitGsonFactory create(NetworkComponent component,
      Provider gsonProvider, Provider clientProvider,
      Provider converterProvider) {
    return new RetrofitGsonFactory(component, gsonProvider, clientProvider, converterProvider);
  }

  public static Retrofit provideRetrofitWithGson(NetworkComponent component, Gson gson,
      ApiClient okHttpClient, AuthConfig gsonConverterFactory) {
    // The arguments go in the order Gson, client, AuthConfig, matching buildRetrofitWithGson. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(component.buildRetrofitWithGson(gson, okHttpClient, gsonConverterFactory));
  }

  @Override
  public Retrofit get() {
    // The constructor's provider order is gson, client, converter. Supplying them in another order
    // still compiles, but fails at one of these casts with ClassCastException.
    return provideRetrofitWithGson(component, (Gson) gsonProvider.get(), (ApiClient) clientProvider.get(), (AuthConfig) converterProvider.get());
  }
}
