/*
 * First step of the reset flow in the newer wizard, with an animated hint. Next advances, and "no
 * indication" always opens the no-indication dialog. Unlike PressInitFragment, there is no mode
 * check and no retry.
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

public class ResetBsFirstFragment extends AbsCreateLocationFragmentNew {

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
        return R.layout.frag_new_location_reset_bs_first;
    }

    @Override
    public int getIconResource() {
        // Returns -1 where PressInitFragment returns a raw resource id.
        return -1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set before the animation starts loading.
        bindClickListeners();
        loadIndicationGif();
    }

    private void bindClickListeners() {
        nextButton.setOnClickListener(this::onNextClicked);
        notIndicationButton.setOnClickListener(this::onNotIndicationClicked);
    }

    private void onNextClicked(View view) {
        goNext();
    }

    private void onNotIndicationClicked(View view) {
        // Always shows the dialog; it never retries or changes the wizard mode from here.
        showNotIndicationDialog();
    }

    private void loadIndicationGif() {
        Glide.with(this)
                .asGif()
                .load(R.raw.reset_bs_indication)
                .into(indicationImage);
    }
}
