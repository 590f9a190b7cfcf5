/*
 * Shows a dialog that lists the errors of one device. newInstance puts the title, device type,
 * errors and optional button texts into the arguments under the same keys the InjectArgument
 * fields name. onCreateDialog turns each ErrorEntity from DeviceErrorManager into a row view.
 * Button and cancel events go to the direct listener when one is set, otherwise to
 * getSimpleListener, and are dropped if neither exists. Without a custom positive text the dialog
 * offers a plain OK button that dismisses it.
 */
package com.milelia.magicair.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectArgument;
import com.milelia.magicair.data.device.DeviceErrors;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.ui.errors.DeviceErrorManager;
import com.milelia.magicair.ui.errors.ErrorEntity;

public class DeviceErrorsDialogFragment extends MagicSimpleDialogFragment
{
	public static final String KEY_DEVICE_TYPE = "DeviceErrorsDialogFragment.key_DEVICE_TYPE";
	public static final String KEY_DEVICE_ERROR = "DeviceErrorsDialogFragment.key_DEVICE_ERROR";
	public static final String KEY_TITLE = "DeviceErrorsDialogFragment.key_TITLE";
	/**
	 * Each of the three button texts stays null when newInstance got a null or empty value, and
	 * then that button is left out, except that positive falls back to OK.
	 */
	@InjectArgument
	(
		optional = true,
		value = "DeviceErrorsDialogFragment.textPositive"
	)
	private String positiveText;

	@InjectArgument
	(
		optional = true,
		value = "DeviceErrorsDialogFragment.textNegative"
	)
	private String negativeText;

	@InjectArgument
	(
		optional = true,
		value = "DeviceErrorsDialogFragment.textNeutral"
	)
	private String neutralText;

	@InjectArgument(KEY_TITLE)
	private String title;

	@InjectArgument(KEY_DEVICE_TYPE)
	private DeviceType deviceType;

	@InjectArgument(KEY_DEVICE_ERROR)
	private DeviceErrors deviceErrors;

	/**
	 * Held only in this instance and never in the arguments; when non-null it takes precedence
	 * over getSimpleListener for every button and for cancel.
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
	 * Same routing as the three button handlers: the direct listener wins, the fallback is asked
	 * only when it is null, and nothing happens if both are null.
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

	public static DeviceErrorsDialogFragment newInstance(String title, DeviceType deviceType, DeviceErrors errors, String positiveText, String negativeText, String neutralText)
	{
		final Bundle bundle = new Bundle();
		// Title, type and errors are always stored, even when null; button texts are stored only
		// when non-empty.
		bundle.putSerializable(KEY_DEVICE_ERROR, errors);
		bundle.putSerializable(KEY_TITLE, title);
		bundle.putSerializable(KEY_DEVICE_TYPE, deviceType);

		putIfNotEmpty(bundle, positiveText,"DeviceErrorsDialogFragment.textPositive");
		putIfNotEmpty(bundle,negativeText,"DeviceErrorsDialogFragment.textNegative");
		putIfNotEmpty(bundle, neutralText,"DeviceErrorsDialogFragment.textNeutral");

		final DeviceErrorsDialogFragment dialog = new DeviceErrorsDialogFragment();
		dialog.setArguments(bundle);
		return dialog;
	}

	private static void onOkClicked(final DialogInterface dialogInterface, int i)
	{
		dialogInterface.dismiss();
	}

	/**
	 * Null or empty text leaves the key absent, so the matching optional field stays null.
	 */
	private static void putIfNotEmpty(@NonNull Bundle bundle, @Nullable String text, String key)
	{
		if(!TextUtils.isEmpty(text))
			bundle.putString(key, text);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		final LayoutInflater inflater = LayoutInflater.from(getContext());
		final View dialogLayout = inflater.inflate(R.layout.fragment_error_dialog, null);

		final ViewGroup container = dialogLayout.findViewById(R.id.fragment_error_dialog_container);

		// Entities whose createView returns null are skipped, so the container may hold fewer rows
		// than there are entities.
		for(final ErrorEntity errorEntity : DeviceErrorManager.getErrorEntities(deviceErrors, deviceType))
		{
			final View view = errorEntity.createView(container, inflater);
			if(view != null)
				container.addView(view);
		}

		// OK is set first as the default positive button; a later setPositiveButton with custom
		// text replaces it.
		AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.MagicAir_Dialog)
				.setTitle(title)
				.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> onOkClicked(dialogInterface, i))
				.setView(dialogLayout);

		if(positiveText != null)
			builder.setPositiveButton(positiveText, positiveListener());

		if(negativeText != null)
			builder.setNegativeButton(negativeText, negativeListener());

		if(neutralText != null)
			builder.setNeutralButton(neutralText, neutralListener());

		// Cancel, for example from a back press, goes to onCancel, apart from the button
		// callbacks.
		builder.setOnCancelListener(cancelListener());

		return builder.create();
	}

	public void setDirectListener(SimpleDialogListener directListener)
	{
		this.directListener = directListener;
	}
}
