/*
 * Adapts the change-notification-settings request to RetrofitErrorConsumer. It takes the model and
 * the caller's callback at construction, and onError passes both, with the error, to
 * AccountModelProd's static handler.
 */
package consumers;

import com.milelia.magicair.network.ApiException;
import com.milelia.magicair_v2.data.network.RetrofitErrorConsumer;
import com.milelia.magicair_v2.mvp.models.account.AccountModel;
import com.milelia.magicair_v2.mvp.models.account.AccountModelProd;

/**
 * Hands a mapped request error to AccountModelProd, which reports it to the callback.
 */
public class ChangeNotificationErrorConsumer implements RetrofitErrorConsumer {

    /**
     * Passed explicitly to the static handler, which takes the model instance as its first
     * argument.
     */
    private final AccountModelProd impl;
    private final AccountModel.ChangeNotificationSettingsCallback changeNotificationSettingsCallback;

    public ChangeNotificationErrorConsumer(AccountModelProd impl, AccountModel.ChangeNotificationSettingsCallback changeNotificationSettingsCallback) {
        this.impl = impl;
        this.changeNotificationSettingsCallback = changeNotificationSettingsCallback;
    }

    @Override
    public void onError(ApiException apiException) {
        // Nothing is checked here: the error and both stored references go straight through on
        // every call.
        AccountModelProd.handleChangeNotificationError(impl, changeNotificationSettingsCallback, apiException);
    }
}
