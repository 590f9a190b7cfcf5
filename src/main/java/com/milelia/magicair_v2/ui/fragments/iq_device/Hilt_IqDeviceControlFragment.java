/*
 * Adds injection for IqDeviceControlFragment on top of BaseIqDeviceFragment, with its own context
 * wrapper and its own injected flag. Both onAttach overloads wrap the host context once and then
 * call inject(). inject() casts this to GeneratedComponentManagerHolder to reach the component,
 * then casts that to IqDeviceControlFragment_GeneratedInjector. getContext() and the layout
 * inflater return contexts tied to this fragment.
 */
package com.milelia.magicair_v2.ui.fragments.iq_device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IqDeviceControlFragment extends BaseIqDeviceFragment {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (this.contextWrapper == null)
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); 
  }

  @Override
  public Context getContext() {
    // Gives null only before any wrapper exists. After the first attach the cached wrapper is
    // returned even if the host context is gone.
    if (super.getContext() == null && this.contextWrapper == null)
      return null;
    ensureContextWrapper();
    return this.contextWrapper;
  }

  @Override
  protected void inject() {
    if (!this.injected) {
      this.injected = true;
      ((IqDeviceControlFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent())
        .injectIqDeviceControlFragment(UnsafeCasts.unsafeCast(this));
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when a wrapper already exists for a different activity, which is the case when a
    // retained fragment is reattached.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
