/*
 * Base fragment for device information screens. It stores the latest device summary and
 * firmware-update info handed to it from outside, and binds them to views only while its view
 * exists. Data that arrives before onViewCreated is kept in the protected fields and replayed once
 * the view is ready. After onDestroyView, new data is stored but not bound. Subclasses implement
 * the two bind methods, call changeParameter to send edited device data through
 * ChangeDeviceSettingsManager, and call isParameterChangingInProgress to learn whether such a
 * request is still pending.
 */
package com.milelia.magicair.ui.fragments.deviceinfo;

import android.os.Bundle;
import android.view.View;

import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.services.ChangeDeviceSettingsManager;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.activities.DeviceInformationActivity;
import com.milelia.magicair.ui.fragments.MagicAirFragment;
import com.milelia.magicair.ui.views.TitleValueTextView;
import com.milelia.magicair.utils.preferences.LocationUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class AbsDeviceInfoFragment extends MagicAirFragment {

    /**
     * Formats day, full month name in the default locale, year and 24-hour time. This static
     * instance is shared by every fragment instance, so setDateValueText must set the time zone
     * immediately before each format.
     */
    protected static final SimpleDateFormat sDateFormat =
            new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault());

    /**
     * Latest firmware-update info received, or null until the first delivery; onViewCreated reads
     * it to replay binding.
     */
    protected DeviceUpdateInfo mDeviceUpdateInfo;
    /**
     * Latest device summary, or null until the first delivery; changeParameter, isDeviceUpdating
     * and the subclasses read it.
     */
    protected DeviceShortInfo mDeviceInfo;

    /**
     * True between onViewCreated and onDestroyView; the update callbacks check it so they never
     * bind to views that don't exist.
     */
    private boolean viewCreated;

    /**
     * An epochSecs of 0 is treated as "no value" and hides the row. Otherwise the seconds are
     * converted to milliseconds (for example 60 becomes 60000) and formatted in the given zone.
     */
    protected static void setDateValueText(TitleValueTextView textView, final int epochSecs, final TimeZone tz) {
        if(epochSecs == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);

            // Required on every call, because the shared formatter keeps whatever zone the
            // previous caller set.
            sDateFormat.setTimeZone(tz);
            final String date = sDateFormat.format(new Date(TimeUnit.SECONDS.toMillis(epochSecs)));
            textView.setValueText(date);
        }
    }

    protected abstract void bindDeviceInfo(DeviceShortInfo deviceShortInfo, boolean localMode);

    protected abstract void bindDeviceActualFirmwareVersionInfo(DeviceUpdateInfo deviceUpdateInfo);

    /**
     * Always stores the info, but binds only when the view exists; otherwise onViewCreated binds
     * it later. localMode is true exactly when NetworkFacade's current mode equals Udp.
     */
    public void onUpdateDeviceInfo(DeviceShortInfo deviceShortInfo) {
        mDeviceInfo = deviceShortInfo;
        if(viewCreated) {
            bindDeviceInfo(deviceShortInfo, NetworkFacade.getInstance(getContext()).getMode().equals(NetworkFacade.Mode.Udp));
        }
    }

    /**
     * Same store-then-bind-if-ready pattern as onUpdateDeviceInfo, for firmware-update info.
     */
    public void onActualFirmwareDeviceInfo(DeviceUpdateInfo deviceUpdateInfo) {
        mDeviceUpdateInfo = deviceUpdateInfo;
        if(viewCreated) {
            bindDeviceActualFirmwareVersionInfo(deviceUpdateInfo);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;

        // Replays whatever arrived while there was no view, with the same Udp check as
        // onUpdateDeviceInfo.
        if(mDeviceInfo != null) {
            bindDeviceInfo(mDeviceInfo, NetworkFacade.getInstance(getContext()).getMode().equals(NetworkFacade.Mode.Udp));
        }

        if(mDeviceUpdateInfo != null) {
            bindDeviceActualFirmwareVersionInfo(mDeviceUpdateInfo);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onViewCreated, updates are only stored.
        viewCreated = false;
    }

    /**
     * Uses the time zone of the current location, and falls back to the device default when there
     * is no current location.
     */
    protected TimeZone getCurrentTimeZone() {
        final Location location = LocationUtils.getCurrentLocation(getContext());
        return location != null ? location.getTimeZone() : TimeZone.getDefault();
    }

    /**
     * Casts the host to DeviceInformationActivity, so it throws ClassCastException under any other
     * activity.
     */
    protected void reloadDeviceInfo() {
        ((DeviceInformationActivity) getActivity()).reloadDeviceInfo();
    }

    /**
     * True only when device info is present and the current location reports this device as
     * updating; false with no info or no location.
     */
    protected boolean isDeviceUpdating() {
        if(mDeviceInfo != null) {
            final Location location = LocationUtils.getCurrentLocation(getContext());
            if(location != null && location.isDeviceUpdating(mDeviceInfo)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Does nothing when there is no device info or it has no device data. The function edits the
     * object returned by copy(), not the data reached through mDeviceInfo. The manager then gets
     * the original info, the edited data and the parameter that changed.
     */
    protected void changeParameter(final DeviceProcessingSettings.ChangedParameter changedParameter,
                                   final ParameterChangingFunction function) {
        if(mDeviceInfo != null && mDeviceInfo.getDeviceData() != null) {
            final DeviceData newDeviceData = mDeviceInfo.getDeviceData().copy();
            function.call(newDeviceData);

            final DeviceProcessingSettings processingSettings =
                    new DeviceProcessingSettings(mDeviceInfo, newDeviceData, changedParameter);
            ChangeDeviceSettingsManager.getInstance().sendNewDeviceSettings(processingSettings);
        }
    }

    /**
     * Asks the manager whether a request for this device and parameter is still pending; false
     * when there is no device info yet.
     */
    protected boolean isParameterChangingInProgress(final DeviceProcessingSettings.ChangedParameter changedParameter) {
        if(mDeviceInfo != null) {
            final ChangeDeviceSettingsManager changeDeviceSettingsManager = ChangeDeviceSettingsManager.getInstance();
            return changeDeviceSettingsManager.isPendingRequest(mDeviceInfo, changedParameter);
        }

        return false;
    }

    /**
     * Mutates the device data passed in; changeParameter calls it once per change.
     */
    protected interface ParameterChangingFunction {
        void call(DeviceData deviceData);
    }
}
