/*
 * Required-field check for a plain TextView: it fails when getText, inherited from
 * TextViewValidator, gives null or a zero-length string.
 */
package com.milelia.magicair.ui.common.validation.validator;

import android.text.TextUtils;
import android.widget.TextView;

import com.milelia.magicair.ui.common.validation.decorator.Decorator;

public class EmptyValidator extends TextViewValidator
{
	public EmptyValidator(Decorator<TextView> decorator, TextView validate)
	{
		super(decorator, validate);
	}

	@Override
	protected boolean isValid()
	{
		return !TextUtils.isEmpty(getText());
	}
}
