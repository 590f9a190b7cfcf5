/*
 * Checks that a password and its confirmation match, reading both layouts through
 * TextInputValidator's static getText.
 */
package com.milelia.magicair.ui.common.validation.validator;

import android.text.TextUtils;
import androidx.core.util.Pair;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.ui.common.validation.decorator.Decorator;

/**
 * Passes when the second field (confirmation) repeats the first.
 */
public class TextInputConfirmPasswordValidator extends Validator<Pair<TextInputLayout, TextInputLayout>>
{
	public TextInputConfirmPasswordValidator(Decorator<Pair<TextInputLayout, TextInputLayout>> decorator, Pair<TextInputLayout, TextInputLayout> validate)
	{
		super(decorator, validate);
	}

	@Override
	protected boolean isValid()
	{
		// Both texts are trimmed, so "abc " matches "abc". TextUtils.equals also counts two nulls
		// as equal, which happens when neither layout holds an EditText.
		return TextUtils.equals(TextInputValidator.getText(getValidate().first), TextInputValidator.getText(getValidate().second));
	}
}
