/*
 * First CO2Plus help screen, a yes/no question. Yes ends the help wizard with Activity.RESULT_OK
 * through finishWithResult. No advances with goNext to the following step. The injected buttons
 * get these handlers in onViewCreated, after the superclass's onViewCreated has run.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevicehelp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class ConnectCo2PlusHelpFragment extends AbsAttachDeviceHelpFragment {

    @InjectView(R.id.frag_connect_co2plus_help_button_yes)
    Button yesButton;
    @InjectView(R.id.frag_connect_co2plus_help_button_no)
    Button noButton;

    private void onYesClicked(View view) {
        finishWithResult(Activity.RESULT_OK);
    }

    private void onNoClicked(View view) {
        goNext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        yesButton.setOnClickListener(this::onYesClicked);
        noButton.setOnClickListener(this::onNoClicked);
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_connect_co2plus_help;
    }
}
