/*
 * Presenter for a device's filter screen: it shows the filter period and the days left, opens a
 * shop page and resets the filter on the server. The constructor sends the starting values to the
 * view. userClickBuy picks a URL string resource by device type. userClickReset wraps the network
 * reset in an Observable and routes it through RxUtils.applySchedulers, showing progress until it
 * ends. On success it sets the days left back to the full period; on failure it shows an error.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.migratemvp.presentation.view.CleverFilterView;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.utils.RxUtils;

import java.util.concurrent.TimeUnit;

import moxy.InjectViewState;

import rx.Observable;
import rx.Subscriber;

@InjectViewState
public class DeviceFilterPresenter extends RxPresenter<CleverFilterView> {

    private DeviceShortInfo deviceInfo;

    public DeviceFilterPresenter(DeviceShortInfo deviceInfo) {
        this.deviceInfo = deviceInfo;

        getViewState().setFilterPeriodDays(getDefaultFilterPeriodDays(deviceInfo.getType()));
        if (deviceInfo.getDeviceData() != null) {
            // The device reports filter time in seconds, and the value is truncated to whole days;
            // for example, 100000 seconds gives 1 day.
            getViewState().setRemainFilterDays((int) TimeUnit.SECONDS.toDays(deviceInfo.getDeviceData().getFilterSeconds()));
        } else {
            // Without device data, the days left fall back to the full period.
            getViewState().setRemainFilterDays(getDefaultFilterPeriodDays(deviceInfo.getType()));
        }
    }

    private static int getFilterPeriodDays(DeviceType type) {
        return getDefaultFilterPeriodDays(type);
    }

    /**
     * Returns 360 for every type; the argument is not read.
     */
    private static int getDefaultFilterPeriodDays(DeviceType type) {
        return 360;
    }

    @StringRes
    private static int getShopUrlResId(@NonNull DeviceType type) {
        // TION_3S and TION_4S share one shop URL. Any type other than these and TION_CLEVER gets
        // the general site string.
        switch (type) {
            case TION_CLEVER:
                return R.string.url_clever_filter_shop;
            case TION_3S:
            case TION_4S:
                return R.string.url_tion_shop;
            default:
                return R.string.tion_site;
        }
    }

    /**
     * A blocking network call. The null return only fits the Callable shape, so the call can be
     * wrapped in an Observable.
     */
    private Object resetFilter() throws Exception {
        getNetworkFacade().getNetworkApi().resetDeviceFilter(deviceInfo);
        return null;
    }

    @NonNull
    private Observable<Object> resetFilterObservable() {
        // fromCallable delays the call until subscription, and an exception thrown by resetFilter
        // arrives in onError.
        return Observable.fromCallable(() -> resetFilter());
    }

    //*****************************************************************************************
    //  PUBLIC INTERFACE
    //*****************************************************************************************

    public void userClickBuy() {
        getViewState().openWebView(
                MagicAirApp.getInstance().getStringByResId(getShopUrlResId(deviceInfo.getType())));
    }

    public void userClickReset() {
        getViewState().showProgress();

        resetFilterObservable()
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // A successful reset means a fresh filter, so the days left become the
                        // full period.
                        getViewState().setRemainFilterDays(getFilterPeriodDays(deviceInfo.getType()));
                        getViewState().hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().hideProgress();
                        // An ApiException keeps its own message and kind; any other throwable is
                        // reported as the generic network-trouble string with kind NETWORK.
                        if (e instanceof ApiException) {
                            getViewState().showError(e.getMessage(), ((ApiException) e).getKind());
                        } else {
                            getViewState().showError(
                                    getContext().getString(R.string.undefined_network_trouble),
                                    ApiException.Kind.NETWORK);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }
}
