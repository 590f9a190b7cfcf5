/*
 * Declares the calls a presenter can make on the account-removal screen, with annotations choosing
 * how each is kept for replay. Tagged pairs let the latest call replace the previous one, and the
 * result events are one-shot.
 */
package com.milelia.magicair_v2.mvp.views.account;

import com.milelia.magicair_v2.data.entity.ErrorMessage;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

public interface RemoveAccountView extends MvpView {
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "button_state")
    void showRemoveButtonDisabled();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "button_state")
    void showRemoveButtonEnabled();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "account_remove")
    void startAccountRemove();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "account_remove")
    void endAccountRemove();

    /**
     * Delivered once and not replayed to a view that attaches after it was shown.
     */
    @OneExecution
    void showAccountRemoved();

    @OneExecution
    void showAccountRemoveError(ErrorMessage message);
}
