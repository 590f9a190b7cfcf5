/*
 * Older-wizard step asking the user to press init. Its single Next button only advances the
 * wizard, with no fallback path.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class PressInitFragmentDeprecated extends AbsCreateLocationFragment {

    @InjectView(R.id.frag_new_location_press_init_button_next)
    Button nextButton;

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_new_location_press_init;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nextButton.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View view) {
        goNext();
    }
}
