/*
 * Shows an introduction screen for beta testing, with one button that opens a registration URL in
 * a Custom Tab. The URL comes from a string resource, and the tab uses the app's primary colour
 * for its toolbar and shows the page title. The host toolbar title is set when the view is created
 * and cleared in onDestroy, so the fragment must be hosted by HomeActivity.
 */
package com.milelia.magicair.ui.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.ui.activities.HomeActivity;

public class BetaTestIntroFragment extends MvpFragment {

    @InjectView(R.id.become_beta_tester_btn)
    Button becomeBetaTesterBtn;

    @Override
    public void onDestroy() {
        // Clears the title set in onViewCreated so the host toolbar does not keep this screen's
        // text after it closes.
        setToolbarTitle("");
        super.onDestroy();
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.activity_beta_test_intro;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupButton();
        setToolbarTitle(getString(R.string.beta_testers_become));
    }

    private void setupButton() {
        becomeBetaTesterBtn.setOnClickListener(this::onBecomeBetaTesterClicked);
    }

    private void onBecomeBetaTesterClicked(View view) {
        // getContext() is passed straight through and must be non-null, because the colour lookups
        // and launchUrl both use it.
        openRegistrationUrl(R.string.tion_beta_testers_reg, getContext());
    }

    private void openRegistrationUrl(@StringRes int resUrl, Context context) {
        Uri uri = Uri.parse(getString(resUrl));

        int toolbarColor = ContextCompat.getColor(context, R.color.primary);
        int secondaryToolbarColor = ContextCompat.getColor(context, R.color.white);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder()
                .setToolbarColor(toolbarColor)
                .setSecondaryToolbarColor(secondaryToolbarColor)
                .setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, uri);
    }

    private void setToolbarTitle(String title) {
        // The cast and call fail unless the fragment is attached to a HomeActivity.
        final HomeActivity activity = (HomeActivity) getActivity();
        activity.setSimpleTitle(title);
    }
}
