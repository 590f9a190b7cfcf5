/*
 * Shows a device's air-conditioning modes as a three-column grid and lets the user pick one as the
 * current preset. The constructor builds the grid once through setUpList. Each onBind refills the
 * adapter with the corrected modes, a padded cell count and the current preset's id. A press goes
 * from the adapter listener to changePresetId, which hands the presenter a function that sets the
 * chosen id on the device data. It uses whichever presenter the field holds at press time.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DevicePreset;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.model.interactor.AirCondModesInteractor;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.ui.adapters.AirCondModesAdapter;
import com.milelia.magicair.ui.adapters.decorators.SpacingItemDecoration;
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin;

import java.util.List;

public class PresetAirCondModeListPlugin extends DeviceSettingPlugin {

    @InjectView(R.id.layout_air_cond_mode_list_plugin_container_view)
    View containerView;
    @InjectView(R.id.layout_air_cond_mode_list_plugin_recycler_view)
    RecyclerView recyclerView;

    private AirCondModesAdapter adapter;
    private DevicePresetPresenter presenter;

    public PresetAirCondModeListPlugin(View rootView, DevicePresetPresenter presenter) {
        super(rootView, null);
        this.presenter = presenter;
        // setUpList dereferences recyclerView, so the injected views must already be set when the
        // constructor reaches this call.
        setUpList();
    }

    @Override
    protected View getContainerView() {
        return containerView;
    }

    public void setDevicePresetPresenter(DevicePresetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBind(DeviceShortInfo device) {
        super.onBind(device);

        List<AirCondModeItem> airCondModes = AirCondModesInteractor.correctModes(device.getAirCondModeItemList());
        // Round up to whole rows of three cells, capped at nine cells
        int minimumAirCondModeCount = airCondModes.size() / 3 + (airCondModes.size() % 3 != 0 ? 1 : 0);
        // For example, 4 modes give 1 + 1 = 2 rows and 6 cells, 10 modes give 4 rows and 12 cells,
        // capped to 9, and 0 modes give 0 cells.
        minimumAirCondModeCount = Math.min(minimumAirCondModeCount * 3, 9);
        adapter.setItems(airCondModes, minimumAirCondModeCount);

        DevicePreset preset = device.getCurrentPreset();
        // Without a current preset the adapter keeps whatever id it was last given.
        if (preset != null) {
            adapter.setCurrentId(preset.getId());
        }
    }

    private void setUpList() {
        AirCondModesAdapter.Listener listener = new AirCondModesAdapter.Listener() {
            @Override
            public void onPressed(String id) {
                changePresetId(id);
            }

            @Override
            public void onCreate() {
            }
        };
        adapter = new AirCondModesAdapter(getContext(), listener, false);
        // Three columns match the row size of three used in the cell-count rounding in onBind.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        int space = getContext().getResources()
            .getDimensionPixelSize(R.dimen.tiny_screen_margin);
        recyclerView.addItemDecoration(new SpacingItemDecoration(space));
        recyclerView.setAdapter(adapter);
    }

    private void changePresetId(String id) {
        // The presenter receives only the editing function, and the chosen id is captured inside
        // the lambda.
        presenter.userChangeDeviceSettingsInfo(deviceData -> deviceData.setCurrentPresetId(id));
    }
}
