/*
 * Marks a field that BundleInjector.forArguments reads from the fragment's arguments under the key
 * value().
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Inject the fragment argument with the given key; a missing argument is an error unless optional.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectArgument
{
	String value();

	/**
	 * When true, an absent key leaves the field's current value.
	 */
	boolean optional() default false;
}
