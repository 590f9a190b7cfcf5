/*
 * Splits field checking into two steps: a subclass reads its annotation from the field, then turns
 * that annotation into a holder.
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * Accepts the fields that carry the annotation A and describes each with a holder H.
 */
public abstract class AbsFragmentFieldsChecker<H, A extends Annotation> extends AbsFieldsChecker<H>
{
	protected abstract A getAnnotation(Field field);

	protected abstract H getHolder(A annotation);

	@Override
	public H checkField(Field field)
	{
		A annotation = getAnnotation(field);
		// A field without the annotation yields null, and getHolder is never called for it.
		return annotation == null ? null : getHolder(annotation);
	}
}
