/*
 * Singleton checker for fields annotated with InjectFragmentByTag: it reads that annotation from a
 * field and wraps it in an InjectFragmentByTagHolder for the AbsFragmentFieldsChecker base.
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import java.lang.reflect.Field;

public class FragmentByTagFieldsChecker extends AbsFragmentFieldsChecker<InjectFragmentByTag.InjectFragmentByTagHolder, InjectFragmentByTag> {
	public static final FragmentByTagFieldsChecker INSTANCE = new FragmentByTagFieldsChecker();

	private FragmentByTagFieldsChecker() {}

	@Override
	protected InjectFragmentByTag getAnnotation(Field field) {
		// Null when the field does not carry the annotation.
		return field.getAnnotation(InjectFragmentByTag.class);
	}

	@Override
	protected InjectFragmentByTag.InjectFragmentByTagHolder getHolder(InjectFragmentByTag annotation) {
		return InjectFragmentByTag.InjectFragmentByTagHolder.of(annotation);
	}
}
