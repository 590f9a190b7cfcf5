/*
 * Base for the attach-device help screens. It adds a shared action that opens the phone dialer
 * with the service-center number from resources, or shows a dial-failure error through
 * showErrorMessage when no installed app resolves the ACTION_DIAL intent.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevicehelp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.milelia.magicair.R;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;

public class AbsAttachDeviceHelpFragment extends AbsWizardFragment {

    protected void callToServiceCenter() {
        PackageManager manager = getActivity().getPackageManager();
        String number = getString(R.string.service_center_phone);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
        if (callIntent.resolveActivity(manager) != null) {
            startActivity(callIntent);
        } else {
            showErrorMessage(new MagicAirApiException(getString(R.string.dial_fail)));
        }
    }

}
