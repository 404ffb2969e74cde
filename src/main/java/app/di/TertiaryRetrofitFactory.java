/*
 * Builds a Retrofit instance through NetworkComponent.tertiaryRetrofit from a Gson, an ApiClient
 * and an AuthConfig. get() asks the three providers in that order and passes the results to
 * provideTertiaryRetrofit. That method throws a NullPointerException if the component returns
 * null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.google.gson.Gson;
import network.client.ApiClient;
import retrofit2.Retrofit;
import token.AuthConfig;

public final class TertiaryRetrofitFactory implements Provider {
  private final NetworkComponent component;

  private final Provider gsonProvider;

  /**
   * Must yield an ApiClient and authProvider an AuthConfig, as the casts in get() require.
   */
  private final Provider clientProvider;

  private final Provider authProvider;

  public TertiaryRetrofitFactory(NetworkComponent component, Provider gsonProvider,
      Provider clientProvider, Provider authProvider) {
    this.component = component;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.authProvider = authProvider;
  }

  public static TertiaryRetrofitFactory create(NetworkComponent component,
      Provider gsonProvider, Provider clientProvider,
      Provider authProvider) {
    return new TertiaryRetrofitFactory(component, gsonProvider, clientProvider, authProvider);
  }

  public static Retrofit provideTertiaryRetrofit(NetworkComponent component, Gson gson,
      ApiClient client, AuthConfig auth) {
    return Preconditions.checkNotNull(component.tertiaryRetrofit(gson, client, auth));
  }

  @Override
  public Retrofit get() {
    // Each call reaches the component again; no Retrofit instance is kept between calls.
    return provideTertiaryRetrofit(component, (Gson) gsonProvider.get(), (ApiClient) clientProvider.get(), (AuthConfig) authProvider.get());
  }
}
