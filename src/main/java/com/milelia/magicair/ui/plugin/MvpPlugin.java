/*
 * Lazily builds a Moxy delegate for the plugin's own delegate and attaches it as a child of the
 * parent delegate under the child id. It also drives create/attach and save/destroy/detach on that
 * delegate. When the child id is null, no delegate exists and both lifecycle methods do nothing.
 */
package com.milelia.magicair.ui.plugin;

import com.arellomobile.plugins.base.GenericPlugin;
import com.milelia.magicair.ui.plugin.delegate.MvpPluginDelegate;

import moxy.MvpDelegate;

public class MvpPlugin extends GenericPlugin<MvpPluginDelegate> {
	private MvpDelegate<MvpPluginDelegate> mvpDelegate;
	private final MvpDelegate parentDelegate;

	public MvpPlugin(MvpPluginDelegate delegate) {
		super(delegate);

		parentDelegate = delegate.getParentDelegate();
	}

	public void createMvpDelegate() {
		if(getMvpDelegate() != null) {
			getMvpDelegate().onCreate();
			getMvpDelegate().onAttach();
		}
	}

	public void destroyMvpDelegate() {
		if(mvpDelegate != null) {
			getMvpDelegate().onSaveInstanceState();
			getMvpDelegate().onDestroyView();
			getMvpDelegate().onDetach();
			mvpDelegate = null;
		}
	}

	public MvpDelegate getMvpDelegate() {
		if(getDelegate().getMvpChildId() == null)
			return null;

		// The delegate is built once and reused until destroyMvpDelegate clears it, so the next
		// call builds a fresh one.
		if(mvpDelegate == null) {
			mvpDelegate = new MvpDelegate<>(getDelegate());
			mvpDelegate.setParentDelegate(parentDelegate, getDelegate().getMvpChildId());
		}

		return mvpDelegate;
	}
}
