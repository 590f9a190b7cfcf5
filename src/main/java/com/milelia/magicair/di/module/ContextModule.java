/*
 * Provides the Context passed to its constructor as a singleton binding. With the no-argument
 * constructor the field stays null, and requesting Context then fails with NullPointerException in
 * the generated factory.
 */
package com.milelia.magicair.di.module;

import android.content.Context;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class ContextModule {

    private Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public ContextModule() {
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

}
