/*
 * Declares a holder for the selected Wi-Fi network. Callers report changes through
 * selectedWiFiChanged and listen either through an Observer or through the raw BehaviorSubject.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.WifiNetworkInfo;

import rx.Observer;
import rx.subjects.BehaviorSubject;

public interface SelectedWifiStorage {

	BehaviorSubject getSelectedWifiSubject();

	void selectedWiFiChanged(WifiNetworkInfo wiFiNetworkInfo);

	void subscribeToSelectedWifiChanges(Observer<WifiNetworkInfo> observer);
}
