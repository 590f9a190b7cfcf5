/*
 * Shows a device error as a text row with a clickable call label that opens the phone dialer.
 * createView sends the click to dialPhone, which builds a dial intent from the stored URI string.
 */
package com.milelia.magicair.ui.errors;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.utils.AndroidUtils;

import java.util.Collections;

public class CallPhoneErrorEntity extends ErrorEntity {

    private String phoneUri;

    public CallPhoneErrorEntity(String errorString, String phoneUri) {
        super(errorString);
        this.phoneUri = phoneUri;
    }

    private void dialPhone(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent callIntent = new Intent(Intent.ACTION_DIAL);

        // The string is parsed as given, so it must already be in a form the dialer accepts, such
        // as a tel: URI.
        Uri uri = Uri.parse(phoneUri);
        callIntent.setData(uri);

        // Without an app to resolve the intent, startActivity would throw
        // ActivityNotFoundException; this check makes the click do nothing instead.
        if (callIntent.resolveActivity(packageManager) != null) {
            context.startActivity(callIntent);
        }

    }

    private void onCallClicked(Context context, View view) {
        dialPhone(context);
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater inflater) {
        Context context = parent.getContext();
        String closeString = context.getString(R.string.action_call);
        final TextView item = (TextView) inflater.inflate(R.layout.item_device_error, parent, false);
        AndroidUtils.initTextWithClickableParts(item, getErrorString(), Collections.singletonList(new AndroidUtils.ClickableBundle(closeString, AndroidUtils.TextStyle.NONE, R.color.accent, false, clickedView -> onCallClicked(context, clickedView))));
        return item;
    }

}
