/*
 * Hooks BaseIqDeviceFragment into Hilt's fragment component. On attach it wraps the host context
 * once in a ContextWrapper tied to this fragment. It then runs a one-shot inject(), which casts
 * the lazily built component to BaseIqDeviceFragment_GeneratedInjector. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts rather than the raw host context, and the
 * view-model factory is routed through Hilt. The component manager is built under a lock on first
 * use and shared by every later call.
 */
package com.milelia.magicair_v2.ui.fragments.iq_device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.milelia.magicair_v2.ui.fragments.base.BaseWithAppBarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseIqDeviceFragment extends BaseWithAppBarFragment implements GeneratedComponentManagerHolder {
  /**
   * Built from super.getContext() on the first attach and kept afterwards, even after the fragment
   * detaches.
   */
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully assigned manager.
   */
  private volatile FragmentComponentManager componentManager;

  Hilt_BaseIqDeviceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (this.contextWrapper == null)
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); 
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only before the first attach. Once the wrapper exists it is returned even while
    // the fragment is detached and super.getContext() is null.
    if (super.getContext() == null && this.contextWrapper == null)
      return null;
    ensureContextWrapper();
    return this.contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call this method and may run during one attach, so the flag keeps
    // injection to a single pass.
    if (!this.injected) {
      this.injected = true;
      ((BaseIqDeviceFragment_GeneratedInjector)generatedComponent()).injectBaseIqDeviceFragment(UnsafeCasts.unsafeCast(this));
    } 
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater from super in a new context bound to this fragment on every call; nothing
    // is cached here.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment reattached to a different activity would still hold a wrapper for the previous
    // activity, and this check then fails with the given message. On first attach no wrapper
    // exists yet, so the check passes.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
