/*
 * Help screen for joining the base station's Wi-Fi. Next closes the help flow with RESULT_OK, and
 * Call dials the service center.
 */
package com.milelia.magicair.ui.fragments.wizards.connectbshelp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class ConnectToBsWifiHelpFragment extends AbsConnectBsHelpFragment {

    @InjectView(R.id.frag_connect_to_bs_wifi_help_button_next)
    Button nextButton;

    @InjectView(R.id.frag_connect_to_bs_wifi_help_button_call)
    Button callButton;

    private void onNextClicked(View view) {
        // RESULT_OK tells the caller the user finished this help rather than leaving it.
        finishWithResult(Activity.RESULT_OK);
    }

    private void onCallClicked(View view) {
        callToServiceCenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Listeners are set after super.onViewCreated so the injected buttons are not null.
        super.onViewCreated(view, savedInstanceState);
        nextButton.setOnClickListener(clicked -> onNextClicked(clicked));
        callButton.setOnClickListener(clicked -> onCallClicked(clicked));
    }

    @Override protected int getContainerViewId() {
        return R.layout.frag_connect_to_bs_wifi_help;
    }

}
