/*
 * Shows one device row of the add-preset list: the device name, a small type icon and an auto-mode
 * badge. fillView swaps in the device info between destroying and recreating the MVP delegate,
 * because the delegate's key comes from the device GUID. ZonePresetPresenter then pushes zone
 * settings through zoneModeSettingsChanged, which stores them and refreshes the name and badge.
 */
package com.milelia.magicair.ui.adapters.preset;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.presenter.ZonePresetPresenter;
import com.milelia.magicair.migratemvp.presentation.view.ZonePresetView;
import com.milelia.magicair.ui.adapters.BaseRecyclerAdapter;
import com.milelia.magicair.ui.adapters.MvpViewHolder;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

public class SensorHolder extends MvpViewHolder<AddPresetWrapper> implements ZonePresetView {

    private DeviceShortInfo deviceInfo;
    private ZoneModeSettings zoneSettings;

    private TextView titleText;
    private ImageView deviceImage;
    private ImageView autoModeIcon;

    @InjectPresenter
    ZonePresetPresenter zonePresetPresenter;

    public SensorHolder(ViewGroup viewGroup, BaseRecyclerAdapter<?, ?> adapter, MvpDelegate<?> parentDelegate) {
        super(R.layout.item_add_preset_device, viewGroup, adapter, parentDelegate);
    }

    public void setPreset(Preset preset) {
    }

    @Override
    protected void bindView(View convertView) {
        titleText = convertView.findViewById(R.id.item_add_preset_device_titleTextView);
        deviceImage = convertView.findViewById(R.id.item_add_preset_device_deviceImageView);
        autoModeIcon = convertView.findViewById(R.id.img_auto_mode);
    }

    @Override
    public void fillView(AddPresetWrapper viewModel, int position) {
        destroyMvpDelegate();
        viewModel.getCurrentPreset();
        deviceInfo = viewModel.getDeviceShortInfo();
        createMvpDelegate();

        DeviceType type = deviceInfo.getType();
        // A device with no type returns before the title and icons are updated, so they keep what
        // the previous binding showed.
        if(type==null) return ;

        // Uses the settings last received from the presenter. When these are null, only the name
        // is shown and the badge is hidden.
        bindSettings(zoneSettings);

        int smallIconRes = type.getSmallIconRes();
        // The value -1 means the type has no small icon, so the image is hidden rather than left
        // showing an earlier device's icon.
        if(smallIconRes!=-1) {
            deviceImage.setImageResource(smallIconRes);
            deviceImage.setVisibility(View.VISIBLE);
        }else{
            deviceImage.setVisibility(View.GONE);
        }
    }

    private void bindSettings(ZoneModeSettings settings) {
        // The title is always set. The auto-mode icon is updated only for sensor devices with
        // settings; otherwise it is hidden.
        if (settings == null || !deviceInfo.isSensorDevice()) {
            titleText.setText(deviceInfo.getName());
            autoModeIcon.setVisibility(View.GONE);
            return;
        }

        titleText.setText(deviceInfo.getName());
        updateAutoModeIcon(settings.getCurrentState());
    }

    private void updateAutoModeIcon(ZoneModeSettings.ZoneState zoneState) {
        autoModeIcon.setVisibility(zoneState == ZoneModeSettings.ZoneState.AUTO ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getMvpChildId() {
        // Null until a device is bound. After that, the device GUID keys this holder's presenters.
        return deviceInfo==null? null : deviceInfo.getGuid();
    }

    @Override
    public void zoneModeSettingsChanged(ZoneModeSettings settings) {
        zoneSettings = settings;
        bindSettings(settings);
    }
}
