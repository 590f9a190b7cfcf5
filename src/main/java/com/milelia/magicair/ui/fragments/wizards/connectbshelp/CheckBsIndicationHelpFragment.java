/*
 * Asks the user whether the base station's indication looks right. Either button stores the answer
 * in the host activity, then moves the wizard on.
 */
package com.milelia.magicair.ui.fragments.wizards.connectbshelp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class CheckBsIndicationHelpFragment extends AbsConnectBsHelpFragment {

    @InjectView(R.id.frag_check_bs_indication_help_button_valid_indication)
    Button validIndicationButton;

    @InjectView(R.id.frag_check_bs_indication_help_button_invalid_indication)
    Button invalidIndicationButton;

    /**
     * The answer is stored before goNext so the next step can read it.
     */
    private void onValidIndicationClicked(View view) {
        setIndicationValid(true);
        goNext();
    }

    private void onInvalidIndicationClicked(View view) {
        setIndicationValid(false);
        goNext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        validIndicationButton.setOnClickListener(clicked -> onValidIndicationClicked(clicked));
        invalidIndicationButton.setOnClickListener(clicked -> onInvalidIndicationClicked(clicked));
    }

    @Override protected int getContainerViewId() {
        return R.layout.frag_check_bs_indication_help;
    }

}
