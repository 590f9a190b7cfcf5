/*
 * Lets the user pick which room (zone) of the current location a device being attached goes into,
 * offers creating a new zone through a dialog, then moves the device there and advances the
 * wizard. createFragment packs the arguments that onCreate unpacks. The chosen zone lives in
 * selectedZone, which survives recreation through the saved state and feeds the move loader. Both
 * background operations share one LoaderCallback: a positive add-zone dialog result starts the
 * create-zone loader, whose success refreshes the list and selects the new zone. Next starts the
 * move loader, whose success stores the returned location and replaces this screen with one chosen
 * by device type.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.event.DialogEvents;
import com.milelia.magicair.anlibLibrary.event.Event;
import com.milelia.magicair.anlibLibrary.event.OnFragmentEventListener;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneType;
import com.milelia.magicair.loaders.CreateZoneLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.MoveDeviceToZoneLoader;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.adapters.ZoneForNewDeviceAdapter;
import com.milelia.magicair.ui.dialogs.AddZoneDialogFragment;
import com.milelia.magicair.ui.fragments.MagicAirFragment;
import com.milelia.magicair.utils.preferences.LocationUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectRoomForDeviceFragment extends MagicAirFragment implements OnFragmentEventListener {
    @InjectView(R.id.frag_attach_device_select_room_text_view_title)
    TextView titleView;
	@InjectView(R.id.frag_attach_device_select_room_recycler_zones)
    RecyclerView zonesRecycler;
    @InjectView(R.id.frag_attach_device_select_room_button_next)
	Button nextButton;
    /**
     * Zone the device will be moved into. It is null only when nothing was restored and the
     * location has no non-virtual zones, and Next stays disabled until a zone is picked or
     * created.
     */
    private Zone selectedZone;
	/**
	 * Built in onFragmentEvent just before the add-zone loader is restarted, because
	 * onLoaderCreate reads it when constructing CreateZoneLoader.
	 */
	private CreateZoneRequest newZoneRequest;
	private AttachDeviceConfigBundle configBundle;
    private DeviceShortInfo deviceInfo;
    private ZoneForNewDeviceAdapter zoneAdapter;
    private boolean isNewDevice;

	/**
	 * Callbacks handed to ZoneForNewDeviceAdapter: selectZone records the choice and enables Next,
	 * and createNewZone opens the add-zone dialog.
	 */
	public interface SelectRoomListener {
        void selectZone(Zone zone);
        void createNewZone();
    }

	/**
	 * The keys "config", "device" and "isNewDevice" must match the ones onCreate reads back.
	 */
	public static SelectRoomForDeviceFragment createFragment(AttachDeviceConfigBundle config, DeviceShortInfo device, boolean isNewDevice) {
		SelectRoomForDeviceFragment fragment = new SelectRoomForDeviceFragment();
		Bundle args = new Bundle();
		args.putSerializable("config", config);
		args.putSerializable("device", device);
		args.putBoolean("isNewDevice", isNewDevice);
		fragment.setArguments(args);
		return fragment;
	}

	private void onNextClicked(View view) {
        moveDeviceToZone();
	}

    private void moveDeviceToZone() {
        // Progress is turned off in onLoaderSuccess once the move completes.
        setContentProgress(true);
        restartLoader(R.id.loader_move_device_to_zone, loaderCallback);
    }

    private void updateZoneList() {
        // Re-reads the zones from the stored current location, so a zone just created by the
        // add-zone loader shows up in the list.
        zoneAdapter.setZones(LocationUtils.getCurrentLocation(getContext()).getZonesWithoutVirtual());
	}

    protected void goNext() {
        String tag;
        Fragment fragment;
        // Picks the next screen by device type: Danfoss eco 2 and IR module get dedicated
        // fragments, and every other type gets DeviceConnectedFragment with the config, device
        // info and new-device flag. The back-stack entry is named after the chosen class's simple
        // name.
        switch (configBundle.getDeviceType()){
            case DANFOSS_ECO_2:
                tag = DanfossConnectedFragment.class.getSimpleName();
                fragment = DanfossConnectedFragment.createFragment();
                break;
            case IR_MODULE:
                tag = IrModuleConnectedFragment.class.getSimpleName();
                fragment = IrModuleConnectedFragment.createFragment(deviceInfo);
                break;
            default:
                tag = DeviceConnectedFragment.class.getSimpleName();
                fragment = DeviceConnectedFragment.createFragment(configBundle, deviceInfo, isNewDevice);
        }
        // Skips navigation when the fragment is no longer attached. commitAllowingStateLoss lets
        // the transaction go through even if the loader finishes after the activity has saved its
        // state.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                    .addToBackStack(tag)
                    .replace(R.id.wizardContainer, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set through createFragment, otherwise getArguments() returns null
        // here.
        configBundle = (AttachDeviceConfigBundle) getArguments().getSerializable("config");
        deviceInfo = (DeviceShortInfo) getArguments().getSerializable("device");
        isNewDevice = getArguments().getBoolean("isNewDevice");
        setEnableAppBack(false);
	}

	@Override
    public void onFragmentEvent(Fragment fragment, Event event) {
        String tag = fragment.getTag();
        // Reacts only to a positive result from the dialog opened under this exact tag. The event
        // data is cast to String and used as the new zone's name, with type UNKNOWN.
        if ("SelectRoomForDeviceFragment.dialog_add_zone".equals(tag) && event.getAction().equals(DialogEvents.POSITIVE)) {
            newZoneRequest = new CreateZoneRequest((String) event.getData(), ZoneType.UNKNOWN);
            setContentProgress(true);
            restartLoader(R.id.loader_add_zone, loaderCallback);
        }
	}

	@Override
	public void onResume() {
		super.onResume();
        // Formats the wizard title as step 3 of 4.
        getActivity().setTitle(getString(R.string.wizard_title, 3, 4));
		((AttachDeviceActivity) getActivity()).setTitleGravity(Gravity.CENTER);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        // Stored under the same key onViewCreated reads, so a picked zone survives recreation.
        outState.putSerializable("SelectRoomForDeviceFragment.target_zone", selectedZone);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		List<Zone> zones = new ArrayList<>(LocationUtils.getCurrentLocation(getContext()).getZonesWithoutVirtual());
		// A restored selection wins, otherwise the first zone is preselected. For example, with
		// zones [Kitchen, Bedroom] and no saved state, Kitchen is selected and Next is enabled.
		// With an empty list the selection stays null.
		if (savedInstanceState != null) {
            selectedZone = (Zone) savedInstanceState.getSerializable("SelectRoomForDeviceFragment.target_zone");
		} else {
            selectedZone = null;
		}
		if (selectedZone == null) {
            selectedZone = zones.isEmpty() ? null : zones.get(0);
		}
        titleView.setText(getString(R.string.template_choose_room_where, configBundle.getPresentationName()));
        zoneAdapter = new ZoneForNewDeviceAdapter(getContext(), zones, new SelectRoomListener() {
            @Override
            public void createNewZone() {
                // This tag must equal the one checked in onFragmentEvent. The dialog is shown in
                // the child fragment manager.
                new AddZoneDialogFragment().showAllowingStateLoss(getChildFragmentManager(), "SelectRoomForDeviceFragment.dialog_add_zone");
            }

            @Override
            public void selectZone(Zone zone) {
                selectedZone = zone;
                nextButton.setEnabled(true);
            }
        });
        zoneAdapter.setSelectedZone(selectedZone);
        zonesRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .showLastDivider()
                .drawable(R.drawable.divider)
                .sizeResId(R.dimen.dividerThickness).build());
        zonesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        zonesRecycler.setAdapter(zoneAdapter);
        nextButton.setOnClickListener(this::onNextClicked);
        // Next is usable only when a zone is selected, because the move loader is built with
        // selectedZone.
        nextButton.setEnabled(selectedZone != null);
	}

	@Override
	protected int getContainerViewId() {
		return R.layout.frag_attach_device_select_room;
	}

    /**
     * One callback serves both loader ids, switching on the id to create the loader and to handle
     * its result.
     */
    private LoaderCallback loaderCallback = new LoaderCallback(this) {

        @Override
        protected Loader<LoaderResult> onLoaderCreate(int loaderId, Bundle args) {
            Loader loader;
            switch (loaderId) {
                case R.id.loader_add_zone:
                    loader = new CreateZoneLoader(
                            getActivity(),
                            newZoneRequest,
                            LocationUtils.getCurrentLocation(getContext())
                    );
                    break;
                case R.id.loader_move_device_to_zone:
                    loader = new MoveDeviceToZoneLoader(
                            getActivity(),
                            LocationUtils.getCurrentLocation(getContext()).getGuid(),
                            deviceInfo,
                            selectedZone
                    );
                    break;
                // Any other loader id is rejected with an exception.
                default:
                    throw new IllegalArgumentException("Not handled loader. Id = " + loaderId);
            }
            return loader;
        }

        @Override
        protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult result) {
            setContentProgress(false);
            // The finished loader is destroyed before its result is handled.
            destroyLoader(loader.getId());
            switch (loader.getId()) {
                case R.id.loader_add_zone:
                    updateZoneList();
                    // The create-zone loader answers with the new Zone, which becomes both the
                    // saved selection and the adapter's highlighted row.
                    Zone newZone = (Zone) result.getTypedAnswer();
                    selectedZone = newZone;
                    zoneAdapter.setSelectedZone(newZone);
                    nextButton.setEnabled(true);
                    break;
                case R.id.loader_move_device_to_zone:
                    // The move loader answers with the updated Location. It is stored as the
                    // current location before navigating away.
                    Location location = (Location) result.getTypedAnswer();
                    LocationUtils.setCurrentLocation(getContext(), location);
                    goNext();
                    break;
            }
        }

    };
}
