/*
 * Base for validators that check a TextView; subclasses read its content through getText, which
 * gives the shown text with leading and trailing whitespace trimmed.
 */
package com.milelia.magicair.ui.common.validation.validator;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milelia.magicair.ui.common.validation.decorator.Decorator;

public abstract class TextViewValidator extends Validator<TextView>
{
	public TextViewValidator(Decorator<TextView> decorator, TextView validate)
	{
		super(decorator, validate);
	}

	@Nullable
	protected String getText()
	{
		return this.getText(getValidate());
	}

	@Nullable
	protected String getText(TextView view)
	{
		// A null view gives null instead of text, so subclasses must handle a null result.
		if(view == null)
			return null;

		return view.getText().toString().trim();
	}
}
