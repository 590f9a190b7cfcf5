/*
 * Runtime field annotation that names a fragment by tag, plus a holder that carries that tag apart
 * from the annotation.
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Inject the fragment with the given tag.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectFragmentByTag
{
	String value();

	/**
	 * Plain value object; of() copies the annotation's value() into tag, and nothing else is kept.
	 */
	class InjectFragmentByTagHolder
	{
		public final String tag;

		public InjectFragmentByTagHolder(String tag)
		{
			this.tag = tag;
		}

		public static InjectFragmentByTagHolder of(InjectFragmentByTag injectFragmentByTag)
		{
			return new InjectFragmentByTagHolder(injectFragmentByTag.value());
		}
	}
}
