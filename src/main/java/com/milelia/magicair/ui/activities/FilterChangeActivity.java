package com.milelia.magicair.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.databinding.ActivityFilterChangeBinding;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.FilterChangePresenter;
import com.milelia.magicair.migratemvp.presentation.view.FilterChangeView;
import com.milelia.magicair.ui.adapters.filters.ChangeFilterViewPagerAdapter;

import moxy.presenter.InjectPresenter;

/**
 * Step-by-step filter replacement pages; the last page resets the device's filter counter.
 */
public class FilterChangeActivity extends MagicAirActivity implements FilterChangeView {

	/**
	 * Extra with the DeviceShortInfo whose filter is replaced.
	 */
	public static final String B_TAG_DEVICE_INFO = "FilterChangeActivity.B_TAG_DEVICE_INFO";

	@InjectPresenter
	FilterChangePresenter presenter;

	private ActivityFilterChangeBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter.setDeviceShortInfo((DeviceShortInfo) getIntent().getSerializableExtra(B_TAG_DEVICE_INFO));
		binding = ActivityFilterChangeBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setTitle(R.string.title_reset_filter);
		setEnableAppBack(true);
		binding.btnReset.setOnClickListener(v -> presenter.resetFilterClicked());
		binding.btnComplete.setOnClickListener(v -> finish());
		binding.vpChangeFilter.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				presenter.pageSelected(position);
			}
		});
	}

	@Override
	public void close() {
		finish();
	}

	@Override
	public void initAdapter(@NonNull DeviceType deviceType) {
		binding.vpChangeFilter.setAdapter(new ChangeFilterViewPagerAdapter(this, deviceType));
		binding.indicator.setViewPager(binding.vpChangeFilter);
	}

	@Override
	public void setEnableOfResetBtn(boolean enable) {
		binding.btnReset.setEnabled(enable);
	}

	@Override
	public void setVisibilityOfCompleteBtn(boolean visible) {
		binding.btnComplete.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setVisibilityOfIndicator(boolean visible) {
		binding.indicator.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void setVisibilityOfProgress(boolean visible) {
		binding.progress.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setVisibilityOfResetBtn(boolean visible) {
		binding.btnReset.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showError(MagicAirApiException e) {
		showErrorMessage(e);
	}
}
