/*
 * Full-screen dialog that shows a connection diagram and lets the user tap one failing link
 * (Wi-Fi, internet, server) or an "other indication" button to open a matching alert. Every alert
 * is built the same way: a title and message, a cancel button that only dismisses, and a call
 * button that dismisses and then opens the phone dialer through callToSupportCenter. Views are
 * looked up in onViewCreated and then wired in bindClickListeners, so the wiring depends on those
 * lookups having run first. onCreate picks the full-screen style and onStart stretches the window
 * to fill the screen.
 */
package com.milelia.magicair.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.milelia.magicair.R;

import moxy.MvpAppCompatDialogFragment;

public class IndicationsDialogFragment extends MvpAppCompatDialogFragment {
    public static String TAG = "IndicationsDialogFragment";

    /**
     * These view fields stay null until onViewCreated assigns them, and every click handler in
     * bindClickListeners relies on them being set.
     */
    private View wifiImage;
    private View internetImage;
    private View serverImage;
    private View closeImage;
    private Button closeBtn;

    private Button otherIndicationBtn;

    private void showNoInternetDialog() {
        // Unlike the other alerts, this message joins two string resources with a single space and
        // then runs the result through Html.fromHtml, so any markup in those resources is rendered
        // rather than shown as text.
        String message = this.getString(R.string.wizard_new_dialog_not_internet_message_1)
                + " " + this.getString(R.string.wizard_new_dialog_not_internet_message_2);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);
        builder.setTitle(R.string.wizard_new_dialog_not_internet_title);
        builder.setMessage(Html.fromHtml(message));
        // Each alert pairs a static dismiss-only handler with an instance handler for the call
        // button, which needs the fragment to reach getString and startActivity.
        builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> dismissNoInternetDialog(dialog, which));
        builder.setPositiveButton(R.string.wizard_new_action_call, (dialog, which) -> callSupportFromNoInternet(dialog, which));
        builder.create().show();
    }

    /**
     * The which argument identifies the pressed button and is ignored, because each handler is
     * attached to exactly one button.
     */
    private static void dismissNoInternetDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void callSupportFromNoInternet(DialogInterface dialog, int which) {
        // The alert is dismissed before the dialer is launched, so it is already gone when the
        // user comes back to the app.
        dialog.dismiss();
        callToSupportCenter();
    }

    private static void dismissWifiDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void callSupportFromWifiError(DialogInterface dialog, int which) {
        dialog.dismiss();
        callToSupportCenter();
    }

    private void showNoWifiDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);
        builder.setTitle(R.string.wizard_new_dialog_not_wifi_connect_title);
        builder.setMessage(R.string.wizard_new_dialog_not_wifi_connect_dashboard_message);
        builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> dismissWifiDialog(dialog, which));
        builder.setPositiveButton(R.string.wizard_new_action_call, (dialog, which) -> callSupportFromWifiError(dialog, which));
        builder.create().show();
    }

    private static void dismissOtherIndicationDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void callSupportFromOtherIndication(DialogInterface dialog, int which) {
        dialog.dismiss();
        callToSupportCenter();
    }

    private void showOtherIndicationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);
        builder.setTitle(R.string.wizard_new_dialog_other_indication_dashboard_title);
        builder.setMessage(R.string.wizard_new_dialog_other_indication_dashboard_message);
        builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> dismissOtherIndicationDialog(dialog, which));
        builder.setPositiveButton(R.string.wizard_new_action_call, (dialog, which) -> callSupportFromOtherIndication(dialog, which));
        builder.create().show();
    }

    private static void dismissServerDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void callSupportFromServerError(DialogInterface dialog, int which) {
        dialog.dismiss();
        callToSupportCenter();
    }

    private void showServerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);
        builder.setTitle(R.string.wizard_new_dialog_not_server_connect_title);
        builder.setMessage(R.string.wizard_new_dialog_not_server_connect_dashboard_message);
        builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> dismissServerDialog(dialog, which));
        builder.setPositiveButton(R.string.wizard_new_action_call, (dialog, which) -> callSupportFromServerError(dialog, which));
        builder.create().show();
    }

    /**
     * The arguments bundle is empty and nothing here reads it back; setting it only means
     * getArguments returns a non-null bundle.
     */
    public static IndicationsDialogFragment newInstance() {
        Bundle args = new Bundle();

        IndicationsDialogFragment fragment = new IndicationsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after onViewCreated has filled the view fields; a view id missing from the layout
     * would leave a field null and make the matching setOnClickListener call throw.
     */
    private void bindClickListeners() {
        wifiImage.setOnClickListener(view -> onWifiImageClick(view));
        internetImage.setOnClickListener(view -> onInternetImageClick(view));
        serverImage.setOnClickListener(view -> onServerImageClick(view));
        otherIndicationBtn.setOnClickListener(view -> onOtherIndicationButtonClick(view));
        closeImage.setOnClickListener(view -> onCloseImageClick(view));
        closeBtn.setOnClickListener(view -> onCloseButtonClick(view));
    }

    private void onWifiImageClick(View view){
        showNoWifiDialog();
    }

    private void onInternetImageClick(View view){
        showNoInternetDialog();
    }

    private void onServerImageClick(View view){
        showServerDialog();
    }

    private void onOtherIndicationButtonClick(View view) {
        showOtherIndicationDialog();
    }

    /**
     * The close button and the close image both dismiss this whole fragment, not one of the
     * alerts.
     */
    private void onCloseButtonClick(View view) {
        dismiss();
    }

    private void onCloseImageClick(View view) {
        dismiss();
    }

    protected void callToSupportCenter(){
        // ACTION_DIAL opens the dialer with the support number already filled in but does not
        // place the call, so the user still confirms it and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.call_center_phone)));
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog or its window can be null, for example when the fragment is not being shown
        // as a dialog, so the animation style is set only when both exist; the attributes object
        // is changed in place.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // rather than in a later callback.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_failure_connection_bs_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // The window is sized in onStart because the dialog and its window exist by then;
        // MATCH_PARENT on both axes overrides the default wrap-content dialog size.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        otherIndicationBtn = view.findViewById(R.id.btn_other_indication);
        wifiImage = view.findViewById(R.id.img_bs_to_wifi);
        internetImage = view.findViewById(R.id.img_bs_to_internet);
        serverImage = view.findViewById(R.id.img_bs_to_server);
        closeImage = view.findViewById(R.id.img_close);
        TextView messageText = view.findViewById(R.id.text_description);
        closeBtn = view.findViewById(R.id.btn_close);

        bindClickListeners();
    }
}
