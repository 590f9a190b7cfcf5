/*
 * Performs settings change requests against the network API, one intent at a time on the
 * IntentService worker thread. Each intent carries a method type, a RequestWrapper and a
 * ResultReceiver. onHandleIntent dispatches on the method type, and the handler calls the matching
 * API method. The original wrapper is sent back through the receiver with code 0 on success.
 * Thrown exceptions are mapped to Error codes: network failures give NO_CONNECTION, parsed server
 * errors give PARSED_SERVER_ERROR, and anything else gives NETWORK_TROUBLE.
 */
package com.milelia.magicair.network.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.ZoneModeRequest;
import com.milelia.magicair.network.ApiException;

import retrofit.RetrofitError;

public class MagicAirService extends IntentService{

    /**
     * Codes passed to ResultReceiver.send on failure; success uses 0, which none of these take, so
     * receivers can tell the two apart.
     */
    public static class Error {
        public static final int NO_CONNECTION = 1;
        public static final int NETWORK_TROUBLE = 2;
        public static final int PARSED_SERVER_ERROR = 3;

    }

    public enum MethodType{
        SET_NEW_DEVICE_SETTINGS,SET_NEW_ZONE_SETTINGS
    }

    /**
     * Keys are prefixed with the class's simple name, and ServiceManager uses the same constants
     * to build and read the intent and the result bundle.
     */
    public static final String EXTRA_SERVICE_CALLBACK = MagicAirService.class.getSimpleName() + ".callback";
    public static final String EXTRA_CALL_METHOD = MagicAirService.class.getSimpleName() + ".method";
    public static final String EXTRA_REQUEST = MagicAirService.class.getSimpleName() + ".request_body";
    public MagicAirService(){
        super("magic_air_service");
    }

    /**
     * The wrapper must go back under EXTRA_REQUEST, because the receiver in ServiceManager throws
     * without it and uses its id to remove the pending entry.
     */
    private void sendResult(ResultReceiver callback, RequestWrapper request) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_REQUEST, request);
        callback.send(0,bundle);
    }

    private void sendError(ResultReceiver callback, RequestWrapper request, int error) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_REQUEST, request);
        callback.send(error,bundle);
    }

    /**
     * A null request body skips the API call but still reports success with code 0.
     */
    private void handleDeviceSettings(ResultReceiver callback, RequestWrapper request) throws Exception {
        DeviceProcessingSettings sendObject = (DeviceProcessingSettings) request.getRequest();
        if(sendObject != null){
            String guidDevice=sendObject.getGuidDevice();
            switch (sendObject.getChangedParameter()){
                case LIGHT_INDICATION:{
                    int lightIndication = sendObject.getNewInitializedDeviceSettings().getBacklightBrightness();
                    MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().setDeviceBacklightBrightness(guidDevice,lightIndication);
                    break;
                }
                case SOUND_INDICATION:{
                    boolean soundEnable = sendObject.getNewInitializedDeviceSettings().isSoundEnable();
                    MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().setDeviceSoundIndication(guidDevice,soundEnable);
                    break;
                }
                // Both Danfoss parameters send mounted and child-lock together, so changing one
                // also resends the current value of the other.
                case DANFOSS_CHILD_LOCK:
                case DANFOSS_ENABLED:{
                    boolean mounted = sendObject.getNewInitializedDeviceSettings().isMounted();
                    boolean childLock = sendObject.getNewInitializedDeviceSettings().isChildLock();
                    MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().setDanfossDeviceSettings(guidDevice,mounted,childLock);
                    break;
                }
                // Turbo mode sends the elapsed seconds and the error code held in the new
                // settings.
                case TURBO_MODE:{
                    int elapsedSeconds = sendObject.getNewInitializedDeviceSettings().getTurboModeElapsedSeconds();
                    int errorCode = sendObject.getNewInitializedDeviceSettings().getTurboModeErrorCode();
                    MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().setTurboModeDeviceSettings(guidDevice,elapsedSeconds,errorCode);
                    break;
                }
                // All remaining parameters send the whole DeviceShortInfo and DeviceData through
                // one climate settings call.
                default:{
                    DeviceShortInfo deviceShortInfo = sendObject.getDeviceShortInfo();
                    DeviceData deviceData = sendObject.getNewInitializedDeviceSettings();
                    MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().setClimateDeviceSettings(deviceShortInfo,deviceData);
                }
            }
        }
        // Reached only when the API call returns without throwing; a throw skips this and goes to
        // the catch blocks in onHandleIntent.
        sendResult(callback,request);
    }

    private void handleZoneSettings(ResultReceiver callback, RequestWrapper request) throws Exception {
        ZoneProcessingSettings sendObject = (ZoneProcessingSettings) request.getRequest();
        if(sendObject != null){
            String guidZone = sendObject.getGuidZone();
            // The zone's new mode settings are wrapped into a ZoneModeRequest and sent with both
            // the GUID and the hardware id; the changed parameter plays no part here.
            ZoneModeRequest apiRequest= new ZoneModeRequest(sendObject.getNewInitializedZoneSettings());
            MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().setZoneModeSettings(guidZone,sendObject.getHwIdZone(),apiRequest);
        }
        sendResult(callback,request);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // All three values come from extras set by ServiceManager.sendRequestToService.
        ResultReceiver callback = intent.getParcelableExtra(EXTRA_SERVICE_CALLBACK);
        MethodType methodType = (MethodType) intent.getSerializableExtra(EXTRA_CALL_METHOD);
        RequestWrapper requestWrapper = (RequestWrapper)intent.getSerializableExtra(EXTRA_REQUEST);
        try {
            switch (methodType){
                case SET_NEW_DEVICE_SETTINGS :{
                    handleDeviceSettings(callback,requestWrapper);
                    break;
                }
                case SET_NEW_ZONE_SETTINGS :{
                    handleZoneSettings(callback,requestWrapper);
                    break;
                }
            }
        }catch (ApiException e) {
            // ApiException is caught before the generic catch so that its kind picks the code:
            // NETWORK gives NO_CONNECTION, SERVER_PARSED gives PARSED_SERVER_ERROR, and any other
            // kind gives NETWORK_TROUBLE.
            if (ApiException.Kind.NETWORK.equals(e.getKind())) {
                sendError(callback,requestWrapper,Error.NO_CONNECTION);
            } else if (ApiException.Kind.SERVER_PARSED.equals(e.getKind())) {
                sendError(callback,requestWrapper,Error.PARSED_SERVER_ERROR);
            } else {
                sendError(callback,requestWrapper,Error.NETWORK_TROUBLE);
            }
        } catch (RetrofitError e) {
            // Retrofit errors of the NETWORK kind give NO_CONNECTION, and every other kind gives
            // NETWORK_TROUBLE.
            if (RetrofitError.Kind.NETWORK.equals(e.getKind())) {
                sendError(callback,requestWrapper,Error.NO_CONNECTION);
            } else {
                sendError(callback,requestWrapper,Error.NETWORK_TROUBLE);
            }
        } catch (Exception e) {
            // Any other exception, including a null method type failing in the switch, reports
            // NETWORK_TROUBLE.
            sendError(callback,requestWrapper,Error.NETWORK_TROUBLE);
        }
    }
}
