/*
 * Builds a Retrofit from an ApiClient and an AuthConfig through NetworkComponent.buildRetrofit.
 * The API factories in this package take a Retrofit provider as input.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.client.ApiClient;
import retrofit2.Retrofit;
import token.AuthConfig;

public final class RetrofitFactory implements Provider {
  private final NetworkComponent component;

  private final Provider clientProvider;

  private final Provider converterProvider;

  public RetrofitFactory(
      NetworkComponent component, Provider clientProvider, Provider converterProvider) {
    this.component = component;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static RetrofitFactory create(
      NetworkComponent component, Provider clientProvider, Provider converterProvider) {
    return new RetrofitFactory(component, clientProvider, converterProvider);
  }

  public static Retrofit provideRetrofit(NetworkComponent component, ApiClient okHttpClient,
      AuthConfig gsonConverterFactory) {
    // A null from buildRetrofit throws NullPointerException, so consumers of this path always
    // receive a non-null Retrofit.
    return Preconditions.checkNotNull(component.buildRetrofit(okHttpClient, gsonConverterFactory));
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every get(). The casts expect ApiClient and then AuthConfig, so
    // the constructor's argument order matters.
    return provideRetrofit(component, (ApiClient) clientProvider.get(), (AuthConfig) converterProvider.get());
  }
}
