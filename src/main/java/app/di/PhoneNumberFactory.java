/*
 * Supplies a SinkSpec by handing the ClientOptions from configProvider to AppModule.pickTertiary.
 * A null result throws NullPointerException.
 */
package app.di;

import clientinfo.ClientOptions;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import token.SinkSpec;

public final class PhoneNumberFactory implements Provider {
  private final AppModule component;

  private final Provider configProvider;

  public PhoneNumberFactory(AppModule component, Provider configProvider) {
    this.component = component;
    this.configProvider = configProvider;
  }

  public static PhoneNumberFactory create(AppModule component, Provider configProvider) {
    return new PhoneNumberFactory(component, configProvider);
  }

  public static SinkSpec providePhoneNumber(AppModule component, ClientOptions config) {
    return Preconditions.checkNotNull(component.pickTertiary(config));
  }

  @Override
  public SinkSpec get() {
    // Each get() resolves configProvider and calls pickTertiary afresh. A value of another type
    // fails the cast with ClassCastException.
    return providePhoneNumber(component, (ClientOptions) configProvider.get());
  }
}
