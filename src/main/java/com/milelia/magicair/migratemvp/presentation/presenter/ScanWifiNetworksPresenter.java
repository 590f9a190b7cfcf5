/*
 * Lists nearby Wi-Fi networks, excluding those above 5000 MHz, so the user can pick one or choose
 * manual entry. On the first attach it asks the view for permission and fills the list from the
 * manager's current results. If permission is granted, a scan starts and a broadcast receiver
 * refills the list when results arrive; if it is denied, the existing results are kept. Picking an
 * SSID turns its scan result into a WifiNetworkInfo for the view and then closes the screen. The
 * owner must call freeResources to unregister the receiver.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.migratemvp.presentation.view.ScanWifiNetworksView;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiButtonItem;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiDescriptionItem;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiItem;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworkItem;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworksAdapter;

import java.util.ArrayList;
import java.util.List;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class ScanWifiNetworksPresenter extends MvpPresenter<ScanWifiNetworksView> {

    private final Activity activity;
    private final WifiManager wifiManager;
    /**
     * The same list object is cleared, refilled and passed to the view on every refresh.
     */
    private List<WifiNetworkItem> networkItems = new ArrayList<>();

    private WifiNetworksAdapter.ActionListener actionListener = new WifiNetworksAdapter.ActionListener() {

        @Override
        public void enterNetworkManualClicked() {
            getViewState().openEnterNetworkManualScreen();
        }

        @Override
        public void wifiNetworkSelected(String ssid) {
            // The SSID is looked up in the current results; if it is gone, no network is passed
            // on, but the screen still closes.
            ScanResult scanResult = findScanResult(ssid);
            if (scanResult != null) {
                WifiNetworkInfo wifiNetworkInfo = toNetworkInfo(scanResult);
                getViewState().changeWifi(wifiNetworkInfo);
            }
            getViewState().close();
        }
    };

    public ScanWifiNetworksPresenter(WifiManager wifiManager, Activity activity) {
        this.wifiManager = wifiManager;
        this.activity = activity;
    }

    // Also true for any 5 GHz network, so those are never listed
    private boolean containsNetwork(List<WifiNetworkItem> networkItems, String ssid, int freq) {
        for (WifiNetworkItem item : networkItems) {
            if ((item instanceof WifiItem && ((WifiItem) item).getSsid().equals(ssid)) || isFiveGhz(freq)) {
                return true;
            }

        }

        return false;
    }

    private WifiNetworkInfo toNetworkInfo(ScanResult scanResult) {
        WifiNetworkInfo networkInfo = new WifiNetworkInfo();
        // Quotes are stripped from the name, and the security type is looked up by the SSID.
        networkInfo.setName(scanResult.SSID.replaceAll("\"", ""));
        networkInfo.setSecurityType(securityTypeOf(scanResult.SSID));
        // Colons are removed and the hex digits are parsed as one number, so 00:1a:2b:3c:4d:5e
        // becomes 0x001a2b3c4d5e.
        networkInfo.setBsid(Long.parseLong(scanResult.BSSID.replaceAll(":", ""), 16));
        return networkInfo;
    }

    private void fillNetworks() {

        // The description item always comes first and the manual-entry button comes last, with the
        // networks in between.
        networkItems.clear();
        networkItems.add(new WifiDescriptionItem());

        for (ScanResult result : wifiManager.getScanResults()) {
            // Empty SSIDs are skipped, and an SSID that appears in several results is listed once.
            if (!result.SSID.isEmpty()) {
                if (!containsNetwork(networkItems, result.SSID, result.frequency)) {
                    networkItems.add(new WifiItem(result.SSID));
                }
            }

        }

        networkItems.add(new WifiButtonItem(WifiButtonItem.Type.MANUAL_ENTER));


        getViewState().fill(networkItems, actionListener);
    }

    private ScanResult findScanResult(String ssid) {
        for (ScanResult scanResult : wifiManager.getScanResults()) {
            if (scanResult.SSID.equals(ssid)) {
                return scanResult;
            }
        }
        return null;
    }


    private boolean isFiveGhz(int freq) {
        // Frequency is in MHz, so 2412 is not counted as 5 GHz and 5180 is.
        return freq > 5000;
    }

    private WifiNetworkInfo.SecurityType securityTypeOf(String networkSSID) {
        if (wifiManager != null) {
            for (ScanResult scanResult : wifiManager.getScanResults()) {
                String scanResultSsid = networkSSID.replaceAll("\"", "");
                if (scanResultSsid.equals(scanResult.SSID)) {
                    String capabilities = scanResult.capabilities;
                    // WPA2 must be tested before WPA, because a capabilities string such as
                    // [WPA2-PSK-CCMP] also contains WPA.
                    if (capabilities.contains("WPA2")) {
                        return WifiNetworkInfo.SecurityType.WPA_2;
                    }
                    if (capabilities.contains("WPA")) {
                        return WifiNetworkInfo.SecurityType.WPA_1;
                    }
                    if (capabilities.contains("WEP")) {
                        return WifiNetworkInfo.SecurityType.WPE;
                    }
                }
            }
        }

        // Reached when the manager is null, when no result has this SSID, or when none of the
        // three markers appear.
        return WifiNetworkInfo.SecurityType.WPA_2;
    }

    private void refreshNetworks() {
        fillNetworks();
    }

    private void startScan() {

        getViewState().setVisibilityProgress(true);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // The receiver is registered before startScan, so the results broadcast cannot arrive
        // before it is listening.
        activity.registerReceiver(scanReceiver, intentFilter);

        boolean success = wifiManager.startScan();

        // When the scan request is refused, no broadcast is awaited and the list is refilled from
        // the existing results.
        if (!success) {
            getViewState().setVisibilityProgress(false);
            refreshNetworks();
        }
    }

    public void freeResources() {
        if (activity != null && scanReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, for example when permission was denied and no scan ran; that case is
                // ignored.
                activity.unregisterReceiver(scanReceiver);
            } catch (IllegalArgumentException e) {
                //ignore
            }
        }
    }

    /**
     * Each scan-results broadcast hides the progress indicator and rebuilds the list from the
     * newest results.
     */
    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            getViewState().setVisibilityProgress(false);
            fillNetworks();
        }
    };

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().requestPermission();
        // The list is filled at once from results the manager already holds, before the permission
        // answer arrives.
        fillNetworks();
    }

    public void onPermissionDenied() {
        fillNetworks();
    }

    public void onPermissionGranted() {
        startScan();
    }

}
