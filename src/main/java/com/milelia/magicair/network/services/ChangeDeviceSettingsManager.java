/*
 * Tracks device settings changes sent to the background service and broadcasts their outcomes. The
 * shared instance wraps each DeviceProcessingSettings in a RequestWrapper and passes it to the
 * base class. The base class records the request as pending and starts MagicAirService, and this
 * class then clears the static updateInterfaceAllow flag for a while. When the service replies,
 * the base class drops the request from the pending set and calls onResult. onResult broadcasts
 * the wrapper and error code under ACTION_CHANGE_DEVICE_SETTINGS. The lookup methods scan the
 * pending set by device GUID and, optionally, by changed parameter.
 */
package com.milelia.magicair.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.milelia.magicair.data.device.DeviceShortInfo;

public class ChangeDeviceSettingsManager extends ServiceManager<DeviceProcessingSettings>{

    public final static String EXTRA_RESULT = "ChangeDeviceSettingsManager.extra_result";
    public final static String ACTION_CHANGE_DEVICE_SETTINGS = "ChangeDeviceSettingsManageraction_request_result";
    private static ChangeDeviceSettingsManager instance;

    /**
     * Public and static, so every user of this class shares it; blockInterfaceUpdates sets it to
     * false and allowInterfaceUpdates sets it back to true.
     */
    public static boolean updateInterfaceAllow= true;
    // Suppresses interface updates for five seconds after a settings change is sent
    private void blockInterfaceUpdates(){
        updateInterfaceAllow = false;
        // The 5000 ms delay starts at this call, and the reset runs on the main thread whichever
        // thread sent the request.
        new Handler(Looper.getMainLooper()).postDelayed(() -> allowInterfaceUpdates(),5000);
    }
    private static void  allowInterfaceUpdates(){
        updateInterfaceAllow = true;
    }

    private ChangeDeviceSettingsManager(String resultActionFilter) {
        super(resultActionFilter);
    }

    /**
     * The second null check inside the class lock stops a thread that waited on the lock from
     * building a second instance.
     */
    public static ChangeDeviceSettingsManager getInstance(){
        if(instance == null){
            synchronized (ChangeDeviceSettingsManager.class){
                if(instance  == null){
                    instance = new ChangeDeviceSettingsManager(ACTION_CHANGE_DEVICE_SETTINGS);
                }
            }
        }
        return instance;
    }

    /**
     * The base class calls this after the service replies, when the request has already left the
     * pending set; error is 0 on success or one of the MagicAirService.Error codes.
     */
    @Override
    void onResult(int error, RequestWrapper<DeviceProcessingSettings> wrapper, Bundle data) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT,wrapper);
        intent.putExtra(ServiceManager.EXTRA_ERROR_CODE,error);
        // The base sendBroadcast sets the action to ACTION_CHANGE_DEVICE_SETTINGS before sending.
        sendBroadcast(intent);
    }

    /**
     * Returns the first pending request whose GUID matches this device and whose parameter
     * matches, or null; pending requests come from a hash map, so when several match, which one is
     * returned is not defined.
     */
    public DeviceProcessingSettings getPendingRequest(DeviceShortInfo deviceShortInfo, DeviceProcessingSettings.ChangedParameter changedParameter){
        for (DeviceProcessingSettings request : ChangeDeviceSettingsManager.getInstance().getPendingRequests()) {
            if (TextUtils.equals(request.getGuidDevice(), deviceShortInfo.getGuid()) && request.getChangedParameter() == changedParameter) {
                return request;
            }
        }
        return null;
    }

    /**
     * True while any request for this device's GUID is still pending, whatever parameter it
     * changes.
     */
    public boolean changeDeviceSettingsInProgress(DeviceShortInfo deviceShortInfo){
        for (DeviceProcessingSettings request : ChangeDeviceSettingsManager.getInstance().getPendingRequests()) {
            if (TextUtils.equals(request.getGuidDevice(), deviceShortInfo.getGuid())) {
                return true;
            }
        }
        return false;
    }

    public boolean isPendingRequest(DeviceShortInfo deviceShortInfo, DeviceProcessingSettings.ChangedParameter changedParameter){
        return getPendingRequest(deviceShortInfo,changedParameter) != null;
    }

    /**
     * The intent has no extras, so receivers get only the action, with neither EXTRA_RESULT nor an
     * error code.
     */
    public void requestUpdateLocation(){
        Intent intent = new Intent();
        sendBroadcast(intent);
    }
    /**
     * sendRequestToService marks the request pending before it starts the service, so
     * isPendingRequest already sees it when this returns; the interface block begins only after
     * the request is sent.
     */
    public void sendNewDeviceSettings(DeviceProcessingSettings deviceProcessingSettings){
        RequestWrapper<DeviceProcessingSettings> requestWrapper = new RequestWrapper<>(deviceProcessingSettings);
        sendRequestToService(MagicAirService.MethodType.SET_NEW_DEVICE_SETTINGS,requestWrapper);
        blockInterfaceUpdates();
    }
}
