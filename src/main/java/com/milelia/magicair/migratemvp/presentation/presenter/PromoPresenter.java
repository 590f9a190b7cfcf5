/*
 * Decides whether to show a promotion block and its end date. Construction starts a remote config
 * fetch whose callback reads the deadline. The deadline is compared with the current time, and the
 * view is told to show or hide the block. The date is filled in only when the block is visible.
 * Click handlers forward straight to the view, and every view call is skipped when the view is
 * null.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.milelia.magicair.firebase.RemoteConfigService;
import com.milelia.magicair.migratemvp.presentation.view.PromotionView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

public class PromoPresenter {

    private final PromotionView view;


    /**
     * Day number plus full month name in the device's default locale, used for the promo end date.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());

    public PromoPresenter(PromotionView view) {
        this.view = view;
        fetchRemoteConfig();
    }

    private void showDeadline(long tsk) {
        Calendar calend = Calendar.getInstance();
        calend.setTimeInMillis(tsk);

        Calendar curDate = Calendar.getInstance();
        // The deadline is read as epoch milliseconds, and only a moment strictly after now shows
        // the block; a value of 0 falls in 1970 and hides it.
        boolean lay_visible = calend.after(curDate);
        String promo_date = dateFormat.format(calend.getTime());

        if(view != null) {
            view.setVisibilityOfPromoLay(lay_visible);
            if(lay_visible) {
                view.fillPromoDuration(promo_date);
            }
        }
    }


    private void readDeadline() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Read only after the fetch calls back, so the value reflects whatever config the fetch
        // made active.
        long deadline = mFirebaseRemoteConfig.getLong("promo_deadline_magic_air_buy");
        Timber.d("DEADLINE = " + deadline);

        showDeadline(deadline);
    }

    private void fetchRemoteConfig() {
        RemoteConfigService.getInstance().fetch(this::readDeadline);
    }

    public void buyStationClicked() {
        if(view != null) {
            view.openBaseStationWebPage();
        }
    }

    public void downloadAppClicked() {
        if(view != null) {
            view.openTionRemoteApp();
        }
    }
}
