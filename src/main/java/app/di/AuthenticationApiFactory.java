/*
 * Supplies the v2 AuthenticationApi: get() pulls a Retrofit from retrofitProvider and hands it to
 * NetworkApiModule.createAuthenticationApi. The static method does the same work for callers that
 * already hold a Retrofit.
 */
package app.di;

import com.quavidex.api.data.api.v2.AuthenticationApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class AuthenticationApiFactory implements Provider {
  private final NetworkApiModule module;

  private final Provider retrofitProvider;

  public AuthenticationApiFactory(
      NetworkApiModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthenticationApiFactory create(
      NetworkApiModule module, Provider retrofitProvider) {
    return new AuthenticationApiFactory(module, retrofitProvider);
  }

  public static AuthenticationApi provideAuthenticationApi(NetworkApiModule module,
      Retrofit retrofit) {
    // A null from the module fails here with NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(module.createAuthenticationApi(retrofit));
  }

  @Override
  public AuthenticationApi get() {
    // The factory keeps no result, so every get() asks retrofitProvider again and runs the module
    // method again.
    return provideAuthenticationApi(module, (Retrofit) retrofitProvider.get());
  }
}
