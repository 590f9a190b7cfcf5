/*
 * Home-list row that also serves as a PromotionView, offering either a promotion or links to a
 * shop web page and a remote-control app. It carries out the view callbacks: fillPromoDuration
 * writes a formatted duration, setVisibilityOfPromoLay swaps the promo controls for the shop and
 * remote buttons, and the two open methods start activities. bind and create do nothing.
 */
package com.milelia.magicair.ui.adapters.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.migratemvp.presentation.view.PromotionView;
import com.milelia.magicair.ui.activities.WebviewActivity;

public class BleWasRemovedLocationHolder extends ZoneAdapter.ZoneViewHolder<Void> implements PromotionView {
    private ViewGroup promoLayout;
    private TextView promoDurationView;
    private Button promoButton;
    private Button shopButton;
    private Button openRemoteButton;

    protected BleWasRemovedLocationHolder() {
        super(null);
    }

    @Override
    public void bind(Void item, Zone oldItem) {

    }

    @Override
    protected void create(View view) {


    }

    @Override
    public void fillPromoDuration(String text) {
        // The duration text is inserted into the promo_magic_air_duration format string.
        promoDurationView.setText(String.format(getContext().getString(R.string.promo_magic_air_duration), text));
    }

    @Override
    public void openBaseStationWebPage() {
        // Opens the shop URL in the in-app WebviewActivity; the two trailing "-1" arguments are
        // passed as they stand.
        getContext().startActivity(WebviewActivity.getStartIntent(getContext(),
                getContext().getString(R.string.tion),
                getContext().getString(R.string.url_magicair_shop), "-1", "-1"));
    }

    @Override
    public void openTionRemoteApp() {
        // The package name comes from a string resource.
        final String appPackageName = getContext().getString(R.string.tion_remote_app_package);
        try {
            // Tries the store app's market URI first; if no activity handles it, the
            // ActivityNotFoundException leads to the same listing opened over HTTPS in a browser.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void setVisibilityOfPromoLay(boolean isVisible) {
        // The promo layout and promo button share one state and the shop and remote buttons take
        // the opposite one, so only one of the two groups is visible.
        promoLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        promoButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        shopButton.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        openRemoteButton.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }
}
