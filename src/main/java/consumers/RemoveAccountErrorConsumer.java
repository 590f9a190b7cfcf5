/*
 * Adapts the remove-account request to RetrofitErrorConsumer. It stores the model and the removal
 * callback, and onError forwards them, with the error, to AccountModelProd's static handler.
 */
package consumers;

import com.milelia.magicair.network.ApiException;
import com.milelia.magicair_v2.data.network.RetrofitErrorConsumer;
import com.milelia.magicair_v2.mvp.models.account.AccountModel;
import com.milelia.magicair_v2.mvp.models.account.AccountModelProd;

/**
 * Hands a mapped request error to AccountModelProd, which reports it to the callback.
 */
public class RemoveAccountErrorConsumer implements RetrofitErrorConsumer {

    /**
     * Handed to the static handler, which takes the model instance as an argument.
     */
    private final AccountModelProd impl;
    private final AccountModel.RemoveAccountCallback removeAccountCallback;

    public RemoveAccountErrorConsumer(AccountModelProd impl, AccountModel.RemoveAccountCallback removeAccountCallback) {
        this.impl = impl;
        this.removeAccountCallback = removeAccountCallback;
    }

    @Override
    public void onError(ApiException apiException) {
        // Forwards each error unchanged, with no filtering and no state kept here.
        AccountModelProd.handleRemoveAccountError(impl, removeAccountCallback, apiException);
    }
}
