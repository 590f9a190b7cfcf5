/*
 * Base for checks on a TextInputLayout; subclasses implement isValid by reading the field through
 * getText.
 */
package com.milelia.magicair.ui.common.validation.validator;

import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.ui.common.validation.decorator.Decorator;

public abstract class TextInputValidator extends Validator<TextInputLayout>
{
	public TextInputValidator(Decorator<TextInputLayout> decorator, TextInputLayout validate)
	{
		super(decorator, validate);
	}

	/**
	 * The trimmed text of the layout's field, or null when the layout holds none.
	 */
	@Nullable
	protected String getText()
	{
		return getText(getValidate());
	}

	/**
	 * This method is static so that validators holding a pair of layouts, such as the
	 * confirm-password one, can read each layout. Leading and trailing whitespace is dropped.
	 */
	@Nullable
	protected static String getText(TextInputLayout layout)
	{
		EditText editText = layout.getEditText();
		return editText == null ? null : editText.getText().toString().trim();
	}
}
