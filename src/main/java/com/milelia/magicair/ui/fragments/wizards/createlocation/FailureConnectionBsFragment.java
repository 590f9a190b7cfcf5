/*
 * Shows the wizard's failure screen for a base station that could not connect, in one of two modes
 * taken from the fragment arguments. onViewCreated does all the setup in a fixed order. It reads
 * the mode, copies the step progress from the hosting NewBsWizardActivity, blocks app back
 * navigation, lays out the views for the mode, sets the title and wires the clicks. Building the
 * screen adds to the activity's failure-attempt counter. Taps either open an AlertDialog that
 * explains a likely cause or restart the wizard through the inherited retryFromInitStation() or
 * retryFromBegin().
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.rakshakhegde.stepperindicator.StepperIndicator;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.migratemvp.presentation.view.NewBsWizardView;
import com.milelia.magicair.ui.activities.NewBsWizardActivity;
import com.milelia.magicair.utils.AndroidUtils;

public class FailureConnectionBsFragment extends AbsCreateLocationFragmentNew {

  public static final String TAG = "FailureConnectionBsFrag";
  @InjectView(R.id.img_icon)
  ImageView icon;
  @InjectView(R.id.text_description)
  TextView description;
  @InjectView(R.id.btn_again)
  Button againButton;
  @InjectView(R.id.btn_call)
  Button callButton;
  @InjectView(R.id.include_fail_bs_to_server)
  ViewGroup failServerLayout;
  @InjectView(R.id.img_bs_to_wifi)
  View bsToWifiImage;
  @InjectView(R.id.img_bs_to_internet)
  View bsToInternetImage;
  @InjectView(R.id.img_bs_to_server)
  View bsToServerImage;
  @InjectView(R.id.btn_other_indication)
  Button otherIndicationButton;
  @InjectView(R.id.indicator)
  StepperIndicator stepIndicator;
  /**
   * Filled from the "mode" argument that newInstance stores; applyModeLayout and showFailureGif
   * read it, so readModeArgument must run before them.
   */
  private Mode mode;

  private void readModeArgument() {
    if (getArguments() != null) {
      mode = (Mode) getArguments().getSerializable("mode");
    }
  }

  protected int getContainerViewId() {
    return R.layout.frag_failure_connection_bs;
  }

  public boolean isFullScreenWizardFragment() {
    return true;
  }

  /**
   * Adds one to the activity's failure count, or two when the inherited isChangeWifiBs() is true;
   * does nothing while the fragment has no activity. The cast expects the host to be
   * NewBsWizardActivity.
   */
  private void incrementFailureAttempts() {
    if (getActivity() != null) {
      ((NewBsWizardActivity) getActivity()).incrementCountOfFailureAttempts();
      if (isChangeWifiBs()) {
        ((NewBsWizardActivity) getActivity()).incrementCountOfFailureAttempts();
      }
    }
  }

  /**
   * The again button goes straight back to the station-init step and the other-indication button
   * restarts the whole wizard. The call button contacts support, and each of the three indicator
   * images opens its own explanation dialog.
   */
  private void bindClickListeners() {
    againButton.setOnClickListener(this::onAgainClicked);
    callButton.setOnClickListener(this::onCallClicked);
    bsToWifiImage.setOnClickListener(this::onBsToWifiClicked);
    bsToInternetImage.setOnClickListener(this::onBsToInternetClicked);
    bsToServerImage.setOnClickListener(this::onBsToServerClicked);
    otherIndicationButton.setOnClickListener(this::onOtherIndicationClicked);
  }

  private void onAgainClicked(View v) {
    retryFromInitStation();
  }

  private void onCallClicked(View v) {
    callToSupportCenter();
  }

  private void onBsToWifiClicked(View v) {
    showNotWifiConnectDialog();
  }

  private void onBsToInternetClicked(View v) {
    showNotInternetDialog();
  }

  private void onBsToServerClicked(View v) {
    showNotServerConnectDialog();
  }

  private void onOtherIndicationClicked(View v) {
    retryFromBegin();
  }

  /**
   * Cancel on each of the three dialogs only dismisses it; these handlers are static because they
   * use no fragment state.
   */
  private static void onInternetDialogCancel(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  /**
   * The positive button of the no-internet dialog dismisses it and restarts the wizard from the
   * beginning.
   */
  private void onInternetDialogSettings(DialogInterface dialog, int which) {
    dialog.dismiss();
    retryFromBegin();
  }

  private static void onWifiDialogCancel(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private void onWifiDialogSettings(DialogInterface dialog, int which) {
    dialog.dismiss();
    retryFromBegin();
  }

  private static void onServerDialogCancel(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  /**
   * The connect button of the server dialog goes back to the station-init step, as the again
   * button does.
   */
  private void onServerDialogConnect(DialogInterface dialog, int which) {
    dialog.dismiss();
    retryFromInitStation();
  }

  /**
   * The message is built as HTML so that the selected Wi-Fi name shows in bold between two
   * localized parts; for a network "Home" the middle reads "<b> Home </b>". This needs a selected
   * network in the location config.
   */
  private void showNotInternetDialog() {
    String selectWifiSSID = getLocationConfig().getSelectedWifi().getName();
    String description = getString(R.string.wizard_new_dialog_not_internet_message_1)
            + "<b> " + selectWifiSSID + " </b>"
            + getString(R.string.wizard_new_dialog_not_internet_message_2);

    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);

    dialogBuilder.setTitle(R.string.wizard_new_dialog_not_internet_title);
    dialogBuilder.setMessage(Html.fromHtml(description));

    dialogBuilder.setNegativeButton(R.string.action_cancel, FailureConnectionBsFragment::onInternetDialogCancel);

    dialogBuilder.setPositiveButton(R.string.wizard_new_action_setting, this::onInternetDialogSettings);

    AlertDialog dialog = dialogBuilder.create();
    dialog.show();
  }

  private void showNotWifiConnectDialog() {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);

    dialogBuilder.setTitle(R.string.wizard_new_dialog_not_wifi_connect_title);
    dialogBuilder.setMessage(R.string.wizard_new_dialog_not_wifi_connect_message);

    dialogBuilder.setNegativeButton(R.string.action_cancel, FailureConnectionBsFragment::onWifiDialogCancel);
    dialogBuilder.setPositiveButton(R.string.wizard_new_action_setting, this::onWifiDialogSettings);
    AlertDialog dialog = dialogBuilder.create();
    dialog.show();
  }

  private void showNotServerConnectDialog() {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);

    dialogBuilder.setTitle(R.string.wizard_new_dialog_not_server_connect_title);
    dialogBuilder.setMessage(R.string.wizard_new_dialog_not_server_connect_message);


    dialogBuilder.setNegativeButton(R.string.action_cancel, FailureConnectionBsFragment::onServerDialogCancel);

    dialogBuilder.setPositiveButton(R.string.wizard_new_action_connect, this::onServerDialogConnect);

    AlertDialog dialog = dialogBuilder.create();
    dialog.show();
  }

  private void disableAppBack() {
    setEnableAppBack(false);
  }

  /**
   * Shows the call button only when the activity reports manual Wi-Fi mode, sets the again label,
   * and counts the failure exactly once through incrementFailureAttempts in either branch.
   */
  private void updateAgainAndCallButtons() {
    if (getActivity() != null) {
      boolean isChangeWifiBs = ((NewBsWizardView) getActivity()).isManualWiFiMode();
      callButton.setVisibility(isChangeWifiBs ? View.VISIBLE : View.GONE);

      int actionAgainResId = R.string.wizard_new_action_again;
      if (isChangeWifiBs) {
        againButton.setText(actionAgainResId);
        incrementFailureAttempts();
      } else {
        incrementFailureAttempts();
        int res = ((NewBsWizardView) getActivity()).isManualWiFiMode() ?
                R.string.wizard_new_connect_manual_again : actionAgainResId;
        againButton.setText(res);
      }
    }
  }

  /**
   * Glide decodes the mode's raw resource as an animated GIF into the icon and ties the load to
   * this fragment's lifecycle.
   */
  private void showFailureGif() {
    Glide.with(this).asGif().load(mode.getGif()).into(icon);
  }

  /**
   * The width is one step's size from AndroidUtils.dpToPx times the step count, so 4 steps at 50
   * px each give 200 px. The layout params object is changed in place.
   */
  private void adjustStepIndicatorWidth() {
    int countSteps = stepIndicator.getStepCount();
    float targetWidth = AndroidUtils.dpToPx(getContext(),
            getResources().getInteger(R.integer.step_indicator_step_width))
            * countSteps;
    ViewGroup.LayoutParams layoutParams = stepIndicator.getLayoutParams();
    layoutParams.width = (int)targetWidth;
  }

  /**
   * The step count must be set before adjustStepIndicatorWidth, which reads it back through
   * getStepCount().
   */
  private void updateStepIndicator() {
    if (getActivity() != null) {
      stepIndicator.setStepCount(((NewBsWizardActivity) getActivity()).getCountSteps());
      stepIndicator.setCurrentStep(((NewBsWizardActivity) getActivity()).getCurrentStep());
      adjustStepIndicatorWidth();
    }
  }

  /**
   * Stores the mode in the arguments Bundle under "mode", the key readModeArgument reads, so the
   * mode is restored when the framework recreates the fragment.
   */
  public static FailureConnectionBsFragment newInstance(Mode mode) {
    Bundle args = new Bundle();
    args.putSerializable("mode", mode);
    FailureConnectionBsFragment fragment = new FailureConnectionBsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * BS_TO_WIFI shows the again button, hides the server layout with its three indicator images,
   * and counts the failure inside updateAgainAndCallButtons. It then loads the GIF and
   * description. BS_TO_SERVER counts the failure directly, hides the again button and shows the
   * server layout. It sets no GIF or description, so the layout's own content stays.
   */
  private void applyModeLayout() {
    switch (mode) {
      case BS_TO_WIFI:
        againButton.setVisibility(View.VISIBLE);
        failServerLayout.setVisibility(View.GONE);
        updateAgainAndCallButtons();
        showFailureGif();
        description.setText(mode.getDescription());
        break;
      case BS_TO_SERVER:
        incrementFailureAttempts();
        againButton.setVisibility(View.GONE);
        failServerLayout.setVisibility(View.VISIBLE);
        boolean isChangeWifiBs = ((NewBsWizardView) getActivity()).isManualWiFiMode();
        callButton.setVisibility(isChangeWifiBs ? View.VISIBLE : View.GONE);
        break;
      default:
        break;
    }
  }

  @Override public void fillTitle() {
    if (getActivity() != null) {
      getActivity().setTitle(R.string.wizard_new_failure_title);
    }
  }

  /**
   * readModeArgument comes first because applyModeLayout depends on the mode. Click listeners are
   * bound last, after the views are configured.
   */
  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    readModeArgument();
    updateStepIndicator();
    disableAppBack();
    applyModeLayout();
    fillTitle();
    bindClickListeners();
  }

  /**
   * Each constant pairs a raw GIF resource with a description string resource; enums are
   * Serializable, which lets newInstance put them in a Bundle.
   */
  public enum Mode {
    BS_TO_WIFI (R.raw.fail_bs_to_wifi, R.string.wizard_new_failure_description_bs_to_wifi),
    BS_TO_SERVER (R.raw.fail_bs_to_server, R.string.wizard_new_failure_description_bs_to_server);

    private final int rawResId;
    private final int descriptionResId;

    Mode(int rawResId, int descriptionResId) {
      this.rawResId = rawResId;
      this.descriptionResId = descriptionResId;
    }

    public int getDescription() {
      return descriptionResId;
    }

    public int getGif() {
      return rawResId;
    }
  }
}
