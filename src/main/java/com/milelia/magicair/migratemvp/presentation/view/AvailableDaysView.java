/*
 * Declares the day-selection view contract. Under the default AddToEndSingleStrategy, the newest
 * available list, selected list and remove-day message calls are kept for replay.
 * showUpdateDaysError overrides this so it is delivered once and then forgotten.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.Day;

import java.util.Collection;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AvailableDaysView extends MvpView {

	void updateAvailableDays(Collection<Day> days);

	void updateSelectedDays(Collection<Day> days);

	void showErrorRemoveDay(String message);

	void closeErrorRemoveDay();

	/**
	 * An error reported here is not shown again when the view is recreated, unlike the remove-day
	 * message above.
	 */
	@StateStrategyType(OneExecutionStateStrategy.class)
	void showUpdateDaysError(Throwable error);
}
