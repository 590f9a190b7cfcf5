// Stand-in for RecyclerView-FlexibleDivider: draws a drawable divider of a set height below each item.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration
{
	private final Drawable drawable;
	private final int size;
	private final boolean showLastDivider;

	private HorizontalDividerItemDecoration(Builder builder)
	{
		drawable = builder.drawable;
		size = builder.size >= 0 ? builder.size : (drawable != null ? Math.max(drawable.getIntrinsicHeight(), 0) : 2);
		showLastDivider = builder.showLastDivider;
	}

	private boolean hasDivider(RecyclerView parent, View child)
	{
		int position = parent.getChildAdapterPosition(child);
		RecyclerView.Adapter<?> adapter = parent.getAdapter();
		return position != RecyclerView.NO_POSITION && adapter != null
				&& (showLastDivider || position < adapter.getItemCount() - 1);
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
	{
		outRect.set(0, 0, 0, hasDivider(parent, view) ? size : 0);
	}

	@Override
	public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
	{
		// With no drawable nothing is drawn, though getItemOffsets still leaves a gap 2 px high;
		// the library falls back to the theme's listDivider.
		if (drawable == null)
		{
			return;
		}
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();
		for (int i = 0; i < parent.getChildCount(); i++)
		{
			View child = parent.getChildAt(i);
			if (hasDivider(parent, child))
			{
				RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
				int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
				drawable.setBounds(left, top, right, top + size);
				drawable.draw(c);
			}
		}
	}

	public static class Builder
	{
		private final Context context;
		private Drawable drawable;
		private int size = -1;
		private boolean showLastDivider;

		public Builder(Context context)
		{
			this.context = context;
		}

		public Builder drawable(@DrawableRes int id)
		{
			drawable = ContextCompat.getDrawable(context, id);
			return this;
		}

		public Builder sizeResId(@DimenRes int id)
		{
			size = context.getResources().getDimensionPixelSize(id);
			return this;
		}

		public Builder showLastDivider()
		{
			showLastDivider = true;
			return this;
		}

		public HorizontalDividerItemDecoration build()
		{
			return new HorizontalDividerItemDecoration(this);
		}
	}
}
