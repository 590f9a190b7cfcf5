/*
 * Builds and holds one service proxy per server API area through ApiFactory.createService, so the
 * rest of the app reuses the same instances through the getters. Account and image upload use
 * BASE_ACCOUNT_URL, auth uses BASE_URL, and the others use the single-argument form of
 * createService. All proxies are created eagerly, once per MagicAirBaseApi, and NetworkFacade
 * keeps a single instance.
 */
package com.milelia.magicair.network;

import com.milelia.magicair.network.api.AccountApi;
import com.milelia.magicair.network.api.ApiFactory;
import com.milelia.magicair.network.api.AuthApi;
import com.milelia.magicair.network.api.CountryApi;
import com.milelia.magicair.network.api.DeviceApi;
import com.milelia.magicair.network.api.EventApi;
import com.milelia.magicair.network.api.LocationApi;
import com.milelia.magicair.network.api.PresetApi;
import com.milelia.magicair.network.api.SystemApi;
import com.milelia.magicair.network.api.TaskApi;
import com.milelia.magicair.network.api.UploadImageApi;
import com.milelia.magicair.network.api.ZoneApi;

public class MagicAirBaseApi {
    private final AccountApi accountApi;
    /**
     * Initialised at its declaration, so it is built before the constructor body runs, ahead of
     * the account services.
     */
    private final AuthApi authApi = ApiFactory.createService(AuthApi.class, ApiFactory.BASE_URL);
    private final CountryApi countryApi;
    private final DeviceApi deviceApi;
    private final EventApi eventApi;
    private final LocationApi locationApi;
    private final PresetApi presetApi;
    private final SystemApi systemApi;
    private final TaskApi taskApi;
    private final UploadImageApi uploadImageApi;
    private final ZoneApi zoneApi;

    public MagicAirBaseApi() {
        // Account and upload share the account base URL, which is separate from the BASE_URL used
        // by auth.
        this.accountApi = ApiFactory.createService(AccountApi.class, ApiFactory.BASE_ACCOUNT_URL);
        this.uploadImageApi = ApiFactory.createService(UploadImageApi.class, ApiFactory.BASE_ACCOUNT_URL);
        // Single-argument createService, so the base URL comes from ApiFactory rather than from
        // this class.
        this.locationApi = ApiFactory.createService(LocationApi.class);
        this.zoneApi = ApiFactory.createService(ZoneApi.class);
        this.deviceApi = ApiFactory.createService(DeviceApi.class);
        this.taskApi = ApiFactory.createService(TaskApi.class);
        this.systemApi = ApiFactory.createService(SystemApi.class);
        this.eventApi = ApiFactory.createService(EventApi.class);
        this.presetApi = ApiFactory.createService(PresetApi.class);
        this.countryApi = ApiFactory.createService(CountryApi.class);
    }

    /**
     * All fields are final, so each getter returns the same instance for the life of this object.
     */
    public AccountApi getAccountApi() {
        return this.accountApi;
    }

    public AuthApi getAuthApi() {
        return this.authApi;
    }

    public CountryApi getCountryApi() {
        return this.countryApi;
    }

    public DeviceApi getDeviceApi() {
        return this.deviceApi;
    }

    public EventApi getEventApi() {
        return this.eventApi;
    }

    public LocationApi getLocationApi() {
        return this.locationApi;
    }

    public PresetApi getPresetApi() {
        return this.presetApi;
    }

    public SystemApi getSystemApi() {
        return this.systemApi;
    }

    public TaskApi getTaskApi() {
        return this.taskApi;
    }

    public UploadImageApi getUploadImageApi() {
        return this.uploadImageApi;
    }

    public ZoneApi getZoneApi() {
        return this.zoneApi;
    }
}
