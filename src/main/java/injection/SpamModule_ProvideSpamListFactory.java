/*
 * Adapts SpamModule's spamList method to the Provider interface, so get or the static
 * provideSpamList returns the module's context.
 */
package injection;

import android.content.Context;
import dagger.internal.Provider;

/**
 * Provides the context that the default spam list is read from.
 */
public final class SpamModule_ProvideSpamListFactory implements Provider {
    private final SpamModule module;

    public SpamModule_ProvideSpamListFactory(SpamModule module) {
        this.module = module;
    }

    public static SpamModule_ProvideSpamListFactory create(SpamModule module) {
        return new SpamModule_ProvideSpamListFactory(module);
    }

    /**
     * Returns the application context that SpamModule took from its constructor argument, not that
     * argument itself.
     */
    public static Context provideSpamList(SpamModule module) {
        return module.spamList();
    }

    @Override
    public Context get() {
        return provideSpamList(module);
    }
}
