package app.di;

import inject.DependencyProvider;
import com.quavidex.api.data.api.AssetDownloadApi;

import factory.Preconditions;
import factory.Provider;
import retrofit2.Retrofit;

/**
 * Provider that builds AssetDownloadApi from the injected Retrofit.
 */
public final class AssetDownloadApiFactory implements Provider {
  private final NetworkApiModule module;

  private final DependencyProvider retrofitProvider;

  public AssetDownloadApiFactory(
      NetworkApiModule module, DependencyProvider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AssetDownloadApiFactory create(
      NetworkApiModule module, DependencyProvider retrofitProvider) {
    return new AssetDownloadApiFactory(module, retrofitProvider);
  }

  public static AssetDownloadApi provideAssetDownloadApi(NetworkApiModule module,
      Retrofit retrofit) {
    // A null service from the module fails in checkNotNull.
    return Preconditions.checkNotNull(module.createAssetDownloadApi(retrofit));
  }

  @Override
  public AssetDownloadApi get() {
    // Each get creates a new proxy from the Retrofit the provider hands back.
    return provideAssetDownloadApi(module, (Retrofit) retrofitProvider.get());
  }
}
