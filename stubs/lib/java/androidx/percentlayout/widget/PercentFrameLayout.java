// Stand-in for androidx percentlayout: a FrameLayout (percent sizes are not applied).
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Children get plain FrameLayout params, unlike the library's percent-aware layout params.
 */
public class PercentFrameLayout extends FrameLayout
{
	public PercentFrameLayout(Context context)
	{
		super(context);
	}

	public PercentFrameLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public PercentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
}
