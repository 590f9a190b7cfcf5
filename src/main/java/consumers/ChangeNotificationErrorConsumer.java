package consumers;

import com.milelia.magicair.network.ApiException;
import com.milelia.magicair_v2.data.network.RetrofitErrorConsumer;
import com.milelia.magicair_v2.mvp.models.account.AccountModel;
import com.milelia.magicair_v2.mvp.models.account.AccountModelProd;

/**
 * Error handler of AccountModelProd's request: hands the mapped error back to the model.
 */
public class ChangeNotificationErrorConsumer implements RetrofitErrorConsumer {
    private final AccountModelProd impl;
    private final AccountModel.ChangeNotificationSettingsCallback callback;

    public ChangeNotificationErrorConsumer(AccountModelProd impl, AccountModel.ChangeNotificationSettingsCallback callback) {
        this.impl = impl;
        this.callback = callback;
    }

    @Override
    public void onError(ApiException apiException) {
        AccountModelProd.handleChangeNotificationError(impl, callback, apiException);
    }
}
