/*
 * Marks a field that BundleInjector.forExtras reads from the activity's intent extras under the
 * key value().
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Inject the activity intent extra with the given key; a missing extra is an error unless optional.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectExtra
{
	String value();

	/**
	 * When true, an absent extra leaves the field's current value.
	 */
	boolean optional() default false;
}
