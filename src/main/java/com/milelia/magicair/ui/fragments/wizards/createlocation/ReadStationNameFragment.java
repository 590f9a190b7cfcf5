/*
 * Older-wizard step where the user reads the station name. Its single Next button only advances
 * the wizard.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class ReadStationNameFragment extends AbsCreateLocationFragment {

    @InjectView(R.id.frag_new_location_read_station_name_button_next)
    Button nextButton;

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_new_location_read_station_name;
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
