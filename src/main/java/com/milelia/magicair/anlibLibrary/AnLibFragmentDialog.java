/*
 * Dialog built from a fragment's context that keeps a reference to the fragment; requireContext
 * throws IllegalStateException when the fragment is not attached, so build it only while the
 * fragment is attached.
 */
package com.milelia.magicair.anlibLibrary;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

/**
 * Dialog that belongs to a fragment; its events go to that fragment.
 */
public class AnLibFragmentDialog extends AppCompatDialog
{
	private final Fragment ownerFragment;

	public AnLibFragmentDialog(Fragment ownerFragment)
	{
		super(ownerFragment.requireContext());
		this.ownerFragment = ownerFragment;
	}

	public Fragment getOwnerFragment()
	{
		return ownerFragment;
	}
}
