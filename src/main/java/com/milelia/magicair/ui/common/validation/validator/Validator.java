/*
 * Pairs a target with a decorator: validate runs the subclass's isValid check, then decorates the
 * target when it fails or resets it when it passes, and returns the same result.
 */
package com.milelia.magicair.ui.common.validation.validator;

import androidx.annotation.NonNull;

import com.milelia.magicair.ui.common.validation.decorator.Decorator;

public abstract class Validator<T>
{
	private Decorator<T> decorator;

	private T target;

	public Validator(Decorator<T> decorator, @NonNull T target)
	{
		this.decorator = decorator;
		this.target = target;
	}

	protected abstract boolean isValid();

	@NonNull
	public T getValidate()
	{
		return target;
	}

	public void resetDecorator()
	{
		this.decorator.reset(target);
	}

	/**
	 * Returns this so calls can be chained; a later validate, decorate or reset acts on the new
	 * target.
	 */
	protected Validator setValidate(T target)
	{
		this.target = target;

		return this;
	}

	public boolean validate()
	{
		boolean valid = isValid();

		if(!valid)
			this.decorator.decorate(target);
		else
			this.decorator.reset(target);

		return valid;
	}
}
