/*
 * Dagger factory whose get returns a new Dependency on every call, while getInstance always
 * returns the one factory kept in the nested holder class.
 */
package app.context;

import dagger.internal.Factory;

public final class DependencyFactory implements Factory {

    public static DependencyFactory getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public Dependency get() {
        return createDependency();
    }

    public static Dependency createDependency() {
        return new Dependency();
    }

    // Holds the shared instance, created on first use
    private static abstract class SingletonHolder {
        private static final DependencyFactory instance = new DependencyFactory();
    }
}
