/*
 * Success screen with a finish button and an add-more button. Each click goes to the presenter,
 * which answers by calling exit or continueAddDevices. Those two methods hand navigation to the
 * hosting activity, so this fragment only works inside an AttachDeviceActivity; any other host
 * makes the casts throw ClassCastException.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.migratemvp.presentation.presenter.SuccessAirCondPresenter;
import com.milelia.magicair.migratemvp.presentation.view.SuccessAirCondView;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.fragments.MagicAirFragment;

import moxy.presenter.InjectPresenter;

public class AirCondConnectedFragment
        extends MagicAirFragment implements SuccessAirCondView {
    @InjectPresenter
    SuccessAirCondPresenter presenter;

    @InjectView(R.id.frag_air_cond_success_button_complete)
    TextView completeButton;
    @InjectView(R.id.frag_air_cond_success_button_add_more)
    TextView addMoreButton;

    private void onFinishClick(View v){
        presenter.userClickFinish();
    }

    private void onContinueClick(View v){
        presenter.userClickContinue();
    }

    /**
     * Returns to the device-choice screen, found by the simple class name of
     * ChooseDeviceForPairingFragment, so that name must match how that screen was added.
     */
    @Override
    public void continueAddDevices() {
        ((AttachDeviceActivity)getActivity()).goBack(ChooseDeviceForPairingFragment.class.getSimpleName());
    }

    /**
     * Leaves the wizard entirely and lands on the home screen.
     */
    @Override
    public void exit() {
        ((AttachDeviceActivity)getActivity()).goToHomeScreen();
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_air_cond_success;
    }

    @Override
    public void onViewCreated(
            View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A single space gives the screen an effectively blank title while still overwriting
        // whatever title the previous step set.
        getActivity().setTitle(" ");

        // Clicks are only forwarded; the choice between exit and continuing is left to the
        // presenter.
        completeButton.setOnClickListener(this::onFinishClick);
        addMoreButton.setOnClickListener(this::onContinueClick);
    }
}
