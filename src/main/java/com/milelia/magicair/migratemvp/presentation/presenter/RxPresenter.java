/*
 * Base presenter that gathers Rx subscription cleanup and shared app services. Subscriptions go to
 * a DisposerImpl and interactors to a list, and onDestroy closes every registered interactor and
 * then clears the disposer. It also exposes the app's localized context and network facade. It
 * turns thrown errors into MagicAirApiException with user-facing messages.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.BaseInteractor;
import com.milelia.magicair.migratemvp.model.utils.Disposer;
import com.milelia.magicair.migratemvp.model.utils.DisposerImpl;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.NetworkFacade;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.MvpView;

import rx.Subscription;

public abstract class RxPresenter<V extends MvpView> extends MvpPresenter<V> implements Disposer {

    private Disposer disposer = new DisposerImpl();
    private List<BaseInteractor> interactors = new ArrayList<>();

    protected Context getContext() {
        return MagicAirApp.getInstance().getLocalizedContext();
    }

    @Override
    public void addDisposable(Subscription subscription) {
        disposer.addDisposable(subscription);
    }

    @Override
    public void addDisposable(String key, Subscription subscription) {
        disposer.addDisposable(key, subscription);
    }

    /**
     * Accepts null, so callers can pass a subscription field that was never assigned.
     */
    protected void unsubscribe(Subscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    protected void addInteractor(BaseInteractor interactor) {
        interactors.add(interactor);
    }

    @Override
    public void clear() {
        disposer.clear();
    }

    protected MagicAirApiException convertNetworkError(ApiException exception) {
        return new MagicAirApiException(exception);
    }

    protected MagicAirApiException convertServerError(ApiException exception) {
        return new MagicAirApiException(getContext().getString(R.string.server_trouble), exception);
    }

    protected NetworkFacade getNetworkFacade() {
        return MagicAirApp.getInstance().getNetworkFacade();
    }

    /**
     * Closes the registered interactors before the stored subscriptions are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        for (BaseInteractor interactor : interactors) {
            interactor.close();
        }

        clear();
    }

    /**
     * Network errors and server 405 responses are wrapped as they are. Other server errors get the
     * server-trouble text, and other ApiException kinds get the undefined-network text. A
     * throwable that is not an ApiException gets the undefined-trouble text and is not attached.
     * For example, a SERVER ApiException with code 500 yields the server-trouble message.
     */
    MagicAirApiException toMagicAirApiException(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            if (exception.getKind().equals(ApiException.Kind.NETWORK)) {
                return convertNetworkError(exception);
            } else if (exception.getKind().equals(ApiException.Kind.SERVER)) {
                if (exception.getCodeResponse() == 405) {//Method Not Allowed
                    return new MagicAirApiException(exception);
                }
                return convertServerError(exception);
            } else {
                return new MagicAirApiException(getContext().getString(R.string.undefined_network_trouble), exception);
            }
        } else {
            return new MagicAirApiException(getContext().getString(R.string.undefined_trouble));
        }
    }
}
