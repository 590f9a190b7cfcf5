/*
 * Marks and unmarks the confirmation layout of a password pair; the first layout is never touched.
 */
package com.milelia.magicair.ui.common.validation.decorator;

import androidx.core.util.Pair;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;

/**
 * Shows the mismatch error on the confirmation field (the second of the pair).
 */
public class ConfirmPasswordDecorator implements Decorator<Pair<TextInputLayout, TextInputLayout>>
{
	@Override
	public void decorate(Pair<TextInputLayout, TextInputLayout> target)
	{
		// The message is resolved from the confirmation layout's own context each time.
		target.second.setError(target.second.getContext().getString(R.string.passwords_do_not_match));
	}

	@Override
	public void reset(Pair<TextInputLayout, TextInputLayout> target)
	{
		target.second.setError(null);
		// Turning the error off as well removes the space the error line took.
		target.second.setErrorEnabled(false);
	}
}
