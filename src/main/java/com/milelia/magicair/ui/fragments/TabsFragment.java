/*
 * Abstract base for fragments that show pages in a ViewPager tied to the TabLayout that
 * HomeActivity supplies. Subclasses supply a list of TabModel entries. Each page's fragment comes
 * from its model's getFragment, and each tab title comes from its label resource. The adapter is
 * created once per fragment instance, and its list is refilled each time the view is created.
 */
package com.milelia.magicair.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.ui.activities.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class TabsFragment extends MagicAirFragment {

	private TabFragmentPagerAdapter pagerAdapter;

	@InjectView(R.id.frag_tabs__view_pager)
	ViewPager viewPager;

	private TabLayout tabLayout;

	protected TabFragmentPagerAdapter getAdapter() {
		return pagerAdapter;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The adapter survives view recreation; only its contents are replaced below.
		if(pagerAdapter == null) {
			pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager());
		}
		pagerAdapter.setCollection(getTabModelList());
		viewPager.setAdapter(pagerAdapter);
		// The host must be a HomeActivity, otherwise this cast throws ClassCastException.
		tabLayout = ((HomeActivity) getActivity()).getTabs();
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	protected int getContainerViewId() {
		return R.layout.frag_tabs;
	}

	protected abstract List<? extends TabModel> getTabModelList();

	public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Holds its own list, so later changes to the subclass's list do not affect the pager
		 * until setCollection is called again.
		 */
		private List<TabModel> tabModels = new ArrayList<>();

		public TabFragmentPagerAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

	    @Override
	    public int getCount() {
			return tabModels.size();
		}

		/**
		 * Finds a page that already exists by the tag FragmentPagerAdapter gives it. With a pager
		 * id of 100 and position 2, the tag is "android:switcher:100:2". Returns null if that page
		 * has not been created yet.
		 */
		public Fragment getFragment(int position) {
			String tag = "android:switcher:" + viewPager.getId() + ":" + getItemId(position);
			return getChildFragmentManager().findFragmentByTag(tag);
	    }

		@Override
		public Fragment getItem(int position) {
			// Called only when no fragment exists under that page's tag; the model decides whether
			// it returns a new fragment or a cached one.
			return tabModels.get(position).getFragment();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return getContext().getString(tabModels.get(position).getLabel());
		}

		public void setCollection(List<? extends TabModel> collection) {
			tabModels.clear();
			// A null collection leaves the pager empty instead of throwing.
			if (collection != null) tabModels.addAll(collection);
			notifyDataSetChanged();
		}

	}

}
