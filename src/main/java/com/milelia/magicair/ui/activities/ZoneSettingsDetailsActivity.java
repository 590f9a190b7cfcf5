/*
 * Offers two actions for the current location's zones: adding a zone through a dialog and opening
 * the zone order screen. The add button shows AddZoneDialogFragment under a fixed tag. When that
 * dialog reports a positive event, onFragmentEvent builds a request from the event data and stores
 * it in pendingRequest, then restarts the create loader, which reads that field when it is built.
 * On success progress is hidden, the loader destroyed and the screen finished. In local mode the
 * order button is disabled and an explanation text is shown.
 */
package com.milelia.magicair.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.event.DialogEvents;
import com.milelia.magicair.anlibLibrary.event.Event;
import com.milelia.magicair.anlibLibrary.event.OnFragmentEventListener;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.data.zone.ZoneType;
import com.milelia.magicair.loaders.CreateZoneLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.ui.dialogs.AddZoneDialogFragment;
import com.milelia.magicair.utils.preferences.LocationUtils;

public class ZoneSettingsDetailsActivity extends MagicAirActivity implements OnFragmentEventListener {

    public static final String TAG = "ZoneSettingsDetailsActivity";

    @InjectView(R.id.act_zone_settings_details_button_add_zone)
    View addZoneButton;

    @InjectView(R.id.act_zone_settings_details_button_zone_order)
    View zoneOrderButton;

    @InjectView(R.id.act_zone_settings_details_text_view_disabled_with_local)
    TextView disabledWithLocalText;

    /**
     * Null until the first positive dialog event; it must be set before restartLoader, because the
     * loader is built from it.
     */
    private CreateZoneRequest pendingRequest;

    private void onAddZoneClicked(View view) {

        AddZoneDialogFragment dialog = new AddZoneDialogFragment();
        // This tag must match the one compared in onFragmentEvent, or the dialog's answer is
        // ignored.
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "ZoneSettingsDetailsActivity.sTagAddLocation");

        // Reported on every click, whether or not a zone is created afterwards.
        Analytics.reportEvent(R.string.analytics_add_room);
    }

    private void onZoneOrderClicked(View view) {

        Intent intent = new Intent(this, ZoneOrderSettingsActivity.class);
        // Analytics is reported after the order screen is started.
        startActivity(intent);

        Analytics.reportEvent(R.string.analytics_room_order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zone_settings_details);
        setTitle(R.string.zone_settings);

        addZoneButton.setOnClickListener(view -> onAddZoneClicked(view));
        zoneOrderButton.setOnClickListener(view -> onZoneOrderClicked(view));
    }

    private LoaderCallback loaderCallback = new LoaderCallback(this) {

        @Override
        protected Loader<LoaderResult> onLoaderCreate(int loaderId, Bundle arg) {

            Loader<LoaderResult> loader;
            switch (loaderId) {
                case R.id.loader_add_zone: {

                    // The loader gets the current location as it is stored when the loader is
                    // created.
                    loader = new CreateZoneLoader(ZoneSettingsDetailsActivity.this, pendingRequest, LocationUtils.getCurrentLocation(ZoneSettingsDetailsActivity.this));
                    break;
                }
                default:
                    throw new IllegalArgumentException("Not handled loader. Id = " + loaderId);
            }

            return loader;
        }

        @Override
        protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult result) {

            // Progress is hidden and the loader destroyed for any successful loader, but only the
            // add zone loader closes the screen.
            setContentProgress(false);
            destroyLoader(loader.getId());

            if (loader.getId() == R.id.loader_add_zone) {
                finish();
            }
        }
    };

    @Override
    public void onFragmentEvent(Fragment fragment, Event event) {

        // Events from fragments with other tags are ignored.
        if ("ZoneSettingsDetailsActivity.sTagAddLocation".equals(fragment.getTag())) {

            // Any action other than POSITIVE leaves pendingRequest and progress untouched.
            if (event.getAction().equals(DialogEvents.POSITIVE)) {

                // The event data is cast to String, so a payload of another type throws
                // ClassCastException here.
                pendingRequest = new CreateZoneRequest((String) event.getData(), ZoneType.UNKNOWN);

                setContentProgress(true);
                restartLoader(R.id.loader_add_zone, loaderCallback);
            }
        }
    }

    @Override
    protected void onLocalMode() {
        // Only the order button is disabled; the add zone button stays usable. The 0.5 alpha dims
        // it as a visual cue.
        zoneOrderButton.setEnabled(false);
        zoneOrderButton.setAlpha(0.5f);
        disabledWithLocalText.setVisibility(View.VISIBLE);
    }
}
