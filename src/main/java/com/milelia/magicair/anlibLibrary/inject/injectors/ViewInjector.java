/*
 * Looks up views by id inside the provider's view and stores them into InjectView fields by
 * reflection. The factories choose a view provider for an activity, a fragment or a plain view,
 * and attach inject to the matching hook. processField skips its work unless injecting, so
 * deinjecting leaves the fields untouched.
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.milelia.magicair.anlibLibrary.inject.FieldCollector;
import com.milelia.magicair.anlibLibrary.inject.IActivityInjector;
import com.milelia.magicair.anlibLibrary.inject.IFragmentInjector;
import com.milelia.magicair.anlibLibrary.inject.IObjectInjector;
import com.milelia.magicair.anlibLibrary.inject.InjectException;

import java.lang.reflect.Field;

/**
 * Fills {@link InjectView} fields from the provider's view; uses the view providers of
 * ButterKnifeInjector. Deinjecting leaves the fields as they are.
 */
public class ViewInjector extends Injector<InjectView.InjectViewHolder, ButterKnifeInjector.ViewProvider>
{
	/**
	 * Returns a holder for each InjectView field and null for any other field.
	 */
	private static final FieldCollector.FieldsChecker<InjectView.InjectViewHolder> CHECKER = new AbsFieldsChecker<InjectView.InjectViewHolder>()
	{
		@Override
		public InjectView.InjectViewHolder checkField(Field field)
		{
			InjectView injectView = field.getAnnotation(InjectView.class);
			return injectView == null ? null : InjectView.InjectViewHolder.of(injectView);
		}
	};

	/**
	 * The root view for one pass; postProcessFields resets it to null.
	 */
	private View view;

	public ViewInjector(ButterKnifeInjector.ViewProvider viewProvider, Object target)
	{
		super(viewProvider, target);
	}

	/**
	 * Injects each time the activity content is set.
	 */
	public static IActivityInjector forActivity(Activity activity)
	{
		// Each new setContentView triggers another pass, which replaces every field with views
		// from the new content.
		final ViewInjector injector = new ViewInjector(new ButterKnifeInjector.ActivityViewProvider(activity), activity);
		return new IActivityInjector.BaseActivityInjector()
		{
			@Override
			public void activityContentChanged()
			{
				injector.inject();
			}
		};
	}

	public static IFragmentInjector forFragment(Fragment fragment)
	{
		final ViewInjector injector = new ViewInjector(new ButterKnifeInjector.FragmentViewProvider(fragment), fragment);
		return new IFragmentInjector.BaseFragmentInjector()
		{
			@Override
			public void fragmentViewCreated(View view, Bundle savedInstanceState)
			{
				// The hook's view argument is ignored; FragmentViewProvider is asked for the view
				// inside preProcessFields instead.
				injector.inject();
			}
		};
	}

	public static IObjectInjector forObject(View view, Object target)
	{
		// No hooks are attached: the caller runs inject through the returned wrapper whenever view
		// has its children.
		return new IObjectInjector.InjectorWrapper(new ViewInjector(new ButterKnifeInjector.ViewViewProvider(view), target));
	}

	@Override
	protected FieldCollector.FieldsChecker<InjectView.InjectViewHolder> getChecker()
	{
		return CHECKER;
	}

	@Override
	public boolean preProcessFields()
	{
		view = getProvider().getView();
		// With no view yet, this returns false.
		return view != null;
	}

	@Override
	public void processField(Field field, InjectView.InjectViewHolder holder)
	{
		// Deinjecting does nothing per field, so views stay referenced until the next inject.
		if(!isInjecting())
			return;
		View found = view.findViewById(holder.id);
		// A missing optional view is stored as null, overwriting any earlier value. A missing
		// required view throws; for example id 255 appears as "View 0xff" in the message.
		if(found == null && !holder.optional)
			throw new InjectException("View 0x" + Integer.toHexString(holder.id) + " for " + field.getDeclaringClass().getName() + "." + field.getName() + " not found");
		FieldAccessor.setFieldValue(field, getTarget(), found);
	}

	@Override
	public void postProcessFields()
	{
		// Drops the root view so the injector does not hold it between passes.
		view = null;
	}
}
