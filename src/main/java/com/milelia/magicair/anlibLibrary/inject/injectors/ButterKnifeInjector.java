/*
 * Binds ButterKnife views into a target object through the Injector cycle. Static factories wrap
 * an activity, dialog, fragment or plain view in a ViewProvider, pair it with the target, and
 * adapt the injector to lifecycle callbacks that call inject and deinject. preProcessFields
 * fetches the root view from the provider and returns false if it is null. postProcessFields then
 * binds the target against that view when an injection is active, and drops the view. The field
 * checker returns null for every field and processField is empty, so all binding happens in that
 * single bind call.
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.milelia.magicair.anlibLibrary.common.Checks;
import com.milelia.magicair.anlibLibrary.inject.FieldCollector;
import com.milelia.magicair.anlibLibrary.inject.IActivityInjector;
import com.milelia.magicair.anlibLibrary.inject.IDialogInjector;
import com.milelia.magicair.anlibLibrary.inject.IFragmentInjector;
import com.milelia.magicair.anlibLibrary.inject.IObjectInjector;

import java.lang.reflect.Field;

public class ButterKnifeInjector extends Injector<Object, ButterKnifeInjector.ViewProvider> {

	/**
	 * True when the butterknife.ButterKnife class can be loaded; callers can check isAlive before
	 * building these injectors.
	 */
	static final boolean alive;
	private View view;

	static {
		// Starts false, so a failed lookup leaves alive false once the empty catch absorbs
		// ClassNotFoundException.
		boolean exists = false;
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			Class.forName("butterknife.ButterKnife");//判断ButterKnife存在
			exists = true;
		} catch (ClassNotFoundException e) {
		}
		alive = exists;
	}

	public ButterKnifeInjector(ViewProvider viewProvider, Object target) {
		super(viewProvider, target);
	}

	/**
	 * Builds an injector whose provider yields the activity's content frame, then adapts it to
	 * activity callbacks.
	 */
	public static IActivityInjector forActivity(Activity activity) {
		return forActivity(of(activity));
	}

	public static IDialogInjector forDialog(Dialog dialog) {
		return forDialog(of(dialog));
	}

	public static IFragmentInjector forFragment(Fragment fragment) {
		return forFragment(of(fragment));
	}

	public static IObjectInjector forObject(View view, Object target) {
		return forObject(of(view, target));
	}

	public static boolean isAlive() {
		return alive;
	}

	/**
	 * The dialog is both the source of the view and the object bound.
	 */
	public static ButterKnifeInjector of(final Dialog dialog) {
		return new ButterKnifeInjector(new DialogViewProvider(dialog), dialog);
	}

	@Override
	protected FieldCollector.FieldsChecker<Object> getChecker() {
		return ButterKnifeFieldsChecker.INSTANCE;
	}

	@Override
	public void postProcessFields() {
		// Binds the target object against the view fetched in preProcessFields, and only while
		// an injection is active.
		if(this.isInjecting()) {
			ButterKnife.bind(this.getTarget(), view);
		}
		// Cleared on every call, even when not injecting, so the view is not held past one pass.
		this.view = null;
	}

	@Override
	public boolean preProcessFields() {
		// A provider with no view yet, such as a fragment before its view is created, makes this
		// return false.
		this.view = this.getProvider().getView();
		return this.view != null;
	}

	/**
	 * Injects each time the activity content changes and deinjects when the activity is destroyed.
	 */
	public static IActivityInjector forActivity(final ButterKnifeInjector injector) {
		return new IActivityInjector.BaseActivityInjector() {
			@Override
			public void activityContentChanged() {
				injector.inject();
			}

			@Override
			public void activityDestroy() {
				injector.deinject();
			}
		};
	}

	/**
	 * Dialogs inject on each content change; no deinject callback is overridden.
	 */
	public static IDialogInjector forDialog(final ButterKnifeInjector injector) {
		return new IDialogInjector.BaseDialogInjector() {

			@Override
			public void dialogContentChanged() {
				injector.inject();
			}
		};
	}

	/**
	 * Ties binding to the fragment's view lifetime: inject when the view is created and deinject
	 * when it is destroyed, the span in which fragment.getView is non-null.
	 */
	public static IFragmentInjector forFragment(final ButterKnifeInjector injector) {
		return new IFragmentInjector.BaseFragmentInjector() {
			@Override
			public void fragmentDestroyView() {
				injector.deinject();
			}

			@Override
			public void fragmentViewCreated(View view, Bundle savedInstanceState) {
				injector.inject();
			}
		};
	}

	/**
	 * Plain objects have no lifecycle callbacks, so the injector is only wrapped as an
	 * IObjectInjector.
	 */
	public static IObjectInjector forObject(final ButterKnifeInjector injector) {
		return new IObjectInjector.InjectorWrapper(injector);
	}

	public static ButterKnifeInjector of(Fragment fragment) {
		return new ButterKnifeInjector(new FragmentViewProvider(fragment), fragment);
	}

	public static ButterKnifeInjector of(Activity activity) {
		return new ButterKnifeInjector(new ActivityViewProvider(activity), activity);
	}

	public static ButterKnifeInjector of(View view, Object o) {
		return new ButterKnifeInjector(new ViewViewProvider(view), o);
	}

	/**
	 * Accepts any custom ViewProvider for roots the other factories do not cover.
	 */
	public static ButterKnifeInjector of(ViewProvider viewProvider, Object o) {
		return new ButterKnifeInjector(viewProvider, o);
	}

	/**
	 * Left empty because binding is done in one step in postProcessFields.
	 */
	@Override
	public void processField(Field field, Object target) {
	}

	public static class DialogViewProvider implements ViewProvider {
		private final Dialog dialog;

		public DialogViewProvider(Dialog dialog) {
			this.dialog = Checks.requireNotNull(dialog);
		}

		@Override
		public Object getParent() {
			return this.dialog;
		}

		/**
		 * Finds the content frame in the dialog's window, the parent of the views set with
		 * setContentView.
		 */
		@SuppressLint("ResourceType")
		@Override
		public View getView() {
			return this.dialog.getWindow().findViewById(android.R.id.content);
		}
	}

	public static class FragmentViewProvider implements ViewProvider {
		private final Fragment fragment;

		public FragmentViewProvider(Fragment fragment) {
			this.fragment = Checks.requireNotNull(fragment);
		}

		@Override
		public Object getParent() {
			return fragment;
		}

		@Override
		public View getView() {
			// Null before the fragment's view is created and after it is destroyed.
			return fragment.getView();
		}
	}

	public static class ActivityViewProvider implements ViewProvider {
		private final Activity activity;

		public ActivityViewProvider(Activity activity) {
			this.activity = Checks.requireNotNull(activity);
		}

		@Override
		public Object getParent() {
			return activity;
		}

		@SuppressLint("ResourceType")
		@Override
		public View getView() {
			// The same android.R.id.content frame as in the dialog case, reached through the
			// window's decor view.
			return this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
		}
	}

	public static class ViewViewProvider implements ViewProvider {
		private final View view;

		public ViewViewProvider(View view) {
			this.view = Checks.requireNotNull(view);
		}

		@Override
		public Object getParent() {
			return view;
		}

		@Override
		public View getView() {
			return view;
		}
	}

	/**
	 * Supplies the root view that ButterKnife binds against, plus the object that owns it.
	 */
	public interface ViewProvider {

		Object getParent();

		View getView();
	}
}
