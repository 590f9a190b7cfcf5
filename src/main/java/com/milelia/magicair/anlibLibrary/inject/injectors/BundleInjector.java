/*
 * Copies values between an object's annotated fields and an Android Bundle by reflection. Each
 * factory pairs one annotation checker with a BundleProvider. It then ties inject, and for saved
 * state also deinject, to activity or fragment lifecycle hooks. preProcessFields caches the
 * provider's Bundle in a field that processField reads and postProcessFields clears, so the Bundle
 * is fetched again on every pass.
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.milelia.magicair.anlibLibrary.inject.FieldCollector;
import com.milelia.magicair.anlibLibrary.inject.IActivityInjector;
import com.milelia.magicair.anlibLibrary.inject.IFragmentInjector;
import com.milelia.magicair.anlibLibrary.inject.InjectException;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Fills fields from a Bundle: {@link InjectExtra} from the intent extras, {@link InjectArgument}
 * from the fragment arguments, {@link InjectSavedState} from the saved state (deinjecting writes
 * them back to the outgoing state).
 */
public abstract class BundleInjector extends Injector<BundleInjector.Key, BundleInjector.BundleProvider>
{
	/**
	 * Maps an InjectExtra field to a Key holding its extra name and optional flag, and returns
	 * null for any other field.
	 */
	private static final FieldCollector.FieldsChecker<Key> EXTRAS = new AbsFieldsChecker<Key>()
	{
		@Override
		public Key checkField(Field field)
		{
			InjectExtra extra = field.getAnnotation(InjectExtra.class);
			return extra == null ? null : new Key(extra.value(), extra.optional());
		}
	};

	/**
	 * Same mapping as EXTRAS, but for InjectArgument.
	 */
	private static final FieldCollector.FieldsChecker<Key> ARGUMENTS = new AbsFieldsChecker<Key>()
	{
		@Override
		public Key checkField(Field field)
		{
			InjectArgument argument = field.getAnnotation(InjectArgument.class);
			return argument == null ? null : new Key(argument.value(), argument.optional());
		}
	};

	/**
	 * Saved-state keys are always optional, so a saved Bundle that lacks the key leaves the field
	 * unchanged instead of throwing.
	 */
	private static final FieldCollector.FieldsChecker<Key> SAVED_STATE = new AbsFieldsChecker<Key>()
	{
		@Override
		public Key checkField(Field field)
		{
			InjectSavedState state = field.getAnnotation(InjectSavedState.class);
			return state == null ? null : new Key(InjectSavedState.InjectSavedStateHolder.of(state, field).key, true);
		}
	};

	/**
	 * The provider's Bundle, cached for one pass; postProcessFields resets it to null.
	 */
	private Bundle bundle;

	/**
	 * Private: instances come only from of(), which supplies the checker.
	 */
	private BundleInjector(BundleProvider provider, Object target)
	{
		super(provider, target);
	}

	/**
	 * Returns an anonymous subclass whose getChecker returns the given checker, so one class
	 * serves all three annotations.
	 */
	private static BundleInjector of(BundleProvider provider, Object target, final FieldCollector.FieldsChecker<Key> checker)
	{
		return new BundleInjector(provider, target)
		{
			@Override
			protected FieldCollector.FieldsChecker<Key> getChecker()
			{
				return checker;
			}
		};
	}

	public static IActivityInjector forExtras(final Activity activity)
	{
		// The lambda runs at inject time, so it reads the intent current at activityCreate. A null
		// intent yields a null Bundle, and preProcessFields then reports false. Only inject is
		// hooked, so extras are never written back.
		final BundleInjector injector = of(() -> activity.getIntent() == null ? null : activity.getIntent().getExtras(), activity, EXTRAS);
		return new IActivityInjector.BaseActivityInjector()
		{
			@Override
			public void activityCreate(Bundle savedInstanceState)
			{
				injector.inject();
			}
		};
	}

	public static IActivityInjector forSavedState(Activity activity)
	{
		// One StateProvider is shared by both hooks. Each hook points it at the Bundle it receives
		// before running, so inject reads the restored state and deinject writes into outState.
		final StateProvider state = new StateProvider();
		final BundleInjector injector = of(state, activity, SAVED_STATE);
		return new IActivityInjector.BaseActivityInjector()
		{
			@Override
			public void activityCreate(Bundle savedInstanceState)
			{
				// On a first creation savedInstanceState is null, so preProcessFields reports
				// false.
				state.bundle = savedInstanceState;
				injector.inject();
			}

			@Override
			public void activitySaveInstanceState(Bundle outState)
			{
				state.bundle = outState;
				injector.deinject();
			}
		};
	}

	public static IFragmentInjector forArguments(final Fragment fragment)
	{
		// Arguments are read at fragmentCreate through fragment::getArguments. No hook calls
		// deinject, so field changes never reach the arguments.
		final BundleInjector injector = of(fragment::getArguments, fragment, ARGUMENTS);
		return new IFragmentInjector.BaseFragmentInjector()
		{
			@Override
			public void fragmentCreate(Bundle savedInstanceState)
			{
				injector.inject();
			}
		};
	}

	public static IFragmentInjector forSavedState(Fragment fragment)
	{
		final StateProvider state = new StateProvider();
		// Same shared-provider pattern as the activity version, hooked to fragmentCreate and
		// fragmentSaveInstanceState.
		final BundleInjector injector = of(state, fragment, SAVED_STATE);
		return new IFragmentInjector.BaseFragmentInjector()
		{
			@Override
			public void fragmentCreate(Bundle savedInstanceState)
			{
				state.bundle = savedInstanceState;
				injector.inject();
			}

			@Override
			public void fragmentSaveInstanceState(Bundle outState)
			{
				state.bundle = outState;
				injector.deinject();
			}
		};
	}

	@Override
	public boolean preProcessFields()
	{
		bundle = getProvider().getBundle();
		// Uses the target class's loader, so Parcelable and Serializable values of the app's own
		// classes can be unmarshalled from the Bundle.
		if(bundle != null)
			bundle.setClassLoader(getTarget().getClass().getClassLoader());
		return bundle != null;
	}

	@Override
	public void processField(Field field, Key key)
	{
		// Deinjecting copies the field into the Bundle. Injecting copies only keys that are
		// present; a present key holding null passes null to setFieldValue. An absent optional key
		// leaves the field as it was. Example: Key("id", false) with no "id" entry throws
		// InjectException.
		if(!isInjecting())
			put(bundle, key.name, FieldAccessor.getFieldValue(field, getTarget()));
		else if(bundle.containsKey(key.name))
			FieldAccessor.setFieldValue(field, getTarget(), bundle.get(key.name));
		else if(!key.optional)
			throw new InjectException("No value for \"" + key.name + "\" in " + getTarget().getClass().getName());
	}

	@Override
	public void postProcessFields()
	{
		// Drops the Bundle so it is not kept between passes.
		bundle = null;
	}

	/**
	 * Chooses the typed put from the value's runtime class, tested in order. Reflection hands
	 * primitive fields over as wrappers, which is why Boolean through Double match.
	 */
	private static void put(Bundle bundle, String key, Object value)
	{
		// A null value is stored as a null String, so on restore containsKey is true and the field
		// is set back to null. A Short matches none of the listed wrappers and falls to
		// putSerializable, since Number is Serializable.
		if(value == null)
			bundle.putString(key, null);
		else if(value instanceof Boolean)
			bundle.putBoolean(key, (Boolean) value);
		else if(value instanceof Integer)
			bundle.putInt(key, (Integer) value);
		else if(value instanceof Long)
			bundle.putLong(key, (Long) value);
		else if(value instanceof Float)
			bundle.putFloat(key, (Float) value);
		else if(value instanceof Double)
			bundle.putDouble(key, (Double) value);
		else if(value instanceof CharSequence)
			bundle.putCharSequence(key, (CharSequence) value);
		else if(value instanceof Parcelable)
			bundle.putParcelable(key, (Parcelable) value);
		else if(value instanceof Serializable)
			bundle.putSerializable(key, (Serializable) value);
		else
			throw new InjectException("Can't save " + value.getClass().getName() + " under \"" + key + "\"");
	}

	/**
	 * Supplies the Bundle on demand, once per pass.
	 */
	public interface BundleProvider
	{
		Bundle getBundle();
	}

	/**
	 * Returns whatever Bundle the most recent hook stored; it is null until a hook runs.
	 */
	private static class StateProvider implements BundleProvider
	{
		Bundle bundle;

		@Override
		public Bundle getBundle()
		{
			return bundle;
		}
	}

	/**
	 * A Bundle entry name, plus whether a missing entry is allowed.
	 */
	static class Key
	{
		final String name;
		final boolean optional;

		Key(String name, boolean optional)
		{
			this.name = name;
			this.optional = optional;
		}
	}
}
