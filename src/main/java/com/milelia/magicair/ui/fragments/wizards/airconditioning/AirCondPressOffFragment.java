/*
 * A wizard step whose only control is a next button. A click goes to
 * AirCondPressOffPresenter.userPressNext, and the step advances through goNext only when next() is
 * invoked on this view.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondPressOffPresenter;
import com.milelia.magicair.migratemvp.presentation.view.AirCondPressOffView;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;

import moxy.presenter.InjectPresenter;

public class AirCondPressOffFragment extends AbsWizardFragment implements AirCondPressOffView {

    @InjectView(R.id.frag_air_cond_press_off_button_next)
    Button nextButton;

    @InjectPresenter
    AirCondPressOffPresenter presenter;

    /**
     * The click handler only reports to the presenter; the page change happens in next().
     */
    private void onNextClicked(View view) {
        presenter.userPressNext();
    }

    @Override
    public void next() {
        goNext();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nextButton.setOnClickListener(this::onNextClicked);
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_air_cond_press_off;
    }
}
