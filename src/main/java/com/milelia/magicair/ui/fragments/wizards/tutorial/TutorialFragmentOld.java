/*
 * Older tutorial page whose content comes from a TutorialBundle in its arguments. newInstance
 * stores the bundle and a last-step flag. getContainerViewId uses the bundle to pick a dark or
 * default layout, and onViewCreated fills the views and shows either the next/skip bar or the
 * final ok bar. Skip and ok both mark the tutorial passed and finish, while next only moves to the
 * following page.
 */
package com.milelia.magicair.ui.fragments.wizards.tutorial;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.utils.preferences.TutorialUtils;

public class TutorialFragmentOld extends AbsWizardFragment {

    /**
     * Argument keys shared by newInstance and the readers below.
     */
    private static final String ARG_TUTORIAL_BUNDLE = "ARG_TUTORIAL_BUNDLE";
    private static final String ARG_IS_LAST_STEP = "ARG_IS_LAST_STEP";

    @InjectView(R.id.fragment_tutorial_picture_image_view)
    ImageView pictureView;
    @InjectView(R.id.fragment_tutorial_indicator_image_view)
    ImageView indicatorView;
    @InjectView(R.id.fragment_tutorial_text_view_title)
    TextView titleView;
    @InjectView(R.id.fragment_tutorial_text_view_description)
    TextView descriptionView;
    @InjectView(R.id.fragment_tutorial_button_next)
    Button nextButton;
    @InjectView(R.id.fragment_tutorial_button_skip)
    Button skipButton;
    @InjectView(R.id.fragment_tutorial_button_ok)
    Button okButton;
    @InjectView(R.id.fragment_tutorial_layout_usual)
    ViewGroup usualLayout;
    @InjectView(R.id.fragment_tutorial_layout_last_step)
    ViewGroup lastStepLayout;

    /**
     * Moves forward without marking the tutorial passed.
     */
    private void onNextClicked(View v) {
        goNext();
    }

    /**
     * Skipping counts as completing, so needShow will not offer the tutorial again.
     */
    private void onSkipClicked(View v) {
        TutorialUtils.setPassed(getContext());
        finish();
    }

    /**
     * Same effect as skip, reached from the last-step layout.
     */
    private void onOkClicked(View v) {
        TutorialUtils.setPassed(getContext());
        finish();
    }

    /**
     * A zero indicator resource means this page has no indicator, and GONE then frees its space in
     * the layout.
     */
    private void showIndicator(TutorialBundle bundle, ImageView indicatorView) {
        if (bundle.getIndicator() != 0) {
            indicatorView.setImageResource(bundle.getIndicator());
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            indicatorView.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the page data into arguments, so the fragment can rebuild its content after being
     * recreated by the system.
     */
    public static TutorialFragmentOld newInstance(TutorialBundle tutorialBundle, boolean isLastStep) {
        TutorialFragmentOld tutorialFragment = new TutorialFragmentOld();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TUTORIAL_BUNDLE, tutorialBundle);
        bundle.putBoolean(ARG_IS_LAST_STEP, isLastStep);
        tutorialFragment.setArguments(bundle);
        return tutorialFragment;
    }

    @Override
    protected int getContainerViewId() {
        // Picks the layout before inflation: a bundle with darkTheme true gives
        // fragment_tutorial_dark, and a missing bundle or false gives fragment_tutorial_old.
        TutorialBundle tutorialBundle = (TutorialBundle) getArguments().getSerializable(ARG_TUTORIAL_BUNDLE);
        return ((tutorialBundle != null) && tutorialBundle.isDarkTheme()) ? R.layout.fragment_tutorial_dark : R.layout.fragment_tutorial_old;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no bundle, the content views keep their layout defaults, but the button wiring and
        // last-step toggle below still run.
        TutorialBundle tutorialBundle = (TutorialBundle) getArguments().getSerializable(ARG_TUTORIAL_BUNDLE);
        if (tutorialBundle != null) {
            pictureView.setImageResource(tutorialBundle.getPicture());
            showIndicator(tutorialBundle, indicatorView);
            // The title resource is resolved first, so a page whose title string is empty hides
            // the title view instead of showing a blank line.
            String title = getString(tutorialBundle.getTitle());
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }

            // setText with a resource id lets the TextView resolve the description string.
            descriptionView.setText(tutorialBundle.getDescription());
        }
        nextButton.setOnClickListener(v -> onNextClicked(v));
        skipButton.setOnClickListener(v -> onSkipClicked(v));
        okButton.setOnClickListener(v -> onOkClicked(v));
        // Bundle.getBoolean returns false when the key is absent, so a missing flag shows the
        // usual next/skip layout.
        boolean isLastStep = getArguments().getBoolean(ARG_IS_LAST_STEP);
        // Exactly one of the two button layouts is visible: true shows lastStepLayout, false shows
        // usualLayout.
        usualLayout.setVisibility(isLastStep ? View.GONE : View.VISIBLE);
        lastStepLayout.setVisibility(isLastStep ? View.VISIBLE : View.GONE);
    }
}
