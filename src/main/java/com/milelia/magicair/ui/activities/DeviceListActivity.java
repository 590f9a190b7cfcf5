/*
 * Lists the devices handed over in the launching intent, with an empty-state view shown instead of
 * the list when there are none. start copies the devices into an ArrayList extra, and the devices
 * field reads that extra under the same key. onCreate builds a DeviceAdapter over the list, sets
 * up a vertical list with dividers and picks which view to show.
 */
package com.milelia.magicair.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectExtra;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.ui.adapters.DeviceAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceListActivity extends MagicAirActivity
{
	public static final String TAG = "DeviceListActivity";
	@InjectView(R.id.activity_device_list_recycler_view_devices)
	RecyclerView devicesRecyclerView;
	DeviceAdapter adapter;

	@InjectView(R.id.layout_empty_list_relative_layout_content)
	View emptyView;

	@InjectExtra("DeviceListActivity.extra_devices")
	List<DeviceShortInfo> devices = Collections.emptyList();

	/**
	 * Exactly one of the list and the empty view is visible. It is called only from onCreate, so
	 * it reflects the devices present at creation.
	 */
	private void updateEmptyState()
	{
		if(devices.isEmpty()){
			devicesRecyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
		else {
			devicesRecyclerView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
	}

	public static void start(final Context context, final List<DeviceShortInfo> devices)
	{
		final Intent intent = new Intent(context, DeviceListActivity.class);
		// Copies the input into a new ArrayList so the extra can be stored as a Serializable list.
		// Any List is accepted, but a null list throws here.
		intent.putExtra("DeviceListActivity.extra_devices", new ArrayList<>(devices));
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device_list);

		setTitle(getString(R.string.choose_device_title));
		adapter = new DeviceAdapter(this, devices);
		// Draws a divider of the dimension-resource thickness after every row, including the last.
		devicesRecyclerView.addItemDecoration(
				new HorizontalDividerItemDecoration.Builder(this)
						.drawable(R.drawable.divider)
						.showLastDivider()
						.sizeResId(R.dimen.dividerThickness)
						.build());
		devicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		devicesRecyclerView.setAdapter(adapter);
		updateEmptyState();
	}
}
