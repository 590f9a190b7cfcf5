package consumers;

import com.milelia.magicair.network.ApiException;
import com.milelia.magicair_v2.data.network.RetrofitErrorConsumer;
import com.milelia.magicair_v2.mvp.models.account.AccountModel;
import com.milelia.magicair_v2.mvp.models.account.AccountModelProd;

/**
 * Error handler of AccountModelProd's request: hands the mapped error back to the model.
 */
public class RegisterAccountErrorConsumer implements RetrofitErrorConsumer {
    private final AccountModelProd impl;
    private final AccountModel.RegisterAccountCallback callback;

    public RegisterAccountErrorConsumer(AccountModelProd impl, AccountModel.RegisterAccountCallback callback) {
        this.impl = impl;
        this.callback = callback;
    }

    @Override
    public void onError(ApiException apiException) {
        AccountModelProd.handleRegisterAccountError(impl, callback, apiException);
    }
}
