/*
 * Shows a plain message dialog with up to three buttons. newInstance stores only the non-empty
 * title, message and button texts in the arguments, so a missing text leaves its field null and
 * its button is not added. The title and message setters update both the field and the arguments.
 * Button presses and cancel go to the direct listener if one is set, else to getSimpleListener,
 * else nowhere.
 */
package com.milelia.magicair.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectArgument;

public class InfoDialogFragment extends MagicSimpleDialogFragment
{
	@InjectArgument
	(
		optional = true,
		value = "InfoDialog.textTitle"
	)
	private String title;

	@InjectArgument
	(
		optional = true,
		value = "InfoDialog.textMessage"
	)
	private String message;

	@InjectArgument
	(
		optional = true,
		value = "InfoDialog.textPositive"
	)
	private String positiveText;

	@InjectArgument
	(
		optional = true,
		value = "InfoDialog.textNegative"
	)
	private String negativeText;

	@InjectArgument
	(
		optional = true,
		value = "InfoDialog.textNeutral"
	)
	private String neutralText;

	/**
	 * Held only in this instance and never in the arguments; when set it overrides
	 * getSimpleListener for all buttons and for cancel.
	 */
	private SimpleDialogListener directListener;

	private DialogInterface.OnCancelListener cancelListener()
	{
		return (dialog)->
		{
			onCancel(dialog);
		};
	}

	private DialogInterface.OnClickListener negativeListener()
	{
		return (dialog, which)->{
			onNegative(dialog, which);
		};
	}

	private DialogInterface.OnClickListener neutralListener()
	{
		return (dialog, which)->{
			onNeutral(dialog, which);
		};
	}

	private DialogInterface.OnClickListener positiveListener()
	{
		return (dialog, which)->{
			onPositive(dialog, which);
		};
	}

	/**
	 * Shared routing for the four callbacks: check directListener first, fall back to
	 * getSimpleListener, and ignore the event if both are null.
	 */
	public void onCancel(DialogInterface dialog)
	{
		if(directListener != null)
			directListener.cancel();
		else
		{
			if(getSimpleListener() != null)
				getSimpleListener().cancel();
		}
	}

	private void onNegative(DialogInterface dialog, int which)
	{
		if(directListener != null)
			directListener.negative();
		else
		{
			if(getSimpleListener() != null)
				getSimpleListener().negative();
		}
	}

	private void onNeutral(DialogInterface dialog, int which)
	{
		if(directListener != null)
			directListener.neutral();
		else
		{
			if(getSimpleListener() != null)
				getSimpleListener().neutral();
		}
	}

	private void onPositive(DialogInterface dialog, int which)
	{
		if(directListener != null)
			directListener.positive();
		else
		{
			if(getSimpleListener() != null)
				getSimpleListener().positive();
		}
	}

	/**
	 * Null or empty text writes nothing, so any value already stored under the key stays.
	 */
	private static void putIfNotEmpty(@NonNull Bundle bundle, @Nullable String text, String key)
	{
		if(!TextUtils.isEmpty(text))
			bundle.putString(key, text);
	}

	/**
	 * The shorter overloads pass null for the buttons left out, so the dialog shows only the
	 * buttons given.
	 */
	public static InfoDialogFragment newInstance(String title, String message, String positiveText)
	{
		return newInstance(title, message, positiveText, null, null);
	}

	public static InfoDialogFragment newInstance(String title, String message, String positiveText, String negativeText)
	{
		return newInstance(title, message, positiveText, negativeText, null);
	}

	public static InfoDialogFragment newInstance(String title, String message, String positiveText, String negativeText, String neutralText)
	{
		final InfoDialogFragment dialog = new InfoDialogFragment();
		// The capacity of 5 matches the five keys that can be stored.
		final Bundle bundle = new Bundle(5);

		putIfNotEmpty(bundle, title, "InfoDialog.textTitle");
		putIfNotEmpty(bundle, message, "InfoDialog.textMessage");
		putIfNotEmpty(bundle, positiveText, "InfoDialog.textPositive");
		putIfNotEmpty(bundle,negativeText,"InfoDialog.textNegative");
		putIfNotEmpty(bundle, neutralText,"InfoDialog.textNeutral");
		dialog.setArguments(bundle);

		return dialog;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.MagicAir_Dialog)
				.setTitle(title)
				.setMessage(message);

		// With no positive text there is no positive button; unlike the device error dialog, no OK
		// button is added in its place.
		if(positiveText != null)
			builder.setPositiveButton(positiveText, positiveListener());

		if(negativeText != null)
			builder.setNegativeButton(negativeText, negativeListener());

		if(neutralText != null)
			builder.setNeutralButton(neutralText, neutralListener());

		// Cancel is reported apart from negative, so a host can tell a back press from a press on
		// the negative button.
		builder.setOnCancelListener(cancelListener());

		return builder.create();
	}

	public void setDirectListener(SimpleDialogListener directListener)
	{
		this.directListener = directListener;
	}

	/**
	 * Also writes the message into the arguments so it is stored with the fragment; an empty
	 * message changes only the field.
	 */
	public void setMessage(String message)
	{
		this.message = message;
		putIfNotEmpty(getArguments(), message, "InfoDialog.textMessage");
	}

	/**
	 * Same as setMessage, for the title key.
	 */
	public void setTitle(String title)
	{
		this.title = title;
		putIfNotEmpty(getArguments(), title, "InfoDialog.textTitle");
	}
}
