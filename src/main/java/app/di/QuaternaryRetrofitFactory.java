/*
 * Builds a Retrofit instance through NetworkComponent.quaternaryRetrofit from a Gson, an ApiClient
 * and an AuthConfig, resolved in that order on each get(). The static provideQuaternaryRetrofit
 * makes the component call and throws a NullPointerException on a null result.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.google.gson.Gson;
import network.client.ApiClient;
import retrofit2.Retrofit;
import token.AuthConfig;

public final class QuaternaryRetrofitFactory implements Provider {
  private final NetworkComponent component;

  private final Provider gsonProvider;

  /**
   * Must yield an ApiClient and authProvider an AuthConfig; the casts in get() enforce both only
   * at runtime.
   */
  private final Provider clientProvider;

  private final Provider authProvider;

  public QuaternaryRetrofitFactory(NetworkComponent component, Provider gsonProvider,
      Provider clientProvider, Provider authProvider) {
    this.component = component;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.authProvider = authProvider;
  }

  public static QuaternaryRetrofitFactory create(NetworkComponent component,
      Provider gsonProvider, Provider clientProvider,
      Provider authProvider) {
    return new QuaternaryRetrofitFactory(component, gsonProvider, clientProvider, authProvider);
  }

  public static Retrofit provideQuaternaryRetrofit(NetworkComponent component, Gson gson,
      ApiClient client, AuthConfig auth) {
    return Preconditions.checkNotNull(component.quaternaryRetrofit(gson, client, auth));
  }

  @Override
  public Retrofit get() {
    // Only the component method differs from the primary, secondary, tertiary and senary
    // factories; the parameter shape is the same.
    return provideQuaternaryRetrofit(component, (Gson) gsonProvider.get(), (ApiClient) clientProvider.get(), (AuthConfig) authProvider.get());
  }
}
