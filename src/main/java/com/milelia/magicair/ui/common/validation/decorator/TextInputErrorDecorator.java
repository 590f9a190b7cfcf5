/*
 * Shows a fixed error message on a TextInputLayout and removes it on reset.
 */
package com.milelia.magicair.ui.common.validation.decorator;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputErrorDecorator implements Decorator<TextInputLayout>
{
	/**
	 * The text is fixed at construction, so one instance can decorate several layouts with the
	 * same message.
	 */
	private final String error;

	public TextInputErrorDecorator(String error)
	{
		this.error = error;
	}

	@Override
	public void decorate(TextInputLayout target)
	{
		target.setError(error);
	}

	@Override
	public void reset(TextInputLayout target)
	{
		target.setError(null);
		target.setErrorEnabled(false);
	}
}
