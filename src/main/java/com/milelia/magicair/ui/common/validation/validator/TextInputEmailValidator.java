/*
 * Checks a layout's trimmed text against Android's built-in email address pattern.
 */
package com.milelia.magicair.ui.common.validation.validator;

import android.util.Patterns;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.ui.common.validation.decorator.Decorator;

public class TextInputEmailValidator extends TextInputValidator
{
	public TextInputEmailValidator(Decorator<TextInputLayout> decorator, TextInputLayout validate)
	{
		super(decorator, validate);
	}

	@Override
	protected boolean isValid()
	{
		String text = getText();
		// A layout without an EditText yields null and fails. Surrounding spaces are trimmed
		// before matching, and an empty field fails.
		return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
	}
}
