/*
 * A do-nothing plugin that keeps the object given at construction and returns it unchanged from
 * getDelegate.
 */
package com.arellomobile.plugins.base;

/**
 * Plugin that works for a delegate of type D.
 */
public class GenericPlugin<D> extends SimplePlugin {
    private final D delegate;

    public GenericPlugin(D delegate) {
        this.delegate = delegate;
    }

    public D getDelegate() {
        return delegate;
    }
}
