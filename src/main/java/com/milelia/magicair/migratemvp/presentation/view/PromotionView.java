/*
 * Declares four callbacks for a promotion screen: fill in a duration string, toggle the promo
 * layout's visibility, and open a web page or another app.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)

public interface PromotionView {

    void fillPromoDuration(String duration);

    void setVisibilityOfPromoLay(boolean isVisible);

    void openBaseStationWebPage();

    void openTionRemoteApp();
}
