// Stand-in for the support library's ViewCompat (support-v4 is not served): what GraphView calls.
package android.support.v4.view;

import android.view.View;

public class ViewCompat
{
	public static void postInvalidateOnAnimation(View view)
	{
		view.postInvalidateOnAnimation();
	}
}
