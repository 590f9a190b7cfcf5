/*
 * Sends zone settings changes to the background service and broadcasts each result under
 * ACTION_CHANGE_ZONE_SETTINGS. The shared instance wraps a ZoneProcessingSettings, and the base
 * class marks it pending and starts MagicAirService with SET_NEW_ZONE_SETTINGS. On reply the base
 * class clears the entry, and onResult broadcasts the wrapper with its error code.
 */
package com.milelia.magicair.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class ChangeZoneSettingsManager  extends ServiceManager<ZoneProcessingSettings>{

    public final static String EXTRA_RESULT = "ChangeZoneSettingsManager.extra_result";
    public final static String ACTION_CHANGE_ZONE_SETTINGS = "ChangeZoneSettingsManageraction_request_result";
    private static ChangeZoneSettingsManager instance;

    /**
     * Separate from the device manager's flag of the same name; blockInterfaceUpdates clears it
     * and a delayed callback on the main looper sets it back.
     */
    public static boolean updateInterfaceAllow= true;
    // Suppresses interface updates for five seconds after a settings change is sent
    private void blockInterfaceUpdates(){
        updateInterfaceAllow = false;
        new Handler(Looper.getMainLooper()).postDelayed(() -> allowInterfaceUpdates(),5000);
    }
    private static void  allowInterfaceUpdates(){
        updateInterfaceAllow = true;
    }

    private ChangeZoneSettingsManager(String resultActionFilter) {
        super(resultActionFilter);
    }

    /**
     * The second null check under the class lock keeps a thread that waited on the lock from
     * creating another instance.
     */
    public static ChangeZoneSettingsManager getInstance(){
        if(instance == null){
            synchronized (ChangeZoneSettingsManager.class){
                if(instance  == null){
                    instance = new ChangeZoneSettingsManager(ACTION_CHANGE_ZONE_SETTINGS);
                }
            }
        }
        return instance;
    }

    /**
     * Runs after the pending entry has been removed; error is 0 on success or a
     * MagicAirService.Error code.
     */
    @Override
    void onResult(int error, RequestWrapper<ZoneProcessingSettings> wrapper, Bundle data) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT,wrapper);
        intent.putExtra(ServiceManager.EXTRA_ERROR_CODE,error);
        sendBroadcast(intent);
    }
    /**
     * Matches by zone GUID and parameter; TextUtils.equals treats two null GUIDs as equal, and the
     * order among several matches is not defined.
     */
    public ZoneProcessingSettings getPendingRequest(String guid, ZoneProcessingSettings.ChangedParameter changedParameter){
        for (ZoneProcessingSettings request : ChangeZoneSettingsManager.getInstance().getPendingRequests()) {
            if (TextUtils.equals(request.getGuidZone(), guid) && request.getChangedParameter() == changedParameter) {
                return request;
            }
        }
        return null;
    }

    /**
     * The block starts here before the request is sent, so the flag is already false when the
     * service is started.
     */
    public void sendNewZoneSettings(ZoneProcessingSettings zoneProcessingSettings){
        blockInterfaceUpdates();
        RequestWrapper<ZoneProcessingSettings> requestWrapper = new RequestWrapper<>(zoneProcessingSettings);
        sendRequestToService(MagicAirService.MethodType.SET_NEW_ZONE_SETTINGS,requestWrapper);
    }
}
