/*
 * Serializable holder for the data the location wizard collects across its screens: names, station
 * MAC and TCP address, the scanned and chosen Wi-Fi networks, the time zone, the server response
 * and a repeat flag. Screens share one instance and read and write it through plain getters and
 * setters with no validation. Writing it with Java serialization needs every field's type to be
 * serializable as well.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import com.milelia.magicair.data.TcpAddress;
import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.data.location.CreateLocationResponse;
import com.milelia.magicair.data.location.TimeZones;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class CreateLocationConfig implements Serializable {

    /**
     * Server response for the created location; null until setLocation, and read back through
     * getLocationResponse.
     */
    private CreateLocationResponse location;
    private String locationName;
    private String zoneName;
    /**
     * Station MAC held as a long; 0 until set.
     */
    private long stationMacAddress;
    private TcpAddress tcpAddress;
    /**
     * Starts as an empty list but can be replaced, even with null; getAvailableWifiList returns
     * the live list, so a caller's edits change this config.
     */
    private List<WifiNetworkInfo> availableWifiList;
    private WifiNetworkInfo selectedWifi;
    private TimeZone timeZone;

    /**
     * Stays false unless a screen calls setRepeatInitialization(true).
     */
    private boolean repeatInitialization;

    public CreateLocationConfig() {
        this.availableWifiList = new ArrayList<>();
        // Uses the raw offset, which excludes daylight saving. For example, a device zone of UTC+1
        // gives 3600000 ms whatever the season, and TimeZones maps that value to a zone.
        this.timeZone = TimeZones.getTimeZoneByOffset(TimeZone.getDefault().getRawOffset());
        repeatInitialization = false;
    }

    public List<WifiNetworkInfo> getAvailableWifiList() {
        return availableWifiList;
    }

    public String getLocationName() {
        return locationName;
    }

    public CreateLocationResponse getLocationResponse() {
        return location;
    }

    public WifiNetworkInfo getSelectedWifi() {
        return selectedWifi;
    }

    public long getStationMacAddress() {
        return stationMacAddress;
    }

    public TcpAddress getTcpAddress() {
        return tcpAddress;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public String getZoneName() {
        return zoneName;
    }

    public boolean isRepeatInitialization() {
        return repeatInitialization;
    }

    public void setAvailableWifiList(List<WifiNetworkInfo> availableWifiList) {
        // Stores the given reference; it is not copied.
        this.availableWifiList = availableWifiList;
    }

    public void setLocation(CreateLocationResponse location) {
        this.location = location;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setRepeatInitialization(boolean repeatInitialization) {
        this.repeatInitialization = repeatInitialization;
    }

    public void setSelectedWifi(WifiNetworkInfo selectedWifi) {
        this.selectedWifi = selectedWifi;
    }

    public void setStationMacAddress(long stationMacAddress) {
        this.stationMacAddress = stationMacAddress;
    }

    public void setTcpAddress(TcpAddress tcpAddress) {
        this.tcpAddress = tcpAddress;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
