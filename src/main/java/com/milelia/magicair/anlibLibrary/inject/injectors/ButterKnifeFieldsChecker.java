/*
 * Singleton checker for the ButterKnife injector whose checkField returns null for every field,
 * leaving binding to ButterKnife.bind.
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import java.lang.reflect.Field;

public class ButterKnifeFieldsChecker extends AbsFieldsChecker<Object> {

	public static final ButterKnifeFieldsChecker INSTANCE = new ButterKnifeFieldsChecker();

	private ButterKnifeFieldsChecker() {
	}

	@Override
	public InjectView.InjectViewHolder checkField(Field field) {
		return null;
	}
}
