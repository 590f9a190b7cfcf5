/*
 * Contract for the documents screen: one-shot signals (acceptance, a URL, an API error) are
 * delivered once, country and account info keep only their latest value for replay, and the two
 * waiting-state calls share a tag so only the newer survives.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.data.country.Country;
import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface NewDocumentsView extends MvpView {

    @OneExecution
    void showDocumentsAccepted();

    @OneExecution
    void showUrl(String url);

    @OneExecution
    void showError(MagicAirApiException exception);

    @AddToEndSingle
    void showSelectedCountry(Country country);

    @AddToEndSingle
    void showAccountInfo(AccountInfo accountInfo);

    /**
     * This tag must match the one on endWaitingState and in the view state's commands.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "waitng")
    void startWaitingState();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "waitng")
    void endWaitingState();

}
