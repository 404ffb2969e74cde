/*
 * Adapts AppModule's subscriptionManager method to the Provider interface; get and the static
 * provideSubscriptionManager both return the CompositeDisposable that method gives.
 */
package injection;

import dagger.internal.Provider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Provides a new subscription that owns a service's start task.
 */
public final class AppModule_ProvideSubscriptionManagerFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvideSubscriptionManagerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideSubscriptionManagerFactory create(AppModule module) {
        return new AppModule_ProvideSubscriptionManagerFactory(module);
    }

    /**
     * Nothing is cached here: each get asks the module again.
     */
    public static CompositeDisposable provideSubscriptionManager(AppModule module) {
        return module.subscriptionManager();
    }

    @Override
    public CompositeDisposable get() {
        return provideSubscriptionManager(module);
    }
}
