/*
 * Dagger factory that builds a new ContextHolder on each get call, taking the Context from the
 * provider given at creation. create and the constructor only store that provider; newInstance
 * does the construction itself.
 */
package app.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextHolderFactory implements Factory {
    private final Provider contextProvider;
    public ContextHolderFactory(Provider contextProvider){
        this.contextProvider=contextProvider;
    }
    public static ContextHolderFactory create(Provider contextProvider){
        return new ContextHolderFactory(contextProvider);
    }

    public static ContextHolder newInstance(Context context){
        return new ContextHolder(context);
    }

    @Override
    public ContextHolder get(){
        return ContextHolderFactory.newInstance((Context)this.contextProvider.get());
    }
}
