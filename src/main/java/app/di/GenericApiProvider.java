/*
 * Offers only a static method that builds a GenericApi from a Retrofit through ApiModule, and
 * throws NullPointerException when the result is null.
 */
package app.di;

import com.quavidex.api.data.api.GenericApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public abstract class GenericApiProvider implements Provider {
  public static GenericApi provideGenericApi(ApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.createGenericApi(retrofit));
  }
}
