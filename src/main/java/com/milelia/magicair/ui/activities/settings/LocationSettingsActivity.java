/*
 * Shows one location in an editable list where the name, zones and devices can be changed and
 * devices dragged between zones. The adapter edits its own location object and reports each edit
 * to LocationChangedManager. The manager compares against the last loaded location and tells this
 * screen through isChanged whether Save should be visible. Save sends the collected difference
 * through the update loader and closes the screen with RESULT_OK. Zone removal, zone renaming and
 * device removal each store their target in a field, run a loader with progress shown and then
 * reload the location, which resets the baseline and hides Save.
 */
package com.milelia.magicair.ui.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.databinding.ActivityObjectSettingsBinding;
import com.milelia.magicair.loaders.ChangeZoneLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.LocationLoader;
import com.milelia.magicair.loaders.RemoveDeviceLoader;
import com.milelia.magicair.loaders.RemoveZoneLoader;
import com.milelia.magicair.loaders.UpdateLocationLoader;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.activities.BsSettingsActivity;
import com.milelia.magicair.ui.activities.MagicAirActivity;
import com.milelia.magicair.ui.adapters.SimpleItemTouchHelperCallback;
import com.milelia.magicair.ui.adapters.settings.FooterViewHolder;
import com.milelia.magicair.ui.adapters.settings.HeaderViewHolder;
import com.milelia.magicair.ui.adapters.settings.ZoneSettingsAdapter;
import com.milelia.magicair.ui.adapters.settings.ZoneViewHolder;

/**
 * Settings of a location: its name, zones and the devices in them (dragged between zones). Edits
 * are collected by LocationChangedManager and sent with Save; zone and device removals and zone
 * renames are sent at once.
 */
public class LocationSettingsActivity extends MagicAirActivity implements ZoneSettingsAdapter.ActionListener,
		HeaderViewHolder.OnHeaderEvent, FooterViewHolder.OnFooterEvent, ZoneViewHolder.OnZoneUpdateListener,
		LocationChangedManager.LocationChangeListener {

	private static final String KEY_LOCATION = "LocationSettingsActivity.key_LOCATION";

	/**
	 * Holds the baseline and pending edits. The update loader reads its difference map, new
	 * location and name flag when it is built.
	 */
	private final LocationChangedManager locationChangedManager = new LocationChangedManager();

	private ZoneSettingsAdapter adapter;

	/**
	 * Comes from the intent and is replaced by each reload. Its guid keys the reload, and it is
	 * passed on to the setup and time-zone screens.
	 */
	private Location location;

	/**
	 * Shared by the remove and rename loaders: it is set just before one of them starts and read
	 * when onLoaderCreate builds it.
	 */
	private Zone zoneToChange;

	private DeviceShortInfo deviceToRemove;

	/**
	 * Read whenever the options menu is rebuilt.
	 */
	private boolean saveVisible;

	private final LoaderCallback loaderCallback = new LoaderCallback(this) {
		@Override
		protected Loader<LoaderResult> onLoaderCreate(int id, Bundle bundle) {
			if (id == R.id.location_loader) {
				// Built from the location's guid, so a reload after a removal fetches the same
				// location again.
				return new LocationLoader(LocationSettingsActivity.this, location.getGuid());
			} else if (id == R.id.update_location_loader) {
				return new UpdateLocationLoader(LocationSettingsActivity.this, locationChangedManager.getDifferenceMap(),
						locationChangedManager.getNewLocation(), locationChangedManager.isNameChanged());
			} else if (id == R.id.remove_zone_loader) {
				return new RemoveZoneLoader(LocationSettingsActivity.this, zoneToChange);
			} else if (id == R.id.change_zone_loader) {
				return new ChangeZoneLoader(LocationSettingsActivity.this, zoneToChange);
			} else if (id == R.id.loader_remove_device) {
				return new RemoveDeviceLoader(LocationSettingsActivity.this, deviceToRemove);
			}
			throw new IllegalArgumentException("Attempt to create non handled loader. Id = " + id);
		}

		@Override
		protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult data) {
			// Whatever its id, a finished loader is released before its result is handled.
			destroyLoader(loader.getId());
			if (loader.getId() == R.id.location_loader) {
				// Progress is hidden here and after Save only. After a zone or device change it
				// stays on until the reload below answers.
				setContentProgress(false);
				showLocation(data.getTypedAnswer());
			} else if (loader.getId() == R.id.update_location_loader) {
				setContentProgress(false);
				// RESULT_OK reaches the caller only if it started this screen for a result; either
				// way the screen closes at once.
				setResult(RESULT_OK);
				finish();
			} else {
				// A zone or device change is on the server: the location is read again.
				restartLoader(R.id.location_loader, this);
			}
		}
	};

	public static void startActivity(Context context, Location location) {
		Intent intent = new Intent(context, LocationSettingsActivity.class);
		intent.putExtra(KEY_LOCATION, location);
		context.startActivity(intent);
	}

	/**
	 * The adapter edits its own copy; the manager keeps the shown location as the baseline.
	 */
	private void showLocation(Location location) {
		this.location = location;
		locationChangedManager.setLocation(location);
		adapter.setLocation(location.clone());
		// Save is hidden after every load, so a reload replaces unsaved edits with the server
		// copy.
		isChanged(false);
	}

	/**
	 * Every server action here shows progress first and restarts its loader, so the loader is
	 * built from the fields set just before.
	 */
	private void startLoaderWithProgress(int id) {
		setContentProgress(true);
		restartLoader(id, loaderCallback);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityObjectSettingsBinding binding = ActivityObjectSettingsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// The extra is required: without a Location the next line fails.
		location = (Location) getIntent().getSerializableExtra(KEY_LOCATION);
		setTitle(location.getName());
		setEnableAppBack(true);

		adapter = new ZoneSettingsAdapter(this, this, getSupportFragmentManager());
		adapter.setOnHeaderEvent(this);
		adapter.setOnFooterEvent(this);
		adapter.setOnZoneUpdateListener(this);
		// The adapter reports edits to the manager, and the manager reports to this screen,
		// closing the loop that drives Save.
		adapter.setOnLocationChanged(locationChangedManager);
		locationChangedManager.setLocationChangeListener(this);
		// Drags started by the adapter go through this helper, which is attached to the list
		// below.
		ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(adapter));
		adapter.setOnStartDragListener(itemTouchHelper::startDrag);
		binding.activityObjectSettingsListView.setLayoutManager(new LinearLayoutManager(this));
		binding.activityObjectSettingsListView.setAdapter(adapter);
		itemTouchHelper.attachToRecyclerView(binding.activityObjectSettingsListView);
		// The first call sets the baseline and hides Save.
		showLocation(location);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_save, menu);
		// Reflects the last isChanged value; invalidateOptionsMenu in isChanged makes this run
		// again.
		menu.findItem(R.id.menu_item_save).setVisible(saveVisible);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_item_save) {
			startLoaderWithProgress(R.id.update_location_loader);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void isChanged(boolean value) {
		saveVisible = value;
		invalidateOptionsMenu();
	}

	@Override
	public void callToServiceCenter() {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(getString(R.string.service_center_phone)));
		// Without an app that can dial, an error message is shown instead of an unresolved intent
		// being started.
		if (intent.resolveActivity(getPackageManager()) != null) {
			startActivity(intent);
		} else {
			showErrorMessage(new MagicAirApiException(getString(R.string.dial_fail)));
		}
	}

	@Override
	public void onAddZoneButtonClick() {
	}

	@Override
	public void onSetupButtonClick() {
		BsSettingsActivity.startActivity(this, location);
	}

	@Override
	public void onTimeZoneSettingsButtonClick() {
		TimeZoneSettingsActivity.startActivity(this, location);
	}

	@Override
	public void onZoneDelete(Zone zone) {
		// A removal goes to the server at once and is not part of Save.
		zoneToChange = zone;
		startLoaderWithProgress(R.id.remove_zone_loader);
	}

	@Override
	public void onChangeZoneClick(Zone zone) {
		ZoneSettingsActivity.start(this, zone);
	}

	@Override
	public void onZoneChangeName(Zone zone) {
		// A rename is sent at once, and the location is reloaded afterwards.
		zoneToChange = zone;
		startLoaderWithProgress(R.id.change_zone_loader);
	}

	@Override
	public void addDevice(Zone zone) {
		Intent intent = new Intent(this, AttachDeviceActivity.class);
		intent.putExtra("AttachDeviceActivity.screenMode", AttachDeviceActivity.Mode.OTHER);
		startActivity(intent);
	}

	@Override
	public void deleteDevice(DeviceShortInfo device) {
		// Like zone changes, the removal is sent at once and followed by a reload.
		deviceToRemove = device;
		startLoaderWithProgress(R.id.loader_remove_device);
	}
}
