package com.milelia.magicair.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.databinding.ActivityFiltersBinding;
import com.milelia.magicair.ui.fragments.filters.FilterOrderDialogFragment;

/**
 * Filters of a device: leads to the replacement steps or to ordering new filters.
 * Started with the device under FilterChangeActivity.B_TAG_DEVICE_INFO.
 */
public class FiltersActivity extends MagicAirActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityFiltersBinding binding = ActivityFiltersBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setTitle(R.string.title_reset_filter);
		setEnableAppBack(true);

		DeviceShortInfo device = (DeviceShortInfo) getIntent().getSerializableExtra(FilterChangeActivity.B_TAG_DEVICE_INFO);
		binding.btnChange.setOnClickListener(v -> {
			Intent intent = new Intent(this, FilterChangeActivity.class);
			intent.putExtra(FilterChangeActivity.B_TAG_DEVICE_INFO, device);
			startActivity(intent);
		});
		binding.btnTakeOrder.setOnClickListener(v -> FilterOrderDialogFragment.newInstance(device.getType())
				.show(getSupportFragmentManager(), FilterOrderDialogFragment.TAG));
	}
}
