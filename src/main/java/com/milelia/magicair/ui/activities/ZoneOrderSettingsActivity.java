/*
 * Shows the current location's zones, sorted by their order value, in a list whose rows can be
 * dragged, and saves the new order. onCreate fills the adapter at once from the stored current
 * location, then restarts a location loader whose result replaces the list with freshly loaded
 * zones. Starting any drag marks the order as changed and rebuilds the options menu so the save
 * item appears. Choosing save turns on progress and runs the save loader with the adapter's
 * current collection. When that loader succeeds it is destroyed and the screen closes.
 */
package com.milelia.magicair.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.LocationLoader;
import com.milelia.magicair.loaders.UpdateZoneOrderLoader;
import com.milelia.magicair.ui.adapters.SimpleItemTouchHelperCallback;
import com.milelia.magicair.ui.adapters.ZoneOrderSettingsAdapter;
import com.milelia.magicair.ui.adapters.settings.OnStartDragListener;
import com.milelia.magicair.utils.preferences.LocationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ZoneOrderSettingsActivity extends MagicAirActivity implements OnStartDragListener {

    @InjectView(R.id.act_zone_order_settings_list_view_zones)
    RecyclerView zonesList;
    private ZoneOrderSettingsAdapter adapter;
    /**
     * Created in onCreate; onStartDrag needs it to begin a drag for the touched row.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Stays false until the first drag starts and is never set back, so the save item remains
     * visible from then on.
     */
    private boolean orderChanged = false;

    /**
     * Copies the zones into a new list, drops the virtual zone and sorts ascending by order, so
     * the location's own collection is not reordered. A null location or null zone collection
     * gives an empty immutable list. Example: orders 3, 1, 2 come back as 1, 2, 3.
     */
    private Collection<Zone> sortZones(Location currentLocation) {

        Collection<Zone> zones = Collections.emptyList();
        if (currentLocation != null && currentLocation.getZones() != null) {

            List<Zone> list = new ArrayList<>(currentLocation.getZones());
            // If the virtual zone is not in the list, remove leaves the list unchanged.
            list.remove(currentLocation.getVirtualZone());
            Collections.sort(list, (z1, z2) -> compareByOrder(z1, z2));

            return list;
        }

        return zones;
    }

    /**
     * A negative result puts z1 first: orders 2 and 5 give -3, so the zone with order 2 sorts
     * ahead.
     */
    private static int compareByOrder(Zone z1, Zone z2) {

        return z1.getOrder() - z2.getOrder();
    }

    /**
     * One callback serves both loaders; creation and success each switch on the loader id, and any
     * other id throws.
     */
    private LoaderCallback loaderCallback = new LoaderCallback(this) {

        @Override
        protected Loader<LoaderResult> onLoaderCreate(int loaderId, Bundle arg) {

            Loader<LoaderResult> loader;

            switch (loaderId) {
                case R.id.location_loader: {
                    // The location loader is keyed by the GUID of the stored current location.
                    String locationGuid = LocationUtils.getCurrentLocation(getBaseContext()).getGuid();
                    loader = new LocationLoader(getBaseContext(), locationGuid);
                    break;
                }
                case R.id.save_order_loader_id: {

                    // The save loader takes the adapter's collection at creation time, so it
                    // carries the order the user has dragged into place.
                    loader = new UpdateZoneOrderLoader(getBaseContext(), adapter.getCollection());
                    break;
                }
                default: {
                    throw new IllegalArgumentException("Not handled loader. Id = " + loaderId);
                }
            }

            return loader;
        }

        @Override
        protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult result) {

            switch (loader.getId()) {
                case R.id.location_loader: {

                    // sortZones also covers a null answer, which leaves the list empty.
                    Location location = (Location) result.getTypedAnswer();
                    adapter.setCollection(sortZones(location));
                    break;
                }
                case R.id.save_order_loader_id: {

                    // Progress was turned on when save was chosen; it is hidden and the loader
                    // dropped before the screen finishes.
                    setContentProgress(false);

                    destroyLoader(loader.getId());

                    finish();
                    break;
                }
                default: {
                    throw new IllegalArgumentException("Not handled loader. Id = " + loader.getId());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zone_order_settings);
        setTitle(R.string.screen_title_zone_order);

        // The activity is passed twice; it also implements OnStartDragListener, which the adapter
        // can use to report drags.
        adapter = new ZoneOrderSettingsAdapter(this, this);
        Location currentLocation = LocationUtils.getCurrentLocation(this);
        // Filling the list from stored data first means rows show while the location loader is
        // still running.
        Collection<Zone> zones = sortZones(currentLocation);
        adapter.setCollection(zones);
        zonesList.setAdapter(adapter);
        zonesList.setLayoutManager(new LinearLayoutManager(this));

        // The touch helper callback wraps the adapter, and attaching it to the list lets drag
        // gestures reach the adapter.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(zonesList);

        restartLoader(R.id.location_loader, loaderCallback);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);

        MenuItem saveItem = menu.findItem(R.id.menu_item_save);
        // Runs again after each invalidateOptionsMenu, so the save item shows only once a drag has
        // started.
        saveItem.setVisible(orderChanged);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_save) {

            // Progress stays on until the save loader's success handler turns it off.
            setContentProgress(true);
            restartLoader(R.id.save_order_loader_id, loaderCallback);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Any drag start counts as a change, even if the row is dropped back where it was.
        itemTouchHelper.startDrag(viewHolder);

        orderChanged = true;
        // Rebuilds the menu so onCreateOptionsMenu reads the updated flag.
        invalidateOptionsMenu();
    }
}
