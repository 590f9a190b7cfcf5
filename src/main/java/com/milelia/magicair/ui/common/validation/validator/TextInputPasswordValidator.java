/*
 * Enforces a minimum password length on a layout's text.
 */
package com.milelia.magicair.ui.common.validation.validator;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.ui.common.validation.decorator.Decorator;

/**
 * A password has at least MIN_LENGTH characters.
 */
public class TextInputPasswordValidator extends TextInputValidator
{
	private static final int MIN_LENGTH = 6;

	public TextInputPasswordValidator(Decorator<TextInputLayout> decorator, TextInputLayout validate)
	{
		super(decorator, validate);
	}

	@Override
	protected boolean isValid()
	{
		String text = getText();
		// Length is counted after trimming: "  abc12 " becomes "abc12", which has 5 characters and
		// fails. A missing EditText also fails.
		return text != null && text.length() >= MIN_LENGTH;
	}
}
