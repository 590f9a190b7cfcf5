/*
 * Wrapper that turns base-station operations into UDP request objects. It covers MAC and firmware
 * discovery, network and Wi-Fi setup, pairing status, zone and device provisioning, and reset.
 * Every call goes to one IUdpNetworker obtained from UdpNetworkerFactory for the given context.
 * Each method builds exactly one request and returns whatever performRequest yields, so the result
 * type follows the request class.
 */
package com.milelia.magicair.network;

import android.content.Context;

import com.milelia.magicair.data.BsNetworkState;
import com.milelia.magicair.data.TcpAddress;
import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.PairingStatus;
import com.milelia.magicair.data.location.DeviceReplacementData;
import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.network.udp.IUdpNetworker;
import com.milelia.magicair.network.udp.UdpException;
import com.milelia.magicair.network.udp.UdpNetworkerFactory;
import com.milelia.magicair.network.udp.request.AddReplacementDeviceUdpRequest;
import com.milelia.magicair.network.udp.request.BroadcastFirmwareVersionUdpRequest;
import com.milelia.magicair.network.udp.request.BroadcastMacAddressUdpRequest;
import com.milelia.magicair.network.udp.request.CreateVirtualDeviceUdpRequest;
import com.milelia.magicair.network.udp.request.CreateZoneUdpRequest;
import com.milelia.magicair.network.udp.request.GetNetworkStateUdpRequest;
import com.milelia.magicair.network.udp.request.GetParingStatusUdpRequest;
import com.milelia.magicair.network.udp.request.GetWirelessNetworkListUdpRequest;
import com.milelia.magicair.network.udp.request.InitBaseStationUdpRequest;
import com.milelia.magicair.network.udp.request.ResetBaseStationUdpRequest;
import com.milelia.magicair.network.udp.request.SetReplacementBsSettingsUdpRequest;
import com.milelia.magicair.network.udp.request.SetServerSettingsUdpRequest;
import com.milelia.magicair.network.udp.request.SetWifiSettingsUdpRequest;
import com.milelia.magicair.network.udp.request.ToggleToWifiClientUdpRequest;
import com.milelia.magicair.network.udp.request.tweek.MoveDeviceToZoneUdpRequest;

import java.util.List;

public class LocalApi {
    private IUdpNetworker networker;

    /**
     * Package-private, so instances are created inside this package; NetworkFacade creates one and
     * keeps it.
     */
    LocalApi(Context context) {
        this.networker = UdpNetworkerFactory.getNetworker(context);
    }

    public void cancelAllTasks() {
        // Forwards to the shared networker, so it affects requests started through any method of
        // this class.
        this.networker.cancelAllTasks();
    }

    public void createVirtualDevice(DeviceShortInfo deviceShortInfo) {
        this.networker.performRequest(new CreateVirtualDeviceUdpRequest(deviceShortInfo));
    }

    public void createZone(Zone zone) {
        // Wraps the zone in the same CreateZoneRequest type that INetworkApi.createZone takes for
        // the server path.
        this.networker.performRequest(new CreateZoneUdpRequest(new CreateZoneRequest(zone)));
    }

    public long getBaseStationMacAddress() throws UdpException {
        // The result is unboxed with longValue, so a null result from performRequest would raise
        // NullPointerException instead of returning 0.
        return this.networker.performRequest(new BroadcastMacAddressUdpRequest()).longValue();
    }

    public int getFirmwareVersion() throws UdpException {
        // Unboxed with intValue in the same way as the MAC address above.
        return this.networker.performRequest(new BroadcastFirmwareVersionUdpRequest()).intValue();
    }

    public BsNetworkState getNetworkState() {
        return this.networker.performRequest(new GetNetworkStateUdpRequest());
    }

    public PairingStatus getPairingStatus() {
        return this.networker.performRequest(new GetParingStatusUdpRequest());
    }

    public List<WifiNetworkInfo> getWifiList() {
        // performRequest is generic, so this request class yields a list of Wi-Fi networks with no
        // cast.
        return this.networker.performRequest(new GetWirelessNetworkListUdpRequest());
    }

    public void initBaseStation(String locationGuid, String stationGuid) throws UdpException {
        this.networker.performRequest(new InitBaseStationUdpRequest(locationGuid, stationGuid));
    }

    /**
     * Takes the target zone's numeric id and the device MAC as a long, unlike the string MACs used
     * by BleNetworkApi.
     */
    public void moveDeviceToZone(int targetZoneId, long macAddress) {
        this.networker.performRequest(new MoveDeviceToZoneUdpRequest(targetZoneId, macAddress));
    }

    public void recoveryDevice(DeviceReplacementData deviceReplacementData, DeviceShortInfo deviceShortInfo, int zoneId) {
        // Replacement data, the device and the zone id travel together in one request.
        this.networker.performRequest(new AddReplacementDeviceUdpRequest(deviceReplacementData, deviceShortInfo, zoneId));
    }

    public void resetBaseStation() throws UdpException {
        this.networker.performRequest(new ResetBaseStationUdpRequest());
    }

    public void setReplacementBsSettings(long macOfReplacementBs, String globalSecureKey) {
        // The replacement base station is identified by its MAC as a long, and the key string is
        // passed straight into the request.
        this.networker.performRequest(new SetReplacementBsSettingsUdpRequest(macOfReplacementBs, globalSecureKey));
    }

    public void setServerSettings(TcpAddress tcpAddress) {
        // Splits TcpAddress into server address and port for the request.
        this.networker.performRequest(new SetServerSettingsUdpRequest(tcpAddress.getServerAddress(), tcpAddress.getServerPort()));
    }

    public void setWifiSettings(SetWifiSettingsUdpRequest setWifiSettingsUdpRequest) {
        // The only method that takes a ready-built request, so the caller fills in the Wi-Fi
        // fields.
        this.networker.performRequest(setWifiSettingsUdpRequest);
    }

    public void toggleToWifiClient() {
        this.networker.performRequest(new ToggleToWifiClientUdpRequest());
    }
}
