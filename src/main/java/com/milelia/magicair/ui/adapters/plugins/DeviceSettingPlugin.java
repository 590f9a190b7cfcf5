/*
 * Base for device-card plugins that keeps the bound device and turns edits made through
 * changeParameter into two copies. One copy is published at once through the update listener with
 * local changes flagged, so the card redraws without waiting. The other is kept as pending data
 * that a one-second timer sends to the device settings manager on its second tick. Further edits
 * while the timer runs reset its count, so quick edits collapse into one request carrying the
 * latest copy. getActualDeviceData and getPendingDeviceData let subclasses show local edits or
 * queued requests ahead of server data.
 */
package com.milelia.magicair.ui.adapters.plugins;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.milelia.magicair.anlibLibrary.inject.injectors.ViewInjector;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.network.services.ChangeDeviceSettingsManager;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.adapters.home.DeviceHolder;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/** Binds model to holder.
 */
public abstract class DeviceSettingPlugin extends HolderPlugin<DeviceShortInfo> {
    /**
     * Set by onBind; changeParameter returns without effect while it or its data is null.
     */
    protected DeviceShortInfo mDevice;

    /**
     * Parameter of the latest edit; with pendingDevice and pendingData it is read when the timer
     * fires, so a later edit replaces an earlier unsent one.
     */
    private DeviceProcessingSettings.ChangedParameter changedParameter;
    private final DeviceHolder.DeviceUpdateListener updateListener;
    private final View rootView;
    private DeviceData pendingData;
    private DeviceShortInfo pendingDevice;
    private Timer timer;
    /**
     * Ticks since the last edit; each startRepeatingTimer call resets it to zero.
     */
    private int tickCount;
    /**
     * True while a timer is counting; volatile because the timer thread writes it and the calling
     * thread reads it.
     */
    private volatile boolean timerActive;

    public DeviceSettingPlugin(View containerView, DeviceHolder.DeviceUpdateListener listener) {
        this.updateListener = listener;
        this.rootView = containerView;

        // Runs the view injector over this object against the container view, before any subclass
        // constructor body runs.
        ViewInjector.forObject(rootView, this).inject();
    }


//    ---------------------------------------------------- Custom setter

    protected void changeParameter(DeviceProcessingSettings.ChangedParameter changedParameter, ParameterChangingFunction function) {
        if (null == mDevice || null == mDevice.getDeviceData()) {
            return;
        }

//        Update device data
        pendingData = this.mDevice.getDeviceData().copy();
        pendingDevice = this.mDevice;
        this.changedParameter = changedParameter;
        // The edit goes onto a copy of the bound data, so mDevice itself is not changed here.
        function.call(pendingData);

//      Update local data for display change immediately without server response
        ensureHeaterMode(mDevice.getType());
        applyLocalChange(function);

//      Start sending request to server with delay
        startRepeatingTimer(2);
    }

    /**
     * Acts only for TION_4S with no heater mode in the pending data: it sets HEAT when the heater
     * is enabled, otherwise MAINTENANCE. DANFOSS_ECO_2 and other types are left as is, and the
     * copy shown locally is not touched.
     */
    private void ensureHeaterMode(DeviceType deviceType) {
        switch (deviceType) {
            case DANFOSS_ECO_2:
                break;
            case TION_4S:
                if (null == pendingData.getHeaterMode()) {
                    pendingData.setHeaterMode(pendingData.isHeaterEnable()
                            ? DeviceData.HeaterMode.HEAT
                            : DeviceData.HeaterMode.MAINTENANCE);
                }
                break;
        }
    }

    /**
     * Builds the request from the pending device, data and parameter; runs on the timer thread.
     */
    private void sendDeviceSettings() {
//            Now we sending full model to server
        DeviceProcessingSettings requestData = new DeviceProcessingSettings(pendingDevice, this.pendingData, changedParameter);
        ChangeDeviceSettingsManager.getInstance().sendNewDeviceSettings(requestData);
    }

    /**
     * With a delayCount of 2, the first tick runs at once (count 1) and the second one second
     * later (count 2), so the request goes out about one second after the last edit. If a timer is
     * already running, only the count is reset, which restarts that wait.
     */
    private void startRepeatingTimer(final int delayCount) {
        tickCount = 0;

        if (timerActive) {
            return;
        }

        timerActive = true;
        final Timer newTimer = new Timer();
        timer = newTimer;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                timerActive = true;

//            Count one tick per second
                ++tickCount;

//            Send data after N ticks
                if (tickCount == delayCount && timer != null) {
                    sendDeviceSettings();
                    // After sending, the count and flag are cleared and this timer is cancelled,
                    // so the next edit starts a fresh timer.
                    tickCount = 0;
                    timerActive = false;
                    newTimer.cancel();
                }
            }
        }, 0, TimeUnit.SECONDS.toMillis(1));
    }

    /**
     * Publishes an edited copy of the bound device with local changes flagged; skipped when there
     * is no listener, though the request is still scheduled.
     */
    private void applyLocalChange(ParameterChangingFunction function) {
        if (null == updateListener) {
            return;
        }
        DeviceShortInfo deviceCopy = mDevice.copy();

        function.call(deviceCopy.getDeviceData());
        deviceCopy.getDeviceData().setLocalChanges(true);

        updateListener.updateDeviceInfo(deviceCopy);
    }

    protected final <T extends View> T findViewById(@IdRes int id) {
        return this.rootView.findViewById(id);
    }

    protected abstract View getContainerView();

    /**
     * Returns data flagged as local changes first, then the data of a request still queued for
     * this parameter, then the device's own data. It is null only when both of the latter are
     * null.
     */
    @Nullable
    protected DeviceData getActualDeviceData(DeviceShortInfo device,
                                             DeviceProcessingSettings.ChangedParameter parameter) {
        DeviceData result = device.getDeviceData();
        DeviceData pending = getPendingDeviceData(parameter);
        if (null != result && result.isLocalChanges()) {
            return result;
        }
        if (null != pending) {
            return pending;
        }
        return result;
    }

    protected Context getContext() {
        return getContainerView().getContext();
    }

    /**
     * Returns the data of a request the settings manager still holds for the bound device and this
     * parameter, or null when nothing is bound or nothing is queued.
     */
    @Nullable
    protected DeviceData getPendingDeviceData(DeviceProcessingSettings.ChangedParameter parameter) {
        DeviceProcessingSettings pendingRequest;
        if (null == mDevice) {
            return null;
        }
        pendingRequest = ChangeDeviceSettingsManager.getInstance().getPendingRequest(mDevice, parameter);
        if (null == pendingRequest) {
            return null;
        }
        return pendingRequest.getNewInitializedDeviceSettings();
    }

    /**
     * True when the data marks the device enabled, or for a DANFOSS_ECO_2 that is online and
     * mounted; false whenever no device or no data is bound.
     */
    protected boolean isDeviceEnabled() {
        return null != mDevice && null != mDevice.getDeviceData() && mDevice.getDeviceData().isEnable() ||
                (null != mDevice && null != mDevice.getDeviceData() &&
                        (mDevice.getType() == DeviceType.DANFOSS_ECO_2 && mDevice.isOnline()
                                && mDevice.getDeviceData().isMounted()));
    }

    public void setVisible(boolean visible) {
        getContainerView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    //        ---------------------------------------------------- HolderPlugin

    @CallSuper
    @Override
    public void onBind(DeviceShortInfo shortInfo) {
        this.mDevice = shortInfo;
    }

    /**
     * The zone is ignored here; subclasses may override this variant to use it.
     */
    public void onBind(DeviceShortInfo shortInfo, @Nullable Zone zone) {
        onBind(shortInfo);
    }


//        ---------------------------------------------------- Inner

    public interface ParameterChangingFunction {
        void call(DeviceData deviceData);
    }
}
