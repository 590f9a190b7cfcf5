/*
 * Groups the validators of one target so that a manager sees them as one.
 */
package com.milelia.magicair.ui.common.validation.validator;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks of one field in order: the first that fails marks the field and the rest are skipped, so a
 * later passing check can't clear its error.
 */
public class ComboValidator<T> extends Validator<T>
{
	private final List<Validator<T>> validators = new ArrayList<>();

	public ComboValidator()
	{
		super(null, null);
	}

	public ComboValidator<T> addValidator(Validator<T> validator)
	{
		validators.add(validator);
		// Returning this lets calls be chained, as in new
		// ComboValidator<>().addValidator(a).addValidator(b).
		return this;
	}

	@Override
	protected boolean isValid()
	{
		for(Validator<T> validator : validators)
		{
			if(!validator.validate())
				return false;
		}

		return true;
	}

	@Override
	public boolean validate()
	{
		// Only the inner validators mark the field; an empty combo passes.
		return isValid();
	}
}
