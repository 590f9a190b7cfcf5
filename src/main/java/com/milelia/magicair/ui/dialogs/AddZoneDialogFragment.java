/*
 * Builds a dialog that asks for a new room name of at most 20 characters and closes only once the
 * name passes validation. onCreateDialog puts the field in a TextInputLayout inside a padded
 * container and sets up one empty-name validator. It wires the positive button after the dialog is
 * shown, so a failed check keeps the dialog open and shows the error under the field. A valid
 * click dispatches POSITIVE with the entered text and then dismisses; Cancel dispatches NEGATIVE,
 * and typing again clears the error.
 */
package com.milelia.magicair.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.AnLibDialogFragment;
import com.milelia.magicair.anlibLibrary.common.Dimens;
import com.milelia.magicair.anlibLibrary.event.DialogEvents;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.common.validation.decorator.TextInputErrorDecorator;
import com.milelia.magicair.ui.common.validation.validator.TextInputEmptyValidator;

public class AddZoneDialogFragment extends AnLibDialogFragment
{
	/**	Creates FrameLayout container	*/
	private FrameLayout createContainer()
	{
		FrameLayout container = new FrameLayout(this.getActivity());
		// Padding goes on the left, top and right only; the bottom stays zero.
		int padding = (int)Dimens.dpToPx(16.0F, this.getContext());
		container.setPadding(padding, padding, padding, 0);

		return container;
	}
	/**	Creates input field with input layout	*/
	private TextInputEditText createInputField(TextInputLayout inputLayout)
	{
		TextInputEditText input = new TextInputEditText(this.getActivity());
		input.setSingleLine();
		input.setHint(R.string.new_room);
		// LengthFilter drops any input past 20 characters, whether typed or pasted.
		input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(20)});
		input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
		input.addTextChangedListener(new TextWatcher()
		{
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{}
			@Override public void onTextChanged(CharSequence s, int start, int before, int count)
			{}
			@Override public void afterTextChanged(Editable editable)
			{
				// Only a non-empty field clears the error; erasing the text does not bring it back
				// until the next positive click runs validation again.
				if(editable.length() > 0)
					inputLayout.setError(null);
			}

		});

		return input;
	}
	/**	Creates input layout */
	private TextInputLayout createInputLayout()
	{
		TextInputLayout inputLayout = new TextInputLayout(this.getActivity());
		// Error display is enabled before any error is set, so messages can appear under the
		// field.
		inputLayout.setErrorEnabled(true);

		return inputLayout;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// Creates input layout and input field
		TextInputLayout inputLayout = this.createInputLayout();
		TextInputEditText input = this.createInputField(inputLayout);
		inputLayout.addView(input);
		FrameLayout container = this.createContainer();
		container.addView(inputLayout);

		// Creates validator and dialog
		ValidatorManager validator = new ValidatorManager();
		validator.addValidator(
			new TextInputEmptyValidator(new TextInputErrorDecorator(this.getString(R.string.zone_name_is_empty)), inputLayout)
		);

		// A null positive listener still shows the button; its real handler is set once the dialog
		// is shown.
		AlertDialog dialog = new AlertDialog.Builder(this.getActivity())
			.setTitle(R.string.add_room)
			.setView(container)
			.setPositiveButton(R.string.add, null)
			.setNegativeButton(R.string.cancel, this::onNegativeClicked)
			.create()
		;

		// getButton returns null until the dialog is shown, so the click handler is attached in
		// the show listener; a click listener set on the button itself replaces the default
		// handling that would dismiss the dialog.
		dialog.setOnShowListener(currentDialog -> this.attachPositiveClickListener(validator, input, currentDialog));
		// Adjust soft input mode on focus on input
		input.setOnFocusChangeListener((v, hasFocus) -> adjustSoftInputMode(dialog, v, hasFocus));

		return dialog;
	}
	private void onNegativeClicked(DialogInterface dialog, int which)
	{
		this.dispatchEvent(DialogEvents.NEGATIVE);
	}
	private void onPositiveClicked(ValidatorManager validator, TextInputEditText input, View v)
	{
		if(validator.validateAll())
		{
			// The raw text, not trimmed, is sent with the event before the dialog is dismissed.
			this.dispatchEvent(DialogEvents.POSITIVE, input.getText().toString());
			this.dismiss();
		}
	}
	/**	Attach positive click listener in this way in order not to close dialog when validation fails	*/
	private void attachPositiveClickListener(ValidatorManager validator, TextInputEditText input, DialogInterface currentDialog)
	{
		((AlertDialog)currentDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> this.onPositiveClicked(validator, input, view));
	}
	/**	Adjust soft input mode on focus on input	*/
	private static void adjustSoftInputMode(Dialog dialog, View v, boolean hasFocus)
	{
		// Only gaining focus changes the mode; losing focus leaves the keyboard setting as it is.
		if(hasFocus)
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}
}
