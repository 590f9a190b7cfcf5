/*
 * Dialog asking the user to rate the app, in two variants chosen by a Type passed through the
 * arguments: FIRST_INSTALL shows the base message and hides the what's-new button, while UPDATE
 * shows the update message and the button. onCreate reads the type, onViewCreated binds views with
 * ButterKnife and only then applies the type, and onResume sets the window width each time. The
 * positive button closes the dialog and opens the app's store page. The negative button opens
 * AskPhoneDialogFragment as a child and listens for its result, which sends a feedback email with
 * the returned phone number and then closes.
 */
package com.milelia.magicair.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.common.Dimens;
import com.milelia.magicair.ui.activities.TutorialWizardActivity;
import com.milelia.magicair.utils.FeedbackEmailManager;

import moxy.MvpAppCompatDialogFragment;

public class RateAppDialogFragment extends MvpAppCompatDialogFragment {
    public static final String TAG = "RateAppDialogFragment";

    public enum Type {
        FIRST_INSTALL,
        UPDATE
    }

    /**
     * Set only by readArguments; newInstance always stores a value, but a fragment created another
     * way leaves it null, and the switch in configureForType throws on a null enum.
     */
    private Type type;

    @BindView(R.id.message)
    TextView messageText;
    @BindView(R.id.btn_what_new)
    TextView whatNewBtn;

    private int getScreenWidth() {
        // Returns 0 when the fragment is detached; otherwise the width in pixels of the default
        // display.
        if (getActivity() == null) return 0;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    private void onFeedbackPhoneResult(String key, Bundle bundle) {
        // Acts only on the request key registered in showAskPhoneDialog; the phone string is
        // whatever the child put under "phone" and is null if absent.
        if (key.equals(".key_ASK_PHONE_DIALOG_REQUEST_KEY")) {
            String phone = bundle.getString("phone");
            FeedbackEmailManager formatter = new FeedbackEmailManager(getContext());
            formatter.feedbackMail(phone);
            close();
        }
    }

    private void close() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    private void readArguments() {
        if (getArguments() != null) {
            type = (Type) getArguments().getSerializable("RateAppDialogFragment.Type");
        }
    }

    private void showAskPhoneDialog() {
        AskPhoneDialogFragment askPhoneFragment = AskPhoneDialogFragment.newInstance(AskPhoneDialogFragment.Type.NEGATIVE_FEEDBACK);
        askPhoneFragment.show(getChildFragmentManager(), "AskPhoneDialogFragment");

        // Registered with this fragment as lifecycle owner, so the result is delivered only while
        // it is at least started, and the listener is removed when the fragment is destroyed.
        getChildFragmentManager()
                .setFragmentResultListener(
                        ".key_ASK_PHONE_DIALOG_REQUEST_KEY",
                        this,
                        (key, bundle) -> onFeedbackPhoneResult(key, bundle)
                );
    }

    private void updateDialogWidth() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // The 16 dp margin is subtracted once from the full screen width, not once per side; for
        // example, if it converts to 42 px on a 1080 px screen, the dialog becomes 1038 px wide.
        int marginSize = (int) Dimens.dpToPx(16.0F, getContext());
        windowParams.width = getScreenWidth() - marginSize;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(windowParams);
    }

    private void configureForType() {
        // The switch covers both Type values; messageText and whatNewBtn must already be bound,
        // which onViewCreated guarantees by binding first.
        switch (type) {
            case FIRST_INSTALL:
                setDialogMessage(R.string.rate_app_dialog_message);
                setVisibilityOfWhatNewBtn(false);
                break;
            case UPDATE:
                setDialogMessage(R.string.rate_app_dialog_message_update);
                setVisibilityOfWhatNewBtn(true);
                break;
        }
    }

    private void openStoreListing() {
        if (null != getActivity()) {
            final String appPackageName = getActivity().getPackageName();
            // The market scheme opens the store app; when no app handles it,
            // ActivityNotFoundException triggers a second attempt with the web address, and any
            // other exception is only printed.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static RateAppDialogFragment newInstance(@NonNull Type type) {
        Bundle args = new Bundle();
        args.putSerializable("RateAppDialogFragment.Type", type);
        RateAppDialogFragment fragment = new RateAppDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.img_close, R.id.negative_button, R.id.positive_button, R.id.btn_what_new})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                close();
                break;
            case R.id.negative_button:
                showAskPhoneDialog();
                break;
            case R.id.positive_button:
                // The dialog is dismissed before the store is opened, so it does not reappear when
                // the user returns.
                close();
                openStoreListing();
                break;
            case R.id.btn_what_new:
                if (getActivity() != null) {
                    // Started from the host activity, and the dialog is not closed, so it is still
                    // showing when the tutorial ends.
                    getActivity().startActivity(new Intent(getActivity(), TutorialWizardActivity.class));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rate_app_dialog_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDialogWidth();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        configureForType();
    }

    public void setDialogMessage(int messageId) {
        // Must be called after ButterKnife.bind, because messageText is null until then.
        messageText.setText(messageId);
    }

    public void setVisibilityOfWhatNewBtn(boolean visibility) {
        whatNewBtn.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
