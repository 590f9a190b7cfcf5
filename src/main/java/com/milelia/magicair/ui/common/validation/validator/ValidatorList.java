/*
 * Combines the validators a source supplies into one result, fetching the list again at every
 * validation.
 */
package com.milelia.magicair.ui.common.validation.validator;

import androidx.annotation.NonNull;

public class ValidatorList<T> extends Validator<T>
{
	private ValidatorInterface<T> validatorSource;

	public ValidatorList(@NonNull ValidatorInterface<T> source)
	{
		super(null, null);

		this.validatorSource = source;
	}

	@Override
	protected boolean isValid()
	{
		boolean valid = true;

		// There is no early exit, so every validator decorates or resets its own target, and a
		// single failure makes the whole result false.
		for(Validator<T> validator : this.validatorSource.getValidators())
		{
			if(!validator.validate())
				valid = false;
		}

		return valid;
	}

	@Override
	public boolean validate()
	{
		// Returns isValid directly and skips the base decorate or reset step, because this list
		// has no decorator of its own.
		return isValid();
	}
}
