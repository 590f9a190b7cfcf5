/*
 * Required-field check for a TextInputLayout.
 */
package com.milelia.magicair.ui.common.validation.validator;

import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.ui.common.validation.decorator.Decorator;

public class TextInputEmptyValidator extends TextInputValidator
{
	public TextInputEmptyValidator(Decorator<TextInputLayout> decorator, TextInputLayout validate)
	{
		super(decorator, validate);
	}

	@Override
	protected boolean isValid()
	{
		// The text is trimmed first, so a field of only spaces counts as empty and fails, as does
		// a layout with no EditText.
		return !TextUtils.isEmpty(getText());
	}
}
