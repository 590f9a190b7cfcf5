/*
 * Shows the wizard step where the user connects to the station's Wi-Fi, with an animated hint and
 * two buttons. Next advances the wizard. "Wi-Fi not found" either opens a dialog or records a
 * failed attempt and restarts from the init-station step. A result with request code 1 and
 * RESULT_OK also advances.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class InstructionWifiFragment extends AbsCreateLocationFragmentNew {

    @InjectView(R.id.img_indication)
    ImageView indicationImage;

    @InjectView(R.id.btn_next)
    View nextButton;

    @InjectView(R.id.btn_wi_fi_not_found)
    View wifiNotFoundButton;

    @Override
    public boolean isFullScreenWizardFragment() {
        return false;
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_new_location_manual_wifi;
    }

    @Override
    public int getIconResource() {
        // Returns -1 where PressInitFragment returns a raw resource id.
        return -1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadIndicationGif();

        nextButton.setOnClickListener(this::onNextClicked);
        wifiNotFoundButton.setOnClickListener(this::onWifiNotFoundClicked);
    }

    private void onNextClicked(View view) {
        goNext();
    }

    private void onWifiNotFoundClicked(View view) {
        // The dialog needs both change-Wi-Fi mode and not-found-in-list mode. Otherwise the
        // failure counter is raised before the retry, so the count already includes this attempt
        // when the wizard restarts.
        if (isChangeWifiBs() && isWiFiNotFoundInListMode()) {
            showBSisNotInListDialog();
        } else {
            incrementCountOfFailureAttemptsOfFindingWifiInList();
            retryFromInitStation();
        }
    }

    private void loadIndicationGif() {
        Glide.with(this)
                .asGif()
                .load(R.raw.bs_to_wifi_indication)
                .into(indicationImage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For code 1 only RESULT_OK advances. Any other result for code 1 is swallowed without
        // reaching super. Every other request code goes to the base class.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    goNext();
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
