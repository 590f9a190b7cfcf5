/*
 * Declares the reconnect-devices screen. Under the type-level AddToEndSingleStrategy, each
 * showData replaces the last queued one, while close overrides this with SkipStrategy and is never
 * stored for replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReconnectItem;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ReconnectDevicesView extends ErrorMvpView {

	void showData(List<ReconnectItem> items, boolean listDevicesIsEmpty);

	@StateStrategyType(value = SkipStrategy.class)
	void close();
}
