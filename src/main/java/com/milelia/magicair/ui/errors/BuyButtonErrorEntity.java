/*
 * Shows a device error as a text row in which a buy label is made clickable, and a click opens the
 * stored shop URL in the app's web view screen. createView builds the row from the shared error
 * layout and sends the click to openShopPage.
 */
package com.milelia.magicair.ui.errors;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.activities.WebviewActivity;
import com.milelia.magicair.utils.AndroidUtils;

import java.util.Collections;

public class BuyButtonErrorEntity extends ErrorEntity {

    /**
     * Address passed to the web view screen on each click.
     */
    private String shopUrl;

    public BuyButtonErrorEntity(String errorString, String shopUrl) {
        super(errorString);
        this.shopUrl = shopUrl;
    }

    private void onBuyClicked(Context context, View view) {
        openShopPage(context);
    }

    private void openShopPage(Context context) {
        Intent intent  = WebviewActivity.getStartIntent(
                context,
                "Acme",
                shopUrl,
                "-1",
                "-1");
        context.startActivity(intent);
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater inflater) {
        Context context = parent.getContext();
        String buyString = context.getString(R.string.buy);
        // Inflated without attaching to parent, so the caller decides where the row goes, while
        // the parent still supplies the layout params.
        final TextView item = (TextView) inflater.inflate(R.layout.item_device_error, parent, false);
        AndroidUtils.initTextWithClickableParts(item, getErrorString(), Collections.singletonList(new AndroidUtils.ClickableBundle(buyString, AndroidUtils.TextStyle.NONE, R.color.accent, false, clickedView -> onBuyClicked(context, clickedView))));
        return item;
    }


}
