/*
 * Builds a Retrofit instance through NetworkComponent.secondaryRetrofit from a Gson, an ApiClient
 * and an AuthConfig. get() fetches them in that order on every call and passes them to
 * provideSecondaryRetrofit. That method rejects a null result with a NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.google.gson.Gson;
import network.client.ApiClient;
import retrofit2.Retrofit;
import token.AuthConfig;

public final class SecondaryRetrofitFactory implements Provider {
  private final NetworkComponent component;

  private final Provider gsonProvider;

  /**
   * Must yield an ApiClient and authProvider an AuthConfig, as the casts in get() require.
   */
  private final Provider clientProvider;

  private final Provider authProvider;

  public SecondaryRetrofitFactory(NetworkComponent component, Provider gsonProvider,
      Provider clientProvider, Provider authProvider) {
    this.component = component;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.authProvider = authProvider;
  }

  public static SecondaryRetrofitFactory create(NetworkComponent component,
      Provider gsonProvider, Provider clientProvider,
      Provider authProvider) {
    return new SecondaryRetrofitFactory(component, gsonProvider, clientProvider, authProvider);
  }

  public static Retrofit provideSecondaryRetrofit(NetworkComponent component, Gson gson,
      ApiClient client, AuthConfig auth) {
    return Preconditions.checkNotNull(component.secondaryRetrofit(gson, client, auth));
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here, so each call goes through the component again.
    return provideSecondaryRetrofit(component, (Gson) gsonProvider.get(), (ApiClient) clientProvider.get(), (AuthConfig) authProvider.get());
  }
}
