/*
 * Pager adapter base in which subclasses build each page in getView, given a recycled view when
 * one is available.
 */
package com.milelia.magicair.anlibLibrary.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of plain views; views of destroyed pages are offered again as convertView.
 */
public abstract class ViewPagerAdapter extends PagerAdapter
{
	private final List<View> scrap = new ArrayList<>();

	protected abstract View getView(ViewGroup parent, View convertView, int position);

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position)
	{
		// Takes the most recently destroyed view, or null when there is none; a convertView that
		// getView does not return is dropped from the pool.
		View convertView = scrap.isEmpty() ? null : scrap.remove(scrap.size() - 1);
		View view = getView(container, convertView, position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
	{
		View view = (View) object;
		container.removeView(view);
		scrap.add(view);
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
	{
		// instantiateItem returns the page view itself, so an identity comparison is the match.
		return view == object;
	}
}
