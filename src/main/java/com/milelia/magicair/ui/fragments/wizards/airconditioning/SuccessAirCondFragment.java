/*
 * Final screen of the air-conditioning wizard. Both buttons forward their clicks to the injected
 * SuccessAirCondPresenter, which answers through the view callbacks exit and continueAddDevices.
 * Both callbacks return to the home screen, and continueAddDevices also launches
 * AttachDeviceActivity so another device can be attached.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.migratemvp.presentation.presenter.SuccessAirCondPresenter;
import com.milelia.magicair.migratemvp.presentation.view.SuccessAirCondView;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;

import moxy.presenter.InjectPresenter;

public class SuccessAirCondFragment extends AbsWizardFragment implements SuccessAirCondView {

    @InjectView(R.id.frag_air_cond_success_button_complete)
    TextView completeButton;
    @InjectView(R.id.frag_air_cond_success_button_add_more)
    TextView addMoreButton;

    @InjectPresenter
    SuccessAirCondPresenter presenter;

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_air_cond_success;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set only after super.onViewCreated and rely on the @InjectView button
        // fields being filled by then; a null button here would throw.
        completeButton.setOnClickListener(this::onCompleteClicked);
        addMoreButton.setOnClickListener(this::onAddMoreClicked);
    }

    private void onCompleteClicked(View v){
        presenter.userClickFinish();
    }

    private void onAddMoreClicked(View v){
        presenter.userClickContinue();
    }

    @Override
    public void continueAddDevices() {
        goToHomeScreen();
        // The activity is started after goToHomeScreen has been requested. It is built from
        // getContext, so the fragment must still be attached at this point.
        startActivity(new Intent(getContext(), AttachDeviceActivity.class));
    }

    @Override
    public void exit() {
        goToHomeScreen();
    }
}
