/*
 * Wi-Fi step of the base-station wizard. It shows the phone's current network, collects its
 * password and forwards each user action and system event to InitWifiNetworkPresenter. The
 * presenter then drives the screen through the InitWifiNetworkView methods implemented here.
 * onViewCreated sets up the help text, click listeners, network-state listening, selected-network
 * updates from the activity and a stream of password edits. Reading the network needs location:
 * requestPermission first checks the system location settings through Play services, possibly via
 * a resolution dialog that returns in onActivityResult, and only then asks for
 * ACCESS_FINE_LOCATION. onDestroyView releases the password subscription and the network callback.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.migratemvp.presentation.presenter.InitWifiNetworkPresenter;
import com.milelia.magicair.migratemvp.presentation.view.InitWifiNetworkView;
import com.milelia.magicair.migratemvp.presentation.view.SelectedWifiStorage;
import com.milelia.magicair.ui.activities.NewBsWizardActivity;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.utils.common.KeyboardUtils;
import com.milelia.magicair.utils.common.LocationSettingsRequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import rx.Observer;

public class InitWifiNetworkFragment extends AbsCreateLocationFragmentNew implements InitWifiNetworkView {
  public static final String TAG = "InitWifiNetworkFragment";
  @InjectView(R.id.btn_next) Button nextButton;
  @InjectView(R.id.btn_another_network) Button anotherNetworkButton;
  @InjectView(R.id.frag_new_location_set_wifi_settings_text_view_name) TextView currentWifiNameView;
  @InjectView(R.id.frag_new_location_set_wifi_settings_edit_text_password) TextInputEditText passwordEditText;
  @InjectView(R.id.frag_new_location_set_wifi_settings_layout_password) TextInputLayout passwordLayout;
  @InjectView(R.id.progress_init_wifi) ProgressBar progressBar;
  @InjectView(R.id.text_choose_another_network) TextView chooseAnotherNetworkView;
  /**
   * Package-private so the generated presenters binder can assign it after building the presenter
   * with createWifiPresenter().
   */
  @InjectPresenter InitWifiNetworkPresenter presenter;
  @InjectView(R.id.text_permission_required) TextView permissionRequiredView;
  @InjectView(R.id.text_help_xiaomi) TextView xiaomiHelpView;
  /**
   * Kept in fields so onDestroyView can unregister the callback and dispose of the password
   * stream.
   */
  private ConnectivityManager connectivityManager;
  private ConnectivityManager.NetworkCallback networkCallback;
  private Disposable passwordSubscription;

  /**
   * Above API level 24 a default-network callback reports on each onAvailable, passing true when
   * the active network is not metered. Older devices use the CONNECTIVITY_ACTION broadcast and
   * pass true only when it carries a connected NetworkInfo. Either way the presenter receives one
   * boolean per event.
   */
  private void registerWifiStateListener() {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N && getActivity() != null) {
      connectivityManager = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
      if (connectivityManager != null) {
        networkCallback = new ConnectivityManager.NetworkCallback() {
          @Override public void onAvailable(Network network) {
            super.onAvailable(network);

            presenter.wifiStateChanged(!connectivityManager.isActiveNetworkMetered());
          }

          // Only calls super, so losing the network does not notify the presenter.
          @Override public void onLost(Network network) {
            super.onLost(network);
          }
        };
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
      }
    } else {
      registerBroadcastReciever(new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
          NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
          presenter.wifiStateChanged(networkInfo != null && networkInfo.isConnected());
        }
      }, ConnectivityManager.CONNECTIVITY_ACTION);
    }
  }
  @Override public void clearPasswordField() {
    passwordEditText.setText("");
  }
  /**
   * The name, "choose another network" and "permission required" views form three exclusive
   * states; this method and the two below each show one and hide the others.
   */
  @Override public void fillCurrentWifiSSID(String ssid) {
    currentWifiNameView.setText(ssid);
    chooseAnotherNetworkView.setVisibility(View.GONE);
    permissionRequiredView.setVisibility(View.GONE);
    currentWifiNameView.setVisibility(View.VISIBLE);
  }
  @Override public void hideBackButton() {
    setEnableAppBack(false);
  }
  @Override public void chooseAnotherNetworkState() {
    chooseAnotherNetworkView.setVisibility(View.VISIBLE);
    permissionRequiredView.setVisibility(View.GONE);
    currentWifiNameView.setVisibility(View.GONE);
  }
  @Override public void permissionRequiredState() {
    chooseAnotherNetworkView.setVisibility(View.GONE);
    permissionRequiredView.setVisibility(View.VISIBLE);
    currentWifiNameView.setVisibility(View.GONE);
  }
  @Override public void fillPassword(String password) {
    passwordEditText.setText(password);
  }
  @Override public void setPasswordFieldHintText(int hintResId) {
    passwordLayout.setHint(getString(hintResId));
  }
  @Override public void setEnablingOfPasswordField(boolean enabled) {
    passwordEditText.setEnabled(enabled);
  }
  @Override public void setEnablingOfNextBtn(boolean canMoveNext) {
    nextButton.setEnabled(canMoveNext);
  }
  @Override public void setVisibilityOfXioamiHelpText(boolean visible) {
    xiaomiHelpView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
  /**
   * INVISIBLE rather than GONE keeps the name's space in the layout while the progress bar takes
   * its place.
   */
  @Override public void showProgress() {
    currentWifiNameView.setVisibility(View.INVISIBLE);
    progressBar.setVisibility(View.VISIBLE);
  }
  @Override public void hideProgress() {
    currentWifiNameView.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.INVISIBLE);
  }

  /**
   * Turns part of the permission text into a link that calls requestPermission, with no underline.
   * The range is 0 to 10 for English; otherwise targetWithRu is 20 - 10 = 10, so the range is 10
   * to 20. If the string is shorter than the end offset, setSpan throws, the exception is caught
   * and the text is shown without a link.
   */
  private void setupPermissionRequiredText() {
    SpannableString spannableString = new SpannableString(getString(R.string.wizard_new_init_wi_fi_permission_required));
    ClickableSpan span = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        requestPermission();
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
      }
    };
    boolean isLanguageEnglish = getResources().getConfiguration().locale.getLanguage().equals(Locale.ENGLISH.getLanguage());
    int startWithRu = 20;
    int targetWithRu = startWithRu - 10;
    int start = isLanguageEnglish ? 0 : targetWithRu;
    int target = isLanguageEnglish ? 10 : startWithRu;
    try {
      spannableString.setSpan(span, start, target, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } catch (IndexOutOfBoundsException e) {
      e.printStackTrace();
    }

    permissionRequiredView.setText(spannableString);
    // LinkMovementMethod is what passes taps to the ClickableSpan.
    permissionRequiredView.setMovementMethod(LinkMovementMethod.getInstance());
  }
  /**
   * First step of the chain: location settings check, then the runtime permission request.
   */
  @Override public void requestPermission() {
    checkLocationSettings(LocationSettingsRequestFactory.create());
  }

  private void onLocationSettingsResolved(LocationSettingsResponse locationSettingsResponse) {
    requestLocationPermission();
  }
  /**
   * Failures other than ResolvableApiException are dropped with no feedback. Starting the
   * resolution from the fragment sends its result, under request code 1935, to this fragment's
   * onActivityResult.
   */
  private void onLocationSettingsFailed(Exception e) {
    if (e instanceof ResolvableApiException) {
      // Location settings are not satisfied, but the user can fix them from a system dialog;
      // the result arrives in onActivityResult().
      try {
        ResolvableApiException resolvable = (ResolvableApiException) e;
        startIntentSenderForResult(resolvable.getResolution().getIntentSender(), 1935, null, 0, 0, 0, null);
      } catch (IntentSender.SendIntentException sendEx) {
        // Ignore the error.
      }
    }
  }
  public boolean isFullScreenWizardFragment() {
    return false;
  }
  @Override public int getIconResource() {
    return R.raw.init_wi_fi;
  }
  private void onNextClicked(View v) {
    presenter.nextClicked();
  }
  private void onWifiNameClicked(View v) {
    presenter.wifiNameClicked();
  }
  private void onAnotherNetworkClicked(View v) {
    presenter.anotherNetworksClicked();
  }
  /**
   * requestEach emits one Permission per requested permission; only fine location is requested, so
   * this runs once per request.
   */
  private void onPermissionResult(Permission permission) throws Exception {
    if (permission.granted) {
      presenter.onPermissionGranted();
    } else {
      presenter.onPermissionDenied();
    }
  }

  private void onFreeWifiClicked(DialogInterface dialog, int which) {
    presenter.isFreeWiFiClicked();
  }

  private static void onFreeWifiDialogCancel(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  /**
   * Does nothing without an activity; each result goes to onPermissionResult.
   */
  private void requestLocationPermission() {
    if (getActivity() != null) {
      new RxPermissions(getActivity())
              .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
              .subscribe(this::onPermissionResult);
    }
  }
  /**
   * Only hosts that implement SelectedWifiStorage are subscribed; each emitted network is passed
   * to presenter.wifiSSIDchanged, and completion and errors are ignored.
   */
  private void subscribeWifiSelection() {
    if (getActivity() != null && getActivity() instanceof SelectedWifiStorage) {
      ((SelectedWifiStorage)getActivity()).subscribeToSelectedWifiChanges(new Observer<WifiNetworkInfo>() {
        @Override public void onCompleted() {

        }
        @Override public void onError(Throwable e) {

        }
        @Override public void onNext(WifiNetworkInfo wifiNetworkInfo) {
          presenter.wifiSSIDchanged(wifiNetworkInfo);
        }
      });
    }
  }
  /**
   * skip(1) drops the current text that RxTextView emits on subscription, so the presenter only
   * sees later changes; these include text set by fillPassword and clearPasswordField.
   */
  private void subscribePasswordChanges() {
    passwordSubscription = RxTextView.textChanges(passwordEditText)
            .skip(1)
            .map(CharSequence::toString)
            .subscribe(presenter::passwordChanged);
  }
  protected int getContainerViewId() {
    return R.layout.frag_init_wi_fi_network;
  }

  /**
   * Passing the activity to the Task listeners scopes them to that activity's lifecycle; both are
   * skipped when there is no activity.
   */
  private void checkLocationSettings(LocationSettingsRequest request) {
    if (getActivity() != null) {
      SettingsClient client = LocationServices.getSettingsClient(getActivity());
      Task<LocationSettingsResponse> task = client.checkLocationSettings(request);
      task.addOnSuccessListener(getActivity(), this::onLocationSettingsResolved);
      task.addOnFailureListener(getActivity(), this::onLocationSettingsFailed);
    }
  }

  /**
   * getText keeps the string resource's annotation spans, which the cast to SpannedString relies
   * on. Each annotation with key "color" and value "accent" gets the accent color and a click that
   * calls presenter.xiaomiHelpTextClicked over the same range. Other annotations are ignored.
   * Despite its name, colorResId holds the resolved color value.
   */
  private void setupXiaomiHelpText() {
    SpannedString orig = (SpannedString) getText(R.string.wizard_new_init_wi_fi_xiaomi_help_text);
    Annotation[] annotations = orig.getSpans(0, orig.length(), Annotation.class);
    SpannableString message = new SpannableString(orig);
    for (Annotation annotation : annotations) {
      if (annotation.getKey().equals("color")) {
        if (annotation.getValue().equals("accent")) {
          int colorResId = ContextCompat.getColor(getContext(), R.color.accent);
          message.setSpan(new ForegroundColorSpan(colorResId),
                  orig.getSpanStart(annotation), orig.getSpanEnd(annotation),
                  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
              presenter.xiaomiHelpTextClicked();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
              ds.setUnderlineText(false);
            }
          }, orig.getSpanStart(annotation), orig.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
    }
    xiaomiHelpView.setMovementMethod(LinkMovementMethod.getInstance());
    xiaomiHelpView.setText(message);
  }

  private void initViews() {
    nextButton.setOnClickListener(this::onNextClicked);
    currentWifiNameView.setOnClickListener(this::onWifiNameClicked);
    anotherNetworkButton.setOnClickListener(this::onAnotherNetworkClicked);
    setupPermissionRequiredText();
    subscribeWifiSelection();
    registerWifiStateListener();
    subscribePasswordChanges();
  }

  /**
   * Called by the generated binder. The WifiManager comes from the application context and stays
   * null when the fragment has no activity; the Handler is bound to the main looper.
   */
  @ProvidePresenter InitWifiNetworkPresenter createWifiPresenter() {
    WifiManager wifiManager = null;
    if(getActivity() != null) {
      wifiManager = (WifiManager)getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
    return new InitWifiNetworkPresenter(wifiManager, getResources(), new Handler(Looper.getMainLooper()), getLocationConfig());
  }

  @Override public void showIsFreeWiFiDialog() {
    if (getContext() != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);
      builder.setTitle(R.string.wizard_new_init_wi_fi_free_dialog_title);
      builder.setMessage(R.string.wizard_new_init_wi_fi_free_dialog_message);
      builder.setPositiveButton(R.string.wizard_new_init_wi_fi_free_dialog_positive_btn, this::onFreeWifiClicked);
      builder.setNegativeButton(R.string.wizard_new_init_wi_fi_free_dialog_negative_btn, InitWifiNetworkFragment::onFreeWifiDialogCancel);
      AlertDialog dialog = builder.create();
      dialog.show();
    }
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupXiaomiHelpText();
    initViews();
  }

  /**
   * Only the location-settings resolution, request code 1935, is handled: OK continues to the
   * permission request, and any other result shows a snackbar saying geolocation is not enabled.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1935) {
      if (resultCode == Activity.RESULT_OK) {
        requestLocationPermission();
      } else {
        ShowMessageManager.showSnackBar(getView(),
                getString(R.string.error_geolocation_is_not_enabled),
                0);
      }
    }
  }

  @Override
  public void goToNextScreen() {
    // Hides the keyboard for the focused view before moving on; this needs an attached activity.
    KeyboardUtils.hideKeyboard(getActivity().getCurrentFocus());
    goNext();
  }

  @Override public void openXiaomiWiFiPreferences() {
    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
    startActivity(intent);
  }

  /**
   * Swaps this step for the network scan screen through the activity's replaceFragment.
   */
  @Override
  public void openScanWiFiNetworksScreen() {
    if (getActivity() != null) {
      ((NewBsWizardActivity)getActivity())
              .replaceFragment(ScanWifiNetworksFragment.newInstance(),
                      "ScanWifiNetworksFragmen");
    }
  }

  /**
   * Disposing stops password events from reaching the presenter once the views are gone. The
   * callback is set to null after unregistering, so a later pass skips it.
   */
  @Override public void onDestroyView() {
    if (!passwordSubscription.isDisposed()) {
      passwordSubscription.dispose();
    }
    if (connectivityManager != null && networkCallback != null) {
      connectivityManager.unregisterNetworkCallback(networkCallback);
      networkCallback = null;
    }
    super.onDestroyView();
  }
}
