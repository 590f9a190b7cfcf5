/*
 * Lists the host activity's locations in a dialog, with an add-location footer row, and switches
 * the activity to the location the user taps. It casts getActivity() to HomeActivity both to read
 * the list and to select by guid, so it only works inside that activity. The adapter receives the
 * list once at creation, and locationsIsUpdated asks it to redraw.
 */
package com.milelia.magicair.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.AnLibDialogFragment;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.ui.activities.AbsWizardActivity;
import com.milelia.magicair.ui.activities.HomeActivity;
import com.milelia.magicair.ui.activities.NewBsWizardActivity;

import java.util.List;

public class LocationPickDialogFragment extends AnLibDialogFragment {
    private LocationPickDialogItemAdapter adapter;

    /**
     * Returns the first location flagged as BLE, or null when none is.
     */
    public Location getBleLocation() {
        for (Location location : getLocations()) {
            if (location.isBle()) return location;
        }
        return null;
    }

    private View.OnClickListener createAddLocationListener() {
        return (v -> onAddLocationClick(v));
    }

    private View.OnClickListener createBleClickListener() {
        return (v -> onBleClick(v));
    }

    private DialogInterface.OnClickListener createItemClickListener() {
        return (dialog, which) -> onItemClick(dialog, which);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        adapter = new LocationPickDialogItemAdapter(getContext(), getLocations(), createAddLocationListener(), createBleClickListener());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MagicAir_Dialog);
        builder.setTitle(getString(R.string.your_locations));
        builder.setAdapter(adapter, createItemClickListener());
        return builder.create();
    }

    private List<Location> getLocations() {
        return ((HomeActivity) getActivity()).getLocations();
    }

    /**
     * Needs onCreateDialog to have run first, since the adapter is made there.
     */
    public void locationsIsUpdated() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts the add-location wizard with request code 0 and leaves this dialog open.
     */
    private void onAddLocationClick(View v) {
        NewBsWizardActivity.startForResult(getActivity(), AbsWizardActivity.WizardType.ADD_LOCATION, 0);
    }

    /**
     * Selects and closes only when a BLE location exists; otherwise the tap does nothing.
     */
    private void onBleClick(View v) {
        Location bleLocation = getBleLocation();
        if (bleLocation != null) {
            selectLocationByGuid(bleLocation.getGuid());
            dismiss();
        }
    }

    private void onItemClick(DialogInterface dialog, int position) {
        List<Location> locations = getLocations();
        // Positions at or past the list size belong to the footer row the adapter appends, so they
        // select nothing.
        if (position >= locations.size()) return;
        Location location = locations.get(position);
        selectLocationByGuid(location.getGuid());
        dismiss();
    }

    private void selectLocationByGuid(final String guid) {
        ((HomeActivity) getActivity()).selectLocation(guid);
    }
}
