/*
 * Adapts the register-account request to RetrofitErrorConsumer. It stores the model and the
 * registration callback, and onError forwards both, with the error, to AccountModelProd's static
 * handler.
 */
package consumers;

import com.milelia.magicair.network.ApiException;
import com.milelia.magicair_v2.data.network.RetrofitErrorConsumer;
import com.milelia.magicair_v2.mvp.models.account.AccountModel;
import com.milelia.magicair_v2.mvp.models.account.AccountModelProd;

/**
 * Hands a mapped request error to AccountModelProd, which reports it to the callback.
 */
public class RegisterAccountErrorConsumer implements RetrofitErrorConsumer {

    /**
     * The instance that the static handler receives, since the handler is not an instance method.
     */
    private final AccountModelProd impl;
    private final AccountModel.RegisterAccountCallback registerAccountCallback;

    public RegisterAccountErrorConsumer(AccountModelProd impl, AccountModel.RegisterAccountCallback registerAccountCallback) {
        this.impl = impl;
        this.registerAccountCallback = registerAccountCallback;
    }

    @Override
    public void onError(ApiException apiException) {
        // The error is passed on unchanged; this class keeps no state of its own.
        AccountModelProd.handleRegisterAccountError(impl, registerAccountCallback, apiException);
    }
}
