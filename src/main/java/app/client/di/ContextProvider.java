/*
 * Dagger-style provider that hands out RepostModule's context. Each get asks the module again, and
 * Preconditions.checkNotNull throws if the module returns null, so injected code never receives a
 * null context.
 */
package app.client.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextProvider implements Provider<Context> {
    private final RepostModule module;

    public ContextProvider(RepostModule module) {
        this.module = module;
    }

    public static ContextProvider create(RepostModule module) {
        return new ContextProvider(module);
    }

    public static Context provideContext(RepostModule module) {
        return (Context) Preconditions.checkNotNull(module.context());
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
