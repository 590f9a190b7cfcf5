/*
 * Base for the connect-help screens, which are hosted only by ConnectBsHelpActivity. It gives them
 * a service-center dial action and a way to pass the user's indication answer up to that activity.
 */
package com.milelia.magicair.ui.fragments.wizards.connectbshelp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.milelia.magicair.R;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.ui.activities.ConnectBsHelpActivity;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;

public class AbsConnectBsHelpFragment extends AbsWizardFragment {

    /**
     * Opens the dialer only when some app can handle ACTION_DIAL. Otherwise it shows a dial_fail
     * error through showErrorMessage.
     */
    protected void callToServiceCenter() {
        PackageManager packageManager = getActivity().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(getString(R.string.service_center_phone)));
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        } else {
            showErrorMessage(new MagicAirApiException(getString(R.string.dial_fail)));
        }
    }

    /**
     * Throws ClassCastException if the host activity is not ConnectBsHelpActivity.
     */
    public void setIndicationValid(boolean indicationValid){
        ((ConnectBsHelpActivity)getActivity()).setIndicationValid(indicationValid);
    }

}
