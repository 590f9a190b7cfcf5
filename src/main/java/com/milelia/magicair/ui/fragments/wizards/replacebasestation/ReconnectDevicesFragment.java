/*
 * Displays the devices to reconnect as the last, full-screen step of the base-station replacement
 * wizard. The step is driven by ReconnectDevicesPresenter through the ReconnectDevicesView
 * methods. The presenter pushes the item list, error state and close requests, and the fragment
 * forwards Next clicks back to it. The toolbar title switches between two strings as the window
 * scrolls. A clickable part of the description text goes home and opens the screen for attaching a
 * device.
 */
package com.milelia.magicair.ui.fragments.wizards.replacebasestation;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.ReconnectDevicesPresenter;
import com.milelia.magicair.migratemvp.presentation.view.ReconnectDevicesView;
import com.milelia.magicair.ui.fragments.wizards.createlocation.AbsCreateLocationFragmentNew;
import com.milelia.magicair.utils.common.WrapLinearLayoutManager;

import java.util.List;
import java.util.Locale;

import moxy.presenter.InjectPresenter;

public class ReconnectDevicesFragment extends AbsCreateLocationFragmentNew implements ReconnectDevicesView {

    @InjectPresenter
    ReconnectDevicesPresenter presenter;

    @InjectView(R.id.list_devices)
    RecyclerView devicesList;
    @InjectView(R.id.btn_next)
    Button nextButton;
    @InjectView(R.id.text_connecting_manual_description)
    TextView manualDescriptionText;

    /**
     * Created on the first showData call. Later calls ignore their items and hasPvk arguments and
     * only refresh, so the presenter has to keep updating the list it passed first.
     */
    private ReconnectDeviceAdapter deviceAdapter;
    /**
     * Holds the last dialog from showErrorMessage so hideError can dismiss it.
     */
    private DialogFragment errorDialog;

    private void setupViews() {
        nextButton.setOnClickListener(this::onNextClicked);

        setupManualConnectLink();
        addScrollListener();
    }

    private void onNextClicked(View view) {
        presenter.nextClicked();
    }

    /**
     * Shows the second title once the first visible position is above 0, meaning the top item has
     * scrolled out. Otherwise it shows the default title, which includes an empty list where the
     * position is -1.
     */
    private void updateTitleOnScroll () {
        LinearLayoutManager layoutManager = (LinearLayoutManager) devicesList.getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        if(getActivity() != null)
            if(firstVisible > 0) {
                getActivity().setTitle(R.string.wizrad_new_reconnect_devices_toolbar_title_2);
            } else {
                getActivity().setTitle(R.string.wizrad_new_reconnect_devices_toolbar_title);
            }
    }

    private void addScrollListener() {
        // A ViewTreeObserver scroll listener fires for scroll changes anywhere in the window's
        // view tree, not only in this list.
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = this::updateTitleOnScroll;
        devicesList.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }

    private void setupManualConnectLink() {
        SpannableString spannableString = new SpannableString(getString(R.string.wizard_new_reconnect_devices_description_manual_connect));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Goes to the home screen first, then opens the attach-device screen.
                close();
                openAttachDeviceScreen();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the base ClickableSpan's link color but drops its underline.
                ds.setUnderlineText(false);
            }
        };

        int spanStart, spanEnd;

        // The link's character offsets are fixed per language: English uses 47 to 54, and every
        // other language uses 58 to 68. They must stay in step with the wording of the string
        // resource in each language.
        if(getResources().getConfiguration().locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            spanStart = 47;
            spanEnd = 54;
        } else {
            spanStart = 58;
            spanEnd = 68;
        }

        // If a translation is shorter than the offsets, setSpan throws. The exception is printed
        // and the text is still shown, without a link.
        try{
            spannableString.setSpan(clickableSpan, spanStart,
                    spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }catch(IndexOutOfBoundsException e){
            e.printStackTrace();
        }
        manualDescriptionText.setText(spannableString);
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
        manualDescriptionText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_reconnect_devices_new;
    }

    @Override
    public boolean isFullScreenWizardFragment() {
        return true;
    }

    @Override
    public void fillTitle() {
        // The getActivity null checks here and in updateTitleOnScroll skip the title when the
        // fragment is not attached.
        if(getActivity() != null)
            getActivity().setTitle(R.string.wizrad_new_reconnect_devices_toolbar_title);
    }

    @Override
    public void showData(List<ReconnectItem> items, boolean hasPvk) {
        if(deviceAdapter == null) {
            // hasPvk reaches the icon delegate only through this first construction.
            deviceAdapter = new ReconnectDeviceAdapter(items, getActivity(), hasPvk);
            devicesList.setLayoutManager(new WrapLinearLayoutManager(getContext()));
            devicesList.setAdapter(deviceAdapter);
            devicesList.setNestedScrollingEnabled(true);
        } else {
            deviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String message) {
        // Wraps the plain message in MagicAirApiException so the base class's error display can
        // show it.
        errorDialog = showErrorMessage(new MagicAirApiException(message));
    }

    @Override
    public void hideError() {
        if(errorDialog != null)
            errorDialog.dismiss();
    }

    @Override
    public void close() {
        goToHomeScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();

        hideExitBtn();
    }
}
