/*
 * Callback for a dialog that returns a value of type T; fail does nothing unless a subclass
 * overrides it.
 */
package com.milelia.magicair.ui.dialogs;

public abstract class DataDialogListener<T>
{
	public abstract void success(T value);
	public void fail() {}
}
