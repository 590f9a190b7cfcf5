/*
 * ContextModule variant whose constructor passes null as the superclass argument.
 */
package com.milelia.magicair.di.module;

public class TestContextModule extends ContextModule {

    public TestContextModule() {
        super(null);
    }
}
