package com.milelia.magicair.ui.fragments.wizards.attachdevicehelp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.ui.activities.WebviewActivity;

/**
 * Breezer upgrade help screen offering two actions. One button opens the upgrade page in
 * WebviewActivity, using a title and URL taken from string resources. The other calls the service
 * center through the inherited callToServiceCenter, which shows an error if no dialer app can take
 * the call.
 */
public class UpgradeBreezerHelpFragment extends AbsAttachDeviceHelpFragment {

    @InjectView(R.id.frag_upgrade_device_help_button_upgrade)
    Button upgradeButton;
    @InjectView(R.id.frag_upgrade_device_help_button_call)
    Button callButton;

    private void onUpgradeClicked(View view) {
        openUpgradeWebPage();
    }

    private void onCallClicked(View view) {
        callToServiceCenter();
    }

    private void openUpgradeWebPage() {
        // Starts a separate activity rather than a wizard step, so this screen stays in place
        // underneath it. The last two arguments are passed as the literal string "-1".
        startActivity(WebviewActivity.getStartIntent(
                getContext(),
                getString(R.string.tion),
                getString(R.string.url_breezier_upgrade),
                "-1",
                "-1"
        ));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        upgradeButton.setOnClickListener(this::onUpgradeClicked);
        callButton.setOnClickListener(this::onCallClicked);
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_upgrade_breezer_help;
    }
}
