/*
 * Help screen for pressing the base station's init button. Next closes the screen with finish(),
 * which sets no result, and Call dials the service center.
 */
package com.milelia.magicair.ui.fragments.wizards.connectbshelp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class PressBsInitHelpFragment extends AbsConnectBsHelpFragment {

    @InjectView(R.id.frag_press_init_bs_help_button_next)
    Button nextButton;

    @InjectView(R.id.frag_press_init_bs_help_button_call)
    Button callButton;

    private void onNextClicked(View view) {
        finish();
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
        return R.layout.frag_press_init_bs_help;
    }

}
