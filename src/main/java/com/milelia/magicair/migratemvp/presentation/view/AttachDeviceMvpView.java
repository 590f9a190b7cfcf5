/*
 * Declares the device-attach view contract on top of ProgressErrorMvpView, with
 * AddToEndSingleStrategy as the default. Under that default, the latest timer and back-button
 * calls are kept for replay. nextScreen and rollback override it with SkipStrategy, so they only
 * reach views attached at call time.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.ui.fragments.wizards.attachdevice.AttachDeviceConfigBundle;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AttachDeviceMvpView extends ProgressErrorMvpView {

	/**
	 * secondsLeft is the remaining part of totalSeconds; both values are stored unchanged and
	 * replayed together.
	 */
	void setTimeLeft(int secondsLeft, int totalSeconds);

	void showBackButton();

	void hideBackButton();

	/**
	 * Under SkipStrategy, a call made while no view is attached is lost, so the presenter must
	 * call nextScreen only when a view is attached.
	 */
	@StateStrategyType(SkipStrategy.class)
	void nextScreen(AttachDeviceConfigBundle configBundle, DeviceShortInfo deviceShortInfo, boolean isNewDevice);

	@StateStrategyType(SkipStrategy.class)
	void rollback();
}
