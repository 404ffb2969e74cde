/*
 * Supplies an AssetDownloadApi by taking a Retrofit from an upstream provider and passing it to
 * NetworkApiModule.createAssetDownloadApi. The static method lets callers build the API without a
 * factory instance.
 */
package app.di;

import com.quavidex.api.data.api.AssetDownloadApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class AssetDownloadApiFactory implements Provider {
  private final NetworkApiModule module;

  private final Provider retrofitProvider;

  public AssetDownloadApiFactory(
      NetworkApiModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AssetDownloadApiFactory create(
      NetworkApiModule module, Provider retrofitProvider) {
    return new AssetDownloadApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers of this method never get a
   * null API.
   */
  public static AssetDownloadApi provideAssetDownloadApi(NetworkApiModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.createAssetDownloadApi(retrofit));
  }

  @Override
  public AssetDownloadApi get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the upstream
    // yields anything but a Retrofit.
    return provideAssetDownloadApi(module, (Retrofit) retrofitProvider.get());
  }
}
