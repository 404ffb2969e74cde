/*
 * Offers only a static method that gets a CacheApi from NetworkApiModule for a given Retrofit, and
 * rejects a null result with NullPointerException.
 */
package app.di;

import com.quavidex.api.data.api.CacheApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public abstract class CacheApiProvider implements Provider {
  public static CacheApi provideCacheApi(NetworkApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.createCacheApi(retrofit));
  }
}
