// Stand-in for androidx viewbinding: finds a view by id among the descendants of a binding's root.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public final class ViewBindings
{
	private ViewBindings()
	{
	}

	/** Searches each child of rootView (and its subtree), never rootView itself. */
	@Nullable
	public static <T extends View> T findChildViewById(View rootView, @IdRes int id)
	{
		if (!(rootView instanceof ViewGroup))
		{
			return null;
		}
		ViewGroup group = (ViewGroup) rootView;
		for (int i = 0; i < group.getChildCount(); i++)
		{
			T view = group.getChildAt(i).findViewById(id);
			if (view != null)
			{
				return view;
			}
		}
		return null;
	}
}
