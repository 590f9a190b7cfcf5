/*
 * Closing screen of the attach-device wizard. On creation it passes false to setEnableAppBack and
 * hides the host's exit button. On every resume it sets the centred title, and its accept button
 * hands control to the host's onExitConfirmed.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.databinding.FragAttachDanfossConnectedBinding;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.fragments.MagicAirFragment;

/**
 * Last wizard step after a Danfoss thermostat is attached; accepting leaves the wizard.
 */
public class DanfossConnectedFragment extends MagicAirFragment {

    public static DanfossConnectedFragment createFragment() {
        return new DanfossConnectedFragment();
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_attach_danfoss_connected;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableAppBack(false);
        // Only this step checks the host type. onResume and the accept listener cast without
        // checking, so they need an AttachDeviceActivity host.
        if (getActivity() instanceof AttachDeviceActivity) {
            ((AttachDeviceActivity) getActivity()).setVisibilityExitBtn(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on every resume puts the title back whenever the screen returns to the front.
        // The wizard_title format gets the values 4 and 4.
        getActivity().setTitle(getString(R.string.wizard_title, 4, 4));
        ((AttachDeviceActivity) getActivity()).setTitleGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragAttachDanfossConnectedBinding binding = FragAttachDanfossConnectedBinding.bind(view);
        binding.btnAccept.setOnClickListener(v -> ((AttachDeviceActivity) getActivity()).onExitConfirmed());
    }
}
