/*
 * Base fragment for attach-device screens. When its view is created, it asks the host
 * AttachDeviceActivity for its screen mode and shows the exit button only in mode OTHER.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.fragments.MagicAirFragment;

public class AttachDeviceFragment extends MagicAirFragment {

    private void updateExitButton(){
        try {
            // The fragment may already be detached, in which case there is no activity to update.
            if (getActivity() != null) {
                AttachDeviceActivity.Mode mode = ((AttachDeviceActivity) getActivity()).getScreenMode();
                ((AttachDeviceActivity) getActivity()).setHasExitButton(mode == AttachDeviceActivity.Mode.OTHER);
            }
        } catch (ClassCastException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateExitButton();
    }
}
