/*
 * CO2Plus reset help screen with two ways out. The "yes" button returns straight to the connect
 * step by passing AttachCo2PlusHelpWizard.ConnectCo2PlusHelp to goBack. The "no" button opens the
 * dialer for the service center through callToServiceCenter, which reports an error when no dialer
 * app is available.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevicehelp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class ResetCo2PlusHelpFragment extends AbsAttachDeviceHelpFragment {

    @InjectView(R.id.frag_reset_co2plus_help_button_yes)
    Button yesButton;
    @InjectView(R.id.frag_reset_co2plus_help_button_no)
    Button noButton;

    private void onBackToConnectClicked(View view) {
        goBack(AttachCo2PlusHelpWizard.ConnectCo2PlusHelp);
    }

    private void onCallServiceCenterClicked(View view) {
        callToServiceCenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        yesButton.setOnClickListener(this::onBackToConnectClicked);
        noButton.setOnClickListener(this::onCallServiceCenterClicked);
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_reset_co2plus_help;
    }

}
