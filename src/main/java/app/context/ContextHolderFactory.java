package app.context;

import android.content.Context;

import inject.InstanceFactory;
import provider.DependencyProvider;

/**
 * Builds a new ContextHolder on every get call, reading the Context lazily from the provider each
 * time.
 */
public final class ContextHolderFactory implements InstanceFactory {
    private final DependencyProvider contextProvider;
    public ContextHolderFactory(DependencyProvider contextProvider){
        this.contextProvider=contextProvider;
    }
    public static ContextHolderFactory create(DependencyProvider contextProvider){
        return new ContextHolderFactory(contextProvider);
    }

    public static ContextHolder newInstance(Context context){
        return new ContextHolder(context);
    }

    @Override
    public ContextHolder get(){
        // The provider's value is cast to Context, so it must yield a Context or this throws
        // ClassCastException.
        return ContextHolderFactory.newInstance((Context)this.contextProvider.get());
    }
}
