/*
 * Runtime field annotation that names a fragment by id, plus a holder that carries that id apart
 * from the annotation.
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Inject the fragment with the given id.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectFragment
{
	int value();

	/**
	 * Plain value object; of() copies the annotation's value() into id, and nothing else is kept.
	 */
	class InjectFragmentHolder
	{
		public final int id;

		public InjectFragmentHolder(int id)
		{
			this.id = id;
		}

		public static InjectFragmentHolder of(InjectFragment injectFragment)
		{
			return new InjectFragmentHolder(injectFragment.value());
		}
	}
}
