/*
 * Field checker base whose class filter rejects FragmentActivity, Activity, Fragment, Dialog and
 * Object and accepts any other class; subclasses supply the per-field check.
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milelia.magicair.anlibLibrary.inject.FieldCollector;

public abstract class AbsFieldsChecker<T> implements FieldCollector.FieldsChecker<T> {
	@Override
	public boolean checkClass(Class<?> cls) {
		return cls != FragmentActivity.class
				&& cls != Activity.class
				&& cls != Fragment.class
				&& cls != Object.class
				&& cls != Dialog.class;
	}
}
