/*
 * A single hook for dialog content changes, with an empty base implementation.
 */
package com.milelia.magicair.anlibLibrary.inject;

public interface IDialogInjector
{
	void dialogContentChanged();

	abstract class BaseDialogInjector implements IDialogInjector
	{
		@Override
		public void dialogContentChanged()
		{
		}
	}
}
