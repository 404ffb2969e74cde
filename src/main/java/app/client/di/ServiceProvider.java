/*
 * Supplies the ServiceApi that RepostModule creates, asking the module on every get.
 * Preconditions.checkNotNull rejects a null result with an exception. Its type fits
 * DelegateProvider's input provider.
 */
package app.client.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import repost.ServiceApi;

public final class ServiceProvider implements Provider<ServiceApi> {
    private final RepostModule module;

    public ServiceProvider(RepostModule module) {
        this.module = module;
    }

    public static ServiceProvider create(RepostModule module) {
        return new ServiceProvider(module);
    }

    public static ServiceApi provideService(RepostModule module) {
        return (ServiceApi) Preconditions.checkNotNull(module.service());
    }

    @Override
    public ServiceApi get() {
        return provideService(module);
    }
}
