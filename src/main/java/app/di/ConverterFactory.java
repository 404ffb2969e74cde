/*
 * Builds a Converter by passing the Gson from its Gson provider to NetworkComponent.converter.
 * get() resolves Gson first, then calls the static provideConverter, which turns a null result
 * into a NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.events2.Converter;
import com.google.gson.Gson;

public final class ConverterFactory implements Provider {
  private final NetworkComponent component;

  private final Provider gsonProvider;

  public ConverterFactory(NetworkComponent component, Provider gsonProvider) {
    this.component = component;
    this.gsonProvider = gsonProvider;
  }

  public static ConverterFactory create(NetworkComponent component,
      Provider gsonProvider) {
    return new ConverterFactory(component, gsonProvider);
  }

  /**
   * Usable directly when a Gson is already at hand, skipping the provider.
   */
  public static Converter provideConverter(NetworkComponent component, Gson gson) {
    return Preconditions.checkNotNull(component.converter(gson));
  }

  @Override
  public Converter get() {
    return provideConverter(component, (Gson) gsonProvider.get());
  }
}
