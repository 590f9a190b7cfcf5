/*
 * Wizard step asking the user to press the init button on the station, shown with an animated
 * hint. Next advances. "No indication" shows a dialog in change-Wi-Fi mode. Otherwise it may
 * switch the host to reset-BS mode and then restarts from the init-station step.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.migratemvp.presentation.view.NewBsWizardView;
import com.milelia.magicair.ui.activities.NewBsWizardActivity;

public class PressInitFragment extends AbsCreateLocationFragmentNew {

    @InjectView(R.id.btn_next)
    Button nextButton;

    @InjectView(R.id.img_indication)
    ImageView indicationImage;

    @InjectView(R.id.btn_not_indication)
    Button notIndicationButton;

    @Override
    public boolean isFullScreenWizardFragment() {
        return false;
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_press_init_btn_on_bs;
    }

    @Override
    public int getIconResource() {
        // Unlike the Wi-Fi and reset steps, which return -1, this step supplies a raw resource as
        // its icon.
        return R.raw.init_bs;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nextButton.setOnClickListener(this::onNextClicked);

        loadIndicationGif();

        notIndicationButton.setOnClickListener(this::onNotIndicationClicked);
    }

    private void onNextClicked(View view) {
        goNext();
    }

    private void onNotIndicationClicked(View view) {
        if (isChangeWifiBs()) {
            showNotIndicationDialog();
        } else {
            // The reset-BS switch is made only when the host is present and not in manual Wi-Fi
            // mode. It happens before the retry. The call casts the host to the concrete
            // NewBsWizardActivity, not just the view interface, so the host must be that class.
            if (getActivity() != null && !((NewBsWizardView)getActivity()).isManualWiFiMode()) {
                (((NewBsWizardActivity)getActivity())).setResetBsMode();
            }
            // Retries in both sub-cases, with or without the mode switch.
            retryFromInitStation();
        }
    }


    private void loadIndicationGif() {
        Glide.with(this)
                .asGif()
                .load(R.raw.init_bs_indication)
                .into(indicationImage);
    }


}
