/*
 * Supplies a DelegateApi that RepostModule builds from a ServiceApi taken from another provider. A
 * null result from the module throws instead of being returned.
 */
package app.client.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import repost.DelegateApi;
import repost.ServiceApi;

public final class DelegateProvider implements Provider<DelegateApi> {
    private final RepostModule module;
    /**
     * Raw type: get casts its result to ServiceApi, so it must yield one, or a ClassCastException
     * follows.
     */
    private final Provider provider;

    public DelegateProvider(RepostModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DelegateProvider create(RepostModule module, Provider provider) {
        return new DelegateProvider(module, provider);
    }

    public static DelegateApi provideDelegate(RepostModule module, ServiceApi service) {
        return (DelegateApi) Preconditions.checkNotNull(module.delegate(service));
    }

    @Override
    public DelegateApi get() {
        return provideDelegate(module, (ServiceApi) provider.get());
    }
}
