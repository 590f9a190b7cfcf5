/*
 * Abstract tab description: a label string resource plus the fragment shown in that tab.
 */
package com.milelia.magicair.ui.fragments;

import androidx.fragment.app.Fragment;

public abstract class TabModel {
	protected Fragment mFragment;

	public abstract int getLabel();
	public abstract Fragment getFragment();

}
