/*
 * Supplies the dependency-injection plumbing for IqDeviceActivity. Its component manager is
 * created lazily, once per instance, under a lock. A one-shot inject() casts that component to
 * IqDeviceActivity_GeneratedInjector and fills the activity's fields. The default view-model
 * factory is routed through Hilt. The constructor registers a listener, so inject() runs only once
 * ComponentActivity reports that its context is available.
 */
package com.milelia.magicair_v2.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IqDeviceActivity extends BaseWithAppBarActivity implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();

  /**
   * Assigned once under componentLock and read without the lock in componentManager(). Being
   * volatile lets other threads see the finished manager in that first unlocked check.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  Hilt_IqDeviceActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection to the context-available callback instead of running it in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(@NonNull Context context) {
            Hilt_IqDeviceActivity.this.inject();
          }
        });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so the activity's fields are injected at most once
    // per instance.
    if (!this.injected) {
      this.injected = true;
      ((IqDeviceActivity_GeneratedInjector)generatedComponent())
          .injectIqDeviceActivity(UnsafeCasts.unsafeCast(this));
    } 
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
}
