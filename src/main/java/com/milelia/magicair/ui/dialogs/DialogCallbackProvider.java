package com.milelia.magicair.ui.dialogs;

import androidx.annotation.Nullable;

/**
 * Lookups that hand out dialog listeners by key; either lookup may return null.
 */
public class DialogCallbackProvider
{
	public interface SimpleListener
	{
		@Nullable
		SimpleDialogListener provideDialogCallbackListener(String key);
	}

	public interface DataListener<T>
	{
		@Nullable
		DataDialogListener<T> provideListener(String key);
	}
}
