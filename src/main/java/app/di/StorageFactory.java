/*
 * Builds a Storage through NetworkComponent.storage from a Context and a Converter. get() resolves
 * the context first, then the converter, and delegates to provideStorage, which turns a null
 * result into a NullPointerException.
 */
package app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.events2.Converter;
import app.network.Storage;

public final class StorageFactory implements Provider {
  private final NetworkComponent component;

  private final Provider contextProvider;

  /**
   * Must yield a Converter, the type ConverterFactory.get() returns; the cast in get() fails
   * otherwise.
   */
  private final Provider converterProvider;

  public StorageFactory(NetworkComponent component, Provider contextProvider,
      Provider converterProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
    this.converterProvider = converterProvider;
  }

  public static StorageFactory create(NetworkComponent component,
      Provider contextProvider, Provider converterProvider) {
    return new StorageFactory(component, contextProvider, converterProvider);
  }

  public static Storage provideStorage(NetworkComponent component, Context context,
      Converter converter) {
    return Preconditions.checkNotNull(component.storage(context, converter));
  }

  @Override
  public Storage get() {
    return provideStorage(component, (Context) contextProvider.get(), (Converter) converterProvider.get());
  }
}
