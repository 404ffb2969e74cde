package com.google.firebase.components;

/**
 * Stand-in for Firebase's Component (firebase-components), which no registry here serves: a named
 * component with the factory that creates it.
 */
public final class Component<T> {
    private final String name;
    private final ComponentFactory<T> factory;

    private Component(String name, ComponentFactory<T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    /** A copy of this component that creates its instance with the given factory. */
    public Component<T> withFactory(ComponentFactory<T> factory) {
        return new Component<>(name, factory);
    }
}
