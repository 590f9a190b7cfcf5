/*
 * Shows a screen telling the user to update the Danfoss app, with a button that opens its store
 * page. A Moxy presenter is created from the firmware version passed to newInstance. The fragment
 * implements the view callbacks setDescriptionText and goToGooglePlayMarket. After the views are
 * found and the action bar is titled, presenter.init() is called, and the market button forwards
 * its clicks to the presenter.
 */
package com.milelia.magicair.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.milelia.magicair.R;
import com.milelia.magicair.migratemvp.presentation.presenter.DanfossUpdateDialogPresenter;
import com.milelia.magicair.migratemvp.presentation.view.DanfossUpdateDialogView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class DanfossUpdateDialogFragment extends MagicAirFragment implements DanfossUpdateDialogView {

    public static String TAG = DanfossUpdateDialogFragment.class.getSimpleName();
    /**
     * The argument key under which newInstance stores the firmware version string.
     */
    public static final String BUNDLE_TYPE = "DanfossUpdateDialogView.FirmwareVersion";

    @InjectPresenter
    DanfossUpdateDialogPresenter presenter;

    private TextView descriptionText;
    private Button marketButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_danfoss_update, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        descriptionText = view.findViewById(R.id.text_description);
        marketButton = view.findViewById(R.id.btn_market);

        // Sets the title and the up arrow only when the host is an AppCompatActivity that has a
        // support action bar.
        setupActionBar();

        // Runs after the views are looked up, because the view callbacks write to descriptionText.
        presenter.init();
        marketButton.setOnClickListener(v -> onMarketButtonClicked(v));
    }

    private void setupActionBar() {
        if (getActivity() != null && getActivity() instanceof AppCompatActivity) {
            if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.danfoss_update_dialog_toolbar_title);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    private void onMarketButtonClicked(View v) {
        presenter.openMarketClicked();
    }

    public static DanfossUpdateDialogFragment newInstance(String firmwareVersion) {

        Bundle args = new Bundle();
        args.putString(BUNDLE_TYPE, firmwareVersion);

        DanfossUpdateDialogFragment dialogFragment = new DanfossUpdateDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * With no arguments, or with no value under BUNDLE_TYPE, the presenter gets an empty string.
     * The getSerializable check works because a String is Serializable, so newInstance("1.2")
     * yields "1.2".
     */
    @ProvidePresenter
    DanfossUpdateDialogPresenter createPresenter() {
        String firmwareVersion = "";
        if (getArguments() != null && getArguments().getSerializable(BUNDLE_TYPE) != null) {
            firmwareVersion = getArguments().getString(BUNDLE_TYPE);
        }
        return new DanfossUpdateDialogPresenter(firmwareVersion);
    }

    @Override
    public void setDescriptionText(String version) {
        // The version is substituted into the description resource through String.format.
        descriptionText.setText(String.format(getString(R.string.danfoss_update_dialog_description), version));
    }

    @Override
    public void goToGooglePlayMarket() {
        // Tries the Play Store app's market: URI first. If no activity can handle it, it falls
        // back to the same listing as a web URL.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=com.danfoss.danfosseco")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.danfoss.danfosseco")));
        }
    }
}
