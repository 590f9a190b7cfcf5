/*
 * Full-screen success step of the newer wizard. When the view is created it turns off app back,
 * plays the success animation, resets the host's wizard to its default state and hides the exit
 * button. The only action offered is Next, which goes to the home screen.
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

public class LastFragmentNew extends AbsCreateLocationFragmentNew {

    @InjectView(R.id.btn_next)
    Button nextButton;

    @InjectView(R.id.img_success)
    ImageView successImage;

    @Override
    public boolean isFullScreenWizardFragment() {
        return true;
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_connecting_bs_success;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        disableAppBack();

        loadSuccessGif();

        // The cast requires the host activity to implement NewBsWizardView. The null check skips
        // the reset when the fragment is not attached.
        if (getActivity() != null) {
            ((NewBsWizardView) getActivity()).resetWizardToDefaultState();
        }

        nextButton.setOnClickListener(this::onNextClicked);

        // Runs after the listener is set, so the exit button is hidden on every view creation.
        hideExitBtn();
    }

    private void disableAppBack() {
        setEnableAppBack(false);
    }

    private void loadSuccessGif() {
        Glide.with(this)
                .asGif()
                .load(R.raw.success_connect_bs)
                .into(successImage);
    }


    private void onNextClicked(View view) {
        goToHomeScreen();
    }
}
