/*
 * Offers only a static method that builds a BootstrapApi from a Retrofit via ApiModule, and throws
 * NullPointerException when the module returns null.
 */
package app.di;

import com.quavidex.api.data.api.BootstrapApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public abstract class BootstrapApiProvider implements Provider {
  public static BootstrapApi provideBootstrapApi(ApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.createBootstrapApi(retrofit));
  }
}
