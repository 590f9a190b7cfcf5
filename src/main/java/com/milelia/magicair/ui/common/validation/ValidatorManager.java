/*
 * Collects validators in the order they are added and checks a whole form with one call.
 */
package com.milelia.magicair.ui.common.validation;

import com.milelia.magicair.ui.common.validation.validator.Validator;

import java.util.ArrayList;
import java.util.List;

/**
 * The validators of a screen; validateAll runs every one, so each field shows or clears its own
 * error.
 */
public class ValidatorManager
{
	private final List<Validator> validators = new ArrayList<>();

	public void addValidator(Validator validator)
	{
		validators.add(validator);
	}

	public boolean validateAll()
	{
		// There is no early exit: if the second of three validators fails, the third still runs
		// and false is returned. An empty list returns true.
		boolean valid = true;

		for(Validator validator : validators)
		{
			if(!validator.validate())
				valid = false;
		}

		return valid;
	}
}
