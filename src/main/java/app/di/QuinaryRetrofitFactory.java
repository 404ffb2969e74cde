/*
 * Builds a Retrofit instance through NetworkComponent.quinaryRetrofit from an ApiClient and an
 * AuthConfig only. Unlike the primary, secondary, tertiary, quaternary and senary factories, it
 * passes no Gson. get() resolves the client before the config, and provideQuinaryRetrofit throws a
 * NullPointerException if the component returns null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.client.ApiClient;
import retrofit2.Retrofit;
import token.AuthConfig;

public final class QuinaryRetrofitFactory implements Provider {
  private final NetworkComponent component;

  private final Provider clientProvider;

  private final Provider authProvider;

  public QuinaryRetrofitFactory(NetworkComponent component, Provider clientProvider,
      Provider authProvider) {
    this.component = component;
    this.clientProvider = clientProvider;
    this.authProvider = authProvider;
  }

  public static QuinaryRetrofitFactory create(NetworkComponent component,
      Provider clientProvider, Provider authProvider) {
    return new QuinaryRetrofitFactory(component, clientProvider, authProvider);
  }

  public static Retrofit provideQuinaryRetrofit(NetworkComponent component, ApiClient client,
      AuthConfig auth) {
    return Preconditions.checkNotNull(component.quinaryRetrofit(client, auth));
  }

  @Override
  public Retrofit get() {
    // A provider yielding the wrong type fails with a ClassCastException before the component is
    // called.
    return provideQuinaryRetrofit(component, (ApiClient) clientProvider.get(), (AuthConfig) authProvider.get());
  }
}
