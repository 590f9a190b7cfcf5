/*
 * Gives MvpPlugin the parent Moxy delegate and its child id.
 */
package com.milelia.magicair.ui.plugin.delegate;

import moxy.MvpDelegate;

public interface MvpPluginDelegate {
	MvpDelegate<?> getParentDelegate();
	String getMvpChildId();
}
