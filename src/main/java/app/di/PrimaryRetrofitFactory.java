/*
 * Builds a Retrofit instance through NetworkComponent.primaryRetrofit from a Gson, an ApiClient
 * and an AuthConfig. get() asks the three providers in that order and passes the results to
 * providePrimaryRetrofit. That method throws a NullPointerException if the component returns null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.google.gson.Gson;
import network.client.ApiClient;
import retrofit2.Retrofit;
import token.AuthConfig;

public final class PrimaryRetrofitFactory implements Provider {
  private final NetworkComponent component;

  private final Provider gsonProvider;

  /**
   * Must yield an ApiClient; which ApiClient factory stands behind it is decided by whoever calls
   * create, not here.
   */
  private final Provider clientProvider;

  private final Provider authProvider;

  public PrimaryRetrofitFactory(NetworkComponent component, Provider gsonProvider,
      Provider clientProvider, Provider authProvider) {
    this.component = component;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.authProvider = authProvider;
  }

  public static PrimaryRetrofitFactory create(NetworkComponent component,
      Provider gsonProvider, Provider clientProvider,
      Provider authProvider) {
    return new PrimaryRetrofitFactory(component, gsonProvider, clientProvider, authProvider);
  }

  public static Retrofit providePrimaryRetrofit(NetworkComponent component, Gson gson,
      ApiClient client, AuthConfig auth) {
    return Preconditions.checkNotNull(component.primaryRetrofit(gson, client, auth));
  }

  @Override
  public Retrofit get() {
    // Each call reaches the component again, so no Retrofit instance is kept between calls.
    return providePrimaryRetrofit(component, (Gson) gsonProvider.get(), (ApiClient) clientProvider.get(), (AuthConfig) authProvider.get());
  }
}
