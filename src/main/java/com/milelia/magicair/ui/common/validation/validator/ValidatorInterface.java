/*
 * Supplies the list of validators that ValidatorList runs on each validation.
 */
package com.milelia.magicair.ui.common.validation.validator;

import java.util.List;

public interface ValidatorInterface<T>
{
	List<Validator<T>> getValidators();
}
