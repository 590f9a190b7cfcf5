/*
 * Singleton checker for fields annotated with InjectFragment, reading that annotation and wrapping
 * it in an InjectFragmentHolder for the AbsFragmentFieldsChecker base.
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import java.lang.reflect.Field;

public class FragmentFieldsChecker extends AbsFragmentFieldsChecker<InjectFragment.InjectFragmentHolder, InjectFragment> {
	public static final FragmentFieldsChecker INSTANCE = new FragmentFieldsChecker();

	private FragmentFieldsChecker() {}

	@Override
	protected InjectFragment getAnnotation(Field field) {
		// Null when the field does not carry the annotation.
		return field.getAnnotation(InjectFragment.class);
	}

	@Override
	protected InjectFragment.InjectFragmentHolder getHolder(InjectFragment annotation) {
		return InjectFragment.InjectFragmentHolder.of(annotation);
	}
}
