/*
 * Base application class that owns the app's singleton dependency component and injects the
 * application into it. The component manager keeps a supplier that builds the component only when
 * the manager first needs it, with this application as its context, so generatedComponent hands
 * out that one component. onCreate runs the injection before calling the superclass.
 */
package com.milelia.magicair.app;

import androidx.annotation.CallSuper;

import com.milelia.magicair.anlibLibrary.AnLibApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the application class: builds the singleton component on first use and injects the
 * application in onCreate, before the subclass body runs.
 */
public abstract class Hilt_MagicAirApp extends AnLibApplication implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so repeated calls to hiltInternalInject inject only once.
   */
  private boolean injected = false;

  /**
   * Hilt_MagicAirApp.this gives the module the application instance, not the anonymous supplier.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMagicAirApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MagicAirApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so AnLibApplication's onCreate and anything it starts
    // already see injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MagicAirApp_GeneratedInjector) generatedComponent()).injectMagicAirApp(UnsafeCasts.<MagicAirApp>unsafeCast(this));
    }
  }
}
