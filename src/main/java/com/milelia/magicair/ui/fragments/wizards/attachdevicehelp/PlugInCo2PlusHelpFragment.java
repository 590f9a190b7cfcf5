/*
 * CO2Plus plug-in help screen. Its "yes" button steps back with goBack and its "no" button
 * advances with goNext, so the button ids do not match their actions. Listeners are attached in
 * onViewCreated after the superclass call.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevicehelp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class PlugInCo2PlusHelpFragment extends AbsAttachDeviceHelpFragment {

    @InjectView(R.id.frag_plug_in_co2plus_help_button_yes)
    Button yesButton;
    @InjectView(R.id.frag_plug_in_co2plus_help_button_no)
    Button noButton;

    private void onBackClicked(View view) {
        goBack();
    }

    private void onNextClicked(View view) {
        goNext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        yesButton.setOnClickListener(this::onBackClicked);
        noButton.setOnClickListener(this::onNextClicked);
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_plug_in_co2plus_help;
    }
}
