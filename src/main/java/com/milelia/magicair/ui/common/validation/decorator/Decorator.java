/*
 * Validators are given a Decorator to show their outcome on the target they check.
 */
package com.milelia.magicair.ui.common.validation.decorator;

/**
 * Marks a target that failed a check and clears the mark once it passes.
 */
public interface Decorator<T>
{
	void decorate(T target);

	void reset(T target);
}
