/*
 * A wizard step confirming that a mode signal was detected. Its next button forwards the click to
 * SuccessModeDetectPresenter.next, and the fragment moves on through goNext when its own next() is
 * called.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.migratemvp.presentation.presenter.SuccessModeDetectPresenter;
import com.milelia.magicair.migratemvp.presentation.view.SuccessModeDetectView;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;

import moxy.presenter.InjectPresenter;

public class AirCondSuccessModeDetectFragment extends AbsWizardFragment implements SuccessModeDetectView  {

    @InjectView(R.id.frag_add_air_conditioning_mode_signal_success_button_next)
    Button nextButton;

    @InjectPresenter
    SuccessModeDetectPresenter successModeDetectPresenter;

    /**
     * Two methods named next meet here. This handler calls the presenter's next, while the
     * fragment's next() below is the one that calls goNext.
     */
    private void onNextClicked(View view) {
        successModeDetectPresenter.next();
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
        return R.layout.frag_air_cond_mode_signal_success;
    }

}
