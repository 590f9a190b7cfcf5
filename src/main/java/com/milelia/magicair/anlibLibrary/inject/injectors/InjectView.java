/*
 * Runtime field annotation that names a view by id for ViewInjector, with a holder that copies
 * both the id and the optional flag.
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Inject the view with the given id; a missing view is an error unless optional.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectView
{
	int value();

	boolean optional() default false;

	/**
	 * The form in which ViewInjector's checker hands each field's settings to processField.
	 */
	class InjectViewHolder
	{
		public final int id;
		public final boolean optional;

		public InjectViewHolder(int id, boolean optional)
		{
			this.id = id;
			this.optional = optional;
		}

		/**
		 * Copies value() into id and optional() unchanged.
		 */
		public static InjectViewHolder of(InjectView injectView)
		{
			return new InjectViewHolder(injectView.value(), injectView.optional());
		}
	}
}
