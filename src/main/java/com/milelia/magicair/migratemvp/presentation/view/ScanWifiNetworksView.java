/*
 * Declares the Wi-Fi scan screen. The type-level AddToEndSingleStrategy keeps the latest call of
 * each unannotated method for replay. The three OneExecutionStateStrategy methods are delivered
 * once and then dropped.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworkItem;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworksAdapter;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ScanWifiNetworksView extends MvpView {

	void fill(List<WifiNetworkItem> items, WifiNetworksAdapter.ActionListener actionListener);

	/**
	 * Delivered once, so the same network result is not applied again when a view is recreated.
	 */
	@StateStrategyType(value = OneExecutionStateStrategy.class)
	void changeWifi(WifiNetworkInfo result);

	@StateStrategyType(value = OneExecutionStateStrategy.class)
	void close();

	@StateStrategyType(value = OneExecutionStateStrategy.class)
	void openEnterNetworkManualScreen();

	void requestPermission();

	void setVisibilityProgress(boolean visible);
}
