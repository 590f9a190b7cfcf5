/*
 * Runs the Wi-Fi step of a location wizard: it finds the network the phone is on, fills the name
 * and password fields, and stores the chosen network with its security type in
 * CreateLocationConfig. On attach the view is asked for permission, and onPermissionGranted fills
 * the fields. If Wi-Fi is off, it is switched on and the fields are filled again once
 * wifiStateChanged reports it enabled. Password edits flow through a subject into networkInfo.
 * Next stays enabled only while a non-empty network name is known.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.content.res.Resources;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.migratemvp.presentation.view.InitWifiNetworkView;
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationConfig;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import timber.log.Timber;

@InjectViewState
public class InitWifiNetworkPresenter extends MvpPresenter<InitWifiNetworkView> {
    /**
     * When the current SSID contains this prefix and a name is already known, resolveCurrentSsid
     * keeps the known name.
     */
    public final String WI_FI_SSID_MASK = "MagicAir_";
    private final Resources resources;
    private final WifiManager wifiManager;
    private final Handler handler;
    private final CreateLocationConfig locationConfig;
    /*User input*/
    private Subject<String> passwordSubject;
    private Disposable ssidSubscription;
    private WifiNetworkInfo networkInfo;
    /**
     * Set by the checkbox or by any blank password. While true, a network picked through
     * wifiSSIDchanged is marked OPEN.
     */
    private boolean isWithoutPassword;

    public InitWifiNetworkPresenter(@Nullable WifiManager wifiManager,
                                    Resources resources,
                                    Handler handler,
                                    CreateLocationConfig locationConfig) {

        passwordSubject = PublishSubject.create();
        this.wifiManager = wifiManager;
        this.resources = resources;
        this.handler = handler;
        this.locationConfig = locationConfig;
        networkInfo = new WifiNetworkInfo();
    }

    private void subscribeToPassword() {
        ssidSubscription = passwordSubject.subscribe(this::onPasswordEntered);
    }

    private void updateXiaomiHelpVisibility() {
        String manufacturer = Build.MANUFACTURER;
        // Exact, case-sensitive match on the manufacturer string.
        getViewState().setVisibilityOfXioamiHelpText(manufacturer.equals("Xiaomi"));
    }

    private void enableWifi() {
        if (wifiManager != null) {
            // A false result is handled like a denied permission. On true, progress stays up until
            // onWifiStateChanged sees Wi-Fi enabled and hides it.
            if (wifiManager.setWifiEnabled(true)) {
                getViewState().showProgress();
            } else {
                onPermissionDenied();
            }
        }
    }

    private void fillWifiFields() {
        String ssid;
        String psw;

        /*Reuse the network already selected in the config */
        if (locationConfig != null &&
                locationConfig.getSelectedWifi() != null &&
                locationConfig.getSelectedWifi().getName() != null) {
            networkInfo = locationConfig.getSelectedWifi();
            ssid = locationConfig.getSelectedWifi().getName();
            psw = locationConfig.getSelectedWifi().getPassword();
        } else {
            ssid = resolveCurrentSsid();
            psw = "";
        }

        // With Wi-Fi off the name is not shown yet, and fillWifiFields runs again after the enable
        // is reported. The password is still filled now.
        if (wifiManager != null && !wifiManager.isWifiEnabled()) {
            enableWifi();
        } else if (ssid != null) {
            getViewState().fillCurrentWifiSSID(ssid);
        }

        getViewState().fillPassword(psw);
        updateNextButton();
    }

    private ScanResult findScanResult(String ssid){
        ScanResult scanResult = null;

        if(wifiManager != null) {
            List<ScanResult> results = wifiManager.getScanResults();
            // The last matching result under 5000 MHz wins. Quotes are stripped because getSSID
            // usually returns the name in double quotes. For example, "Home" matches a Home entry
            // at 2437 MHz, while a Home entry at 5180 MHz is skipped.
            for (ScanResult result : results)
                if (ssid.replaceAll("\"", "").equals(result.SSID))
                    //keep only networks below 5GHz
                    if (result.frequency < 5000)
                        scanResult = result;
        }
        return scanResult;
    }

    /**
     * Returns an empty string with no WifiManager, and null when the current network has no 2.4
     * GHz scan entry (after switching the view to choose another network). Returns the
     * permission-required text when the SSID is the unknown placeholder, and otherwise the raw
     * quoted SSID. networkInfo's name, security and BSSID are updated along the way.
     */
    private String resolveCurrentSsid() {
        String ssid;
        if (wifiManager == null) {
            ssid = "";
        } else {
            WifiInfo winfo = wifiManager.getConnectionInfo();
            ssid = winfo.getSSID();

            if (ssid.contains(WI_FI_SSID_MASK) && networkInfo.getName() != null) {
                return networkInfo.getName();
            }

            //an unknown SSID means the location permission was not granted
            if (!ssid.contains(resources.getString(R.string.wizard_new_unknown_ssid))) {
                ScanResult result = findScanResult(winfo.getSSID());
                if(result == null) {
                    networkInfo.setName(null);
                    getViewState().chooseAnotherNetworkState();
                    return null;
                } else {
                    networkInfo.setName(result.SSID.replaceAll("\"", ""));
                    networkInfo.setSecurityType(securityOf(result));
                    // The colon-separated hex BSSID becomes one number; for example,
                    // 00:00:00:00:01:0a gives 00000000010a, which is 266.
                    networkInfo.setBsid(Long.parseLong(result.BSSID.replaceAll(":", ""), 16));
                    // The view gets the quoted string while networkInfo keeps the unquoted name.
                    ssid = winfo.getSSID();
                }
            } else {
                networkInfo.setName(null);
                ssid = resources.getString(R.string.wizard_new_init_wi_fi_permission_required);
            }
        }
        return ssid;
    }

    private WifiNetworkInfo.SecurityType securityOf(ScanResult result) {

        String capabilities = result.capabilities;
        // WPA2 is tested before WPA because any WPA2 string also contains WPA. With no match, for
        // example an open network, WPA_2 is returned.
        if(capabilities.contains("WPA2"))
            return WifiNetworkInfo.SecurityType.WPA_2;
        else if(capabilities.contains("WPA"))
            return WifiNetworkInfo.SecurityType.WPA_1;
        else if(capabilities.contains("WEP"))
            return WifiNetworkInfo.SecurityType.WPE;
        return WifiNetworkInfo.SecurityType.WPA_2;
    }

    private WifiNetworkInfo.SecurityType securityForSsid(String ssid) {
        if (wifiManager != null && ssid != null) {
            List<ScanResult> results = wifiManager.getScanResults();
            // Unlike findScanResult, this takes the first matching entry whose capabilities name a
            // known scheme, with no frequency filter. Entries with no known scheme are passed
            // over.
            for (ScanResult result : results)
                if (ssid.replaceAll("\"", "").equals(result.SSID)) {
                    final String capabilities = result.capabilities;
                    Timber.tag("InitWifiNetworkPresente").d(result.SSID + " capabilities : " + capabilities);
                    if(capabilities.contains("WPA2"))
                        return WifiNetworkInfo.SecurityType.WPA_2;
                    else if(capabilities.contains("WPA"))
                        return WifiNetworkInfo.SecurityType.WPA_1;
                    else if(capabilities.contains("WEP"))
                        return WifiNetworkInfo.SecurityType.WPE;
                }
        }
        return WifiNetworkInfo.SecurityType.WPA_2;
    }

    private void updateNextButton() {
        getViewState().setEnablingOfNextBtn(networkInfo.getName() != null && !networkInfo.getName().isEmpty());
    }


    private void onPasswordEntered(String password) throws Exception {
        networkInfo.setPassword(password);
        // Whitespace-only input counts as no password, which makes a network picked later OPEN.
        setWithoutPassword(password.trim().isEmpty());
        updateNextButton();
    }

    private void onWifiStateChanged(boolean enabled) {
        if (enabled) {
            getViewState().hideProgress();
            fillWifiFields();
        }
    }

    public void goNext() {
        // Stores the networkInfo object itself, so later changes to that object also show in the
        // config. locationConfig must not be null here.
        locationConfig.setSelectedWifi(networkInfo);
        getViewState().goToNextScreen();
    }

    private void setWithoutPassword(boolean isWithoutPassword) {
        this.isWithoutPassword = isWithoutPassword;
    }

    @Override
    public void onDestroy() {
        if (ssidSubscription != null && !ssidSubscription.isDisposed())
            ssidSubscription.dispose();

        super.onDestroy();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        getViewState().hideBackButton();

        // The subscription is made before the permission request so edits after attach reach
        // networkInfo. The answer returns through onPermissionGranted or onPermissionDenied.
        subscribeToPassword();

        getViewState().requestPermission();

        updateXiaomiHelpVisibility();
    }

    public void anotherNetworksClicked() {
        getViewState().openScanWiFiNetworksScreen();
    }

    public void isFreeWiFiClicked() {
        getViewState().clearPasswordField();

        networkInfo.setPassword("");
        networkInfo.setSecurityType(WifiNetworkInfo.SecurityType.OPEN);

        goNext();
    }

    /**
     * A null, empty or whitespace password first asks whether the network is open; otherwise
     * security is looked up from scan results by name.
     */
    public void nextClicked() {
        if (networkInfo.getPassword() == null || networkInfo.getPassword().trim().isEmpty()) {
            getViewState().showIsFreeWiFiDialog();
        } else {
            networkInfo.setSecurityType(securityForSsid(networkInfo.getName()));
            goNext();
        }
    }

    public void onPermissionDenied() {
        // Clearing the name disables Next through updateNextButton.
        networkInfo.setName(null);
        getViewState().permissionRequiredState();
        updateNextButton();
    }

    public void onPermissionGranted() {
        fillWifiFields();
    }

    public void passwordChanged(String password) {
        passwordSubject.onNext(password);
    }

    public void wifiNameClicked() {
        if (networkInfo.getName() == null) {
            getViewState().requestPermission();
        }
    }

    public void wifiSSIDchanged(WifiNetworkInfo wifiInfo) {
        // The whole object is replaced, so an earlier password is kept only if wifiInfo carries
        // one.
        networkInfo = wifiInfo;

        if (isWithoutPassword) {
            networkInfo.setSecurityType(WifiNetworkInfo.SecurityType.OPEN);
        }

        String password;
        if (networkInfo.getPassword() != null) {
            password = networkInfo.getPassword();
        } else {
            password = "";
        }

        getViewState().fillCurrentWifiSSID(networkInfo.getName());
        getViewState().fillPassword(password);

        updateNextButton();
    }

    public void wifiStateChanged(boolean enabled) {
        // Posting moves the work onto the handler's thread, whatever thread reports the change.
        handler.post(() -> onWifiStateChanged(enabled));
    }

    public void withoutPasswordChecked(boolean isOn) {
        isWithoutPassword = isOn;

        getViewState().clearPasswordField();
        getViewState().setEnablingOfPasswordField(!isOn);

        // Turning the option on enables Next and marks the network OPEN with an empty password.
        // Turning it off looks the security up again from scan results.
        if (isOn) {
            getViewState().setEnablingOfNextBtn(true);
            networkInfo.setPassword("");
            networkInfo.setSecurityType(WifiNetworkInfo.SecurityType.OPEN);
        } else {
            networkInfo.setSecurityType(securityForSsid(networkInfo.getName()));
        }

        int hintTextId = isOn ? R.string.wizard_new_init_wi_fi_without_password_hint : R.string.wizard_new_init_wi_fi_password_hint;
        getViewState().setPasswordFieldHintText(hintTextId);
    }

    public void xiaomiHelpTextClicked() {
        getViewState().openXiaomiWiFiPreferences();
    }
}
