/*
 * Final step of the older wizard. Complete returns to the home screen, and add-device opens
 * AttachDeviceActivity.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;

public class LastFragment extends AbsCreateLocationFragment {
    @InjectView(R.id.frag_new_location_last__complete)
    View completeButton;

    @InjectView(R.id.frag_new_location_last__add_device)
    View addDeviceButton;

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_new_location_last;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        completeButton.setOnClickListener(this::onCompleteClicked);
        addDeviceButton.setOnClickListener(this::onAddDeviceClicked);
    }

    private void onCompleteClicked(View view) {
        goToHomeScreen();
    }

    private void onAddDeviceClicked(View view) {
        // Starts the activity on top of this one without finishing it, so going back from it
        // returns to this screen.
        startActivity(new Intent(getContext(), AttachDeviceActivity.class));
    }
}
