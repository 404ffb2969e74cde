/*
 * Supplies a SinkFactory by passing the ClientOptions from configProvider to
 * AppModule.pickSecondary. A null result fails with NullPointerException.
 */
package app.di;

import clientinfo.ClientOptions;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import token.SinkFactory;

public final class DeviceFactory implements Provider {
  private final AppModule component;

  private final Provider configProvider;

  public DeviceFactory(AppModule component, Provider configProvider) {
    this.component = component;
    this.configProvider = configProvider;
  }

  public static DeviceFactory create(AppModule component, Provider configProvider) {
    return new DeviceFactory(component, configProvider);
  }

  public static SinkFactory provideDevice(AppModule component, ClientOptions config) {
    return Preconditions.checkNotNull(component.pickSecondary(config));
  }

  @Override
  public SinkFactory get() {
    // Each call rereads configProvider and runs pickSecondary again. The cast throws
    // ClassCastException if that provider yields another type.
    return provideDevice(component, (ClientOptions) configProvider.get());
  }
}
