/*
 * Shows the zones of the selected location in a pull-to-refresh list and runs the screen's server
 * actions: loading, creating zones, removing devices or the location, replacing the base station
 * and skipping the turbo-mode warning. Each action goes through one LoaderCallback keyed by
 * resource id. The fields location, createZoneRequest and deviceToRemove must be set before the
 * matching loader is restarted, because onLoaderCreate reads them then. Results from loaders,
 * broadcasts and the host activity all go through refreshZones. refreshZones redraws the adapter
 * only when no touch gesture is in progress on the list, as tracked in lastState.
 */
package com.milelia.magicair.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.event.DialogEvents;
import com.milelia.magicair.anlibLibrary.event.Event;
import com.milelia.magicair.anlibLibrary.event.OnFragmentEventListener;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceErrors;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.location.ConnectionState;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.location.ReplaceBaseStationResponse;
import com.milelia.magicair.data.location.UpdateStatus;
import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.data.zone.ZoneType;
import com.milelia.magicair.loaders.CreateZoneLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.LocationLoader;
import com.milelia.magicair.loaders.RemoveDeviceLoader;
import com.milelia.magicair.loaders.RemoveLocationLoader;
import com.milelia.magicair.loaders.ReplaceBsLoader;
import com.milelia.magicair.loaders.SkipTurboModeWarningLoader;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView;
import com.milelia.magicair.migratemvp.presentation.view.NavigationDrawerContainerView;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.services.MagicAirService;
import com.milelia.magicair.ui.activities.AbsWizardActivity;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.activities.FilterChangeActivity;
import com.milelia.magicair.ui.activities.NewBsWizardActivity;
import com.milelia.magicair.ui.activities.settings.LocationSettingsActivity;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.home.ZoneAdapter;
import com.milelia.magicair.ui.dialogs.AddZoneDialogFragment;
import com.milelia.magicair.ui.dialogs.IqUnavailableDialogFragment;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.utils.StringUtilities;
import com.milelia.magicair_v2.ui.fragments.faq.BioSafetyFaqDialogFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Receives zone-list actions from ZoneAdapter, dialog results from child fragments and FAQ clicks,
 * and turns them into loader runs or activity launches.
 */
public class HomeFragment extends MagicAirFragment implements UpdateLocationListener, ZoneAdapter.ActionListener,
                                                              OnFragmentEventListener, OnFaqClickListener,
                                                              BioSafetyFaqDialogFragment.BioSafetyFaqDialogFragmentListener,
                                                              IqUnavailableDialogFragment.IqUnavailableDialogFragmentListener {

  /**
   * The tag identifies the add-zone dialog, so onFragmentEvent acts only on that dialog's positive
   * result.
   */
  private static final String ADD_ZONE_DIALOG_TAG = "HomeFragment.add_zone_dialog";
  private static final String ERROR_DIALOG_TAG = "HomeFragment.error_dialog";

  @InjectView(R.id.list_zones)
  RecyclerView zoneList;
  @InjectView(R.id.frag_home__view_local_mode)
  View localModeView;

  @InjectView(R.id.swipe_p2r_view)
  SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A null location means no location is selected. refreshZones then clears the list, the options
   * menu is not inflated and a pull-to-refresh just stops the spinner.
   */
  private Location location;

  private LinearLayoutManager layoutManager;

  private ZoneAdapter zoneAdapter;

  /**
   * onLoaderCreate reads this field for create_zone_loader, so it must be assigned before that
   * loader is restarted.
   */
  private CreateZoneRequest createZoneRequest;
  /**
   * onLoaderCreate reads this field for loader_remove_device, so removeDevice stores it before
   * restarting the loader.
   */
  private DeviceShortInfo deviceToRemove;

  private MenuItem settingsMenuItem;
  private MenuItem lockMenuItem;

  /**
   * Holds the last MotionEvent action seen on the zone list. -1 means no touch has been recorded
   * since the fragment was created or since the last settings broadcast.
   */
  private int lastState = -1;

  private LoaderCallback loaderCallback = new LoaderCallback(this) {
    @Override
    protected Loader<LoaderResult> onLoaderCreate(final int id, final Bundle args) {
      // Any id not listed here throws, so every new loader id needs a case here and in the result
      // handlers.
      switch (id) {
        case R.id.location_loader:
          return new LocationLoader(getContext(), location.getGuid());
        case R.id.loader_skip_turbo_mode_warning:
          // The device comes from the "device" key that skipTurboModeWarning puts into the bundle.
          return new SkipTurboModeWarningLoader(getContext(), (DeviceShortInfo) args.getSerializable("device"));
        case R.id.replace_bs_loader:
          return new ReplaceBsLoader(getActivity(), location.getGuid());
        case R.id.create_zone_loader:
          return new CreateZoneLoader(getActivity(), createZoneRequest, location.getGuid());
        case R.id.loader_remove_device:
          return new RemoveDeviceLoader(getContext(), deviceToRemove);
        case R.id.remove_location_loader:
          return new RemoveLocationLoader(getContext(), location.getGuid());
        default:
          throw new IllegalArgumentException("Incorrect loader id = " + id);
      }
    }

    @Override
    protected void onLoaderSuccess(final Loader<LoaderResult> loader, @NonNull final LoaderResult result) {
      // The finished loader is destroyed before its result is handled. The replace-bs case also
      // destroys it again by its own id.
      destroyLoader(loader.getId());
      switch (loader.getId()) {
        case R.id.replace_bs_loader:
          setContentProgress(false);
          destroyLoader(R.id.replace_bs_loader);

          final ReplaceBaseStationResponse replaceBaseStationResponse = result.getTypedAnswer();
          // Opens the base-station wizard in SETTING_BS mode with the server response for the
          // current location.
          NewBsWizardActivity.startActivity(getActivity(), location, replaceBaseStationResponse,
                                            AbsWizardActivity.WizardType.SETTING_BS);

          break;
        case R.id.location_loader:
          // The fresh location replaces the field, then the zones are redrawn and both the content
          // progress and the pull-to-refresh spinner are cleared.
          location = result.getTypedAnswer();
          refreshZones(location);
          setContentProgress(false);
          swipeRefreshLayout.setRefreshing(false);
          break;
        case R.id.create_zone_loader:
          setContentProgress(false);
          // After a zone is created, the location is reloaded so the new zone shows up in the
          // list.
          restartLoader(R.id.location_loader, loaderCallback);
          break;
        case R.id.loader_skip_turbo_mode_warning:
          break;
        case R.id.remove_location_loader:
          // The host activity handles the removed location. location_loader is not restarted here,
          // so the removed location is not reloaded.
          getHomeActivity().onRemoveLocation(location);
          setContentProgress(false);
          break;
        case R.id.loader_remove_device:
          break;
        default:
          throw new IllegalArgumentException("Incorrect loader id = " + loader.getId());
      }
    }

    @Override
    protected void onLoaderError(final Loader<LoaderResult> loader, final MagicAirApiException exception) {
      // Only location_loader gets extra handling: the list is enabled again and the loader is
      // destroyed. If the fragment is detached, the method returns early, so the base error
      // handling is skipped for this loader.
      if (loader.getId() == R.id.location_loader) {
        zoneList.setEnabled(true);
        destroyLoader(R.id.location_loader);
        if(!isAdded())
          return;
        swipeRefreshLayout.setRefreshing(false);
      }
      super.onLoaderError(loader, exception);
    }

    // Obsolete data for the location is shown as if it were a success, so the list is filled from
    // the cached answer. The skip-turbo loader ignores it, and any other id throws.
    @Override
    protected void onLoaderObsoleteData(final Loader<LoaderResult> loader, final LoaderResult obsoleteData) {
      switch (loader.getId()) {
        case R.id.location_loader:
          destroyLoader(loader.getId());
          location = obsoleteData.getTypedAnswer();
          refreshZones(location);
          setContentProgress(false);
          swipeRefreshLayout.setRefreshing(false);
          break;
        case R.id.loader_skip_turbo_mode_warning:
          break;
        default:
          throw new IllegalArgumentException("Incorrect loader id = " + loader.getId());
      }
    }
  };

  /**
   * Runs on pull-to-refresh. It reloads only when a location is selected and no removal of that
   * location is running. Otherwise it stops the spinner at once, so it doesn't keep spinning with
   * no request behind it.
   */
  private void refreshLocation() {
    if (location != null && !loaderExistAndStarted(R.id.remove_location_loader)) {
      restartLoader(R.id.location_loader, loaderCallback);
    } else {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * Returns true while a gesture is in progress. For example, after ACTION_DOWN (0) or ACTION_MOVE
   * (2) it returns true and refreshZones skips the update. After ACTION_UP (1), ACTION_CANCEL (3)
   * or with no touch recorded (-1), it returns false and the zones are redrawn.
   */
  private boolean isStateNormal() {
    return ((lastState != MotionEvent.ACTION_UP) && (lastState != MotionEvent.ACTION_CANCEL) && (lastState != -1));
  }

  @Override
  protected int getContainerViewId() {
    return R.layout.frag_home;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This call is needed so that onCreateOptionsMenu is called for this fragment.
    setHasOptionsMenu(true);

    // The adapter is built once per fragment instance and attached again in onViewCreated each
    // time the view is recreated.
    zoneAdapter = new ZoneAdapter(getContext(), getChildFragmentManager(), this, getMvpDelegate());
    zoneAdapter.setActionListener(this);
    // The first location comes from the host activity and may be null.
    location = getHomeActivity().getSelectedLocation();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

    zoneList.setAdapter(zoneAdapter);
    zoneList.setLayoutManager(layoutManager);

    swipeRefreshLayout.setOnRefreshListener(() -> refreshLocation());

    // The listener only records touch actions into lastState. It returns false from
    // onInterceptTouchEvent, so scrolling and item clicks are not affected.
    zoneList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

      @Override
      public boolean onInterceptTouchEvent(final RecyclerView rv, final MotionEvent e) {
        lastState = e.getAction();
        return false;
      }

      @Override
      public void onTouchEvent(final RecyclerView rv, final MotionEvent e) {
        lastState = e.getAction();
      }

      @Override
      public void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {

      }
    });

  }

  @Override
  public void createNewZone() {
    // The dialog's result comes back through onFragmentEvent, which matches it by
    // ADD_ZONE_DIALOG_TAG.
    new AddZoneDialogFragment().showAllowingStateLoss(getChildFragmentManager(), ADD_ZONE_DIALOG_TAG);
  }

  @Override
  public void removeDevice(final DeviceShortInfo device) {
    deviceToRemove = device;
    restartLoader(R.id.loader_remove_device, loaderCallback);
  }

  @Override
  public void skipTurboModeWarning(final DeviceShortInfo deviceInfo) {
    final Bundle args = new Bundle();
    // The device is passed in the loader bundle, not in a field, and read back under the same
    // "device" key in onLoaderCreate.
    args.putSerializable("device", deviceInfo);
    restartLoader(R.id.loader_skip_turbo_mode_warning, args, loaderCallback);
  }

  @Override
  public void showIqDeviceUnavailableDialog(final DeviceType deviceFamily) {
    IqUnavailableDialogFragment.show(getChildFragmentManager(), deviceFamily);
  }

  @Override
  public void sendErrorReport(final DeviceErrors deviceErrors) {
    // The error codes are joined with commas, e.g. ["E1","E2"] becomes "E1,E2", and put into the
    // subject format string.
    final String errors = StringUtilities.join(",", deviceErrors.getErrors());
    String subject = String.format(getString(R.string.warning_dialog_email_subject), errors);
    String uriText = "mailto:" + getString(R.string.support_feedback_email);
    final Intent sendEmail = new Intent(Intent.ACTION_SENDTO);
    sendEmail.setData(Uri.parse(uriText));
    sendEmail.putExtra(Intent.EXTRA_SUBJECT, subject);
    // If no app can handle the mailto intent, the chooser launch throws ActivityNotFoundException
    // and a toast is shown instead.
    try {
      startActivity(Intent.createChooser(sendEmail, ""));
    } catch (ActivityNotFoundException e) {
      Toast.makeText(getActivity(), R.string.error_email_client_not_installed, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    updateLocalModeView();

    // With a location selected, progress is shown and the location is loaded. initLoader attaches
    // to a load that is already running instead of starting a new one, and restartLoader starts a
    // new load otherwise.
    if (location != null) {
      setContentProgress(true);
      if (loaderExistAndStarted(R.id.location_loader)) {
        initLoader(R.id.location_loader, loaderCallback);
      } else if (location != null) {
        restartLoader(R.id.location_loader, loaderCallback);
      }
    }

    // Listens for the results of device and zone settings changes. Resetting lastState to -1 makes
    // sure the refreshZones call that follows actually redraws the list.
    registerBroadcastReciever(new BroadcastReceiver() {
      @Override
      public void onReceive(final Context context, final Intent intent) {
        lastState = -1;
        // A missing extra reads as 0, which counts as success. Success reloads the location and
        // returns early, so the progress and redraw steps below run only for errors.
        final int error = intent.getIntExtra("ServiceManager.error", 0);
        switch (error) {
          // no error
          case 0:
            restartLoader(R.id.location_loader, loaderCallback);
            return;
          // network error
          case MagicAirService.Error.NO_CONNECTION:
            final int errorMessageResId;
            // The hint depends on whether the app is in BLE mode or network mode.
            if (MagicAirApp.getInstance().getNetworkFacade().getMode() == NetworkFacade.Mode.Ble)
              errorMessageResId = R.string.check_ble_trouble;
            else
              errorMessageResId = R.string.check_network_trouble;
            ShowMessageManager.showSnackBar(getView(), getString(errorMessageResId), 0);
            break;
          // parsed server error
          case MagicAirService.Error.PARSED_SERVER_ERROR:
            // The error dialog needs a view to anchor to, so it is skipped when the view is gone.
            if (getView() != null)
              ShowMessageManager.showErrorDialogWithReportButton(getView(), getString(R.string.parsed_server_error_title),
                                                                 getString(R.string.parsed_server_error_description),
                                                                 getChildFragmentManager(), ERROR_DIALOG_TAG);
            break;
          default:
            ShowMessageManager.showSnackBar(getView(), getString(R.string.undefined_network_trouble), 0);
            break;
        }
        // After any error, progress is hidden and the zones are redrawn from the last loaded
        // location.
        setContentProgress(false);
        refreshZones(location);
      }
    }, "ChangeDeviceSettingsManageraction_request_result", "ChangeZoneSettingsManageraction_request_result");

  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onPause() {
    super.onPause();
    unregisterServiceNotify();
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    // No menu is inflated when no location is selected, the location uses BLE or its connection is
    // LIMITED. In that case the two menu item fields keep their earlier values.
    if (location == null || location.isBle() || location.getConnectionStatus().getState() == ConnectionState.LIMITED)
      return;
    inflater.inflate(R.menu.menu_home_settings, menu);
    settingsMenuItem = menu.findItem(R.id.action_settings);
    lockMenuItem = menu.findItem(R.id.action_lock);
    // The lock item replaces the settings item only when three things hold: an update is pending,
    // the updating device is a MAGIC_BOX and the location is online. Otherwise settings is shown.
    final boolean visible = (location.getUpdateStatus().getState() != UpdateStatus.State.NO) &&
                            location.getUpdateStatus().getDeviceType() == DeviceType.MAGIC_BOX &&
                            location.getConnectionStatus().isOnline();
    settingsMenuItem.setVisible(!visible);
    lockMenuItem.setVisible(visible);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_settings:
        if (location != null) {
          LocationSettingsActivity.startActivity(getContext(), location);
          Analytics.reportEvent(R.string.analytics_object_settings_open);
        }
        return true;
      case R.id.action_lock:
        // The lock item only opens a dialog about the update in progress. It has one OK button
        // that closes it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);
        builder.setTitle(R.string.bs_updating_dialog_title);
        builder.setMessage(R.string.bs_updating_dialog_message);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dismissDialog(dialog, which));
        builder.create()
               .show();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  private static void dismissDialog(final DialogInterface dialog, final int which) {
    dialog.dismiss();
  }

  @Override
  public void onOrderButtonClicked() {
  }

  @Override
  public void configureBaseStation() {
    // Without a location there is no guid to pass to ReplaceBsLoader, so an error is shown
    // instead.
    if (location == null) {
      showErrorMessage(new MagicAirApiException(getString(R.string.msg_error_choose_location)));
    } else {
      setContentProgress(true);
      restartLoader(R.id.replace_bs_loader, loaderCallback);
    }
  }

  @Override
  public void onRepeatConnectionButtonClicked(@NonNull DeviceType deviceType) {
    // Opens the attach-device screen in OTHER mode for the given device type.
    Intent intent = new Intent(getContext(), AttachDeviceActivity.class);
    intent.putExtra("AttachDeviceActivity.screenMode", AttachDeviceActivity.Mode.OTHER);
    intent.putExtra("DeviceType", deviceType);
    startActivity(intent);
  }

  @Override
  public void onCallButtonClicked() {
    callToServiceCenter();
  }

  @Override
  public void onFilterReplaceButtonClicked(@NotNull DeviceShortInfo deviceShortInfo) {
    Intent intent = new Intent(requireActivity(), FilterChangeActivity.class);
    intent.putExtra(FilterChangeActivity.B_TAG_DEVICE_INFO, deviceShortInfo);
    startActivity(intent);
  }

  @Override
  public void callToServiceCenter() {
    // The dial intent is checked with resolveActivity before launch. If no app can dial, an error
    // message is shown.
    PackageManager pm = getActivity().getPackageManager();
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(getString(R.string.service_center_phone)));
    if (intent.resolveActivity(pm) != null) {
      startActivity(intent);
    } else {
      showErrorMessage(new MagicAirApiException(getString(R.string.dial_fail)));
    }
  }

  @Override
  public void onUpdateLocation(final Location updatedLocation) {
    setContentProgress(false);
    location = updatedLocation;
    refreshZones(location);
    updateLocalModeView();
    getActivity().invalidateOptionsMenu();
  }

  @Override
  public void onFragmentEvent(final Fragment fragment, final Event event) {
    // Only a positive result from the add-zone dialog creates a zone. The event data is the zone
    // name, and the zone type is always UNKNOWN.
    if (ADD_ZONE_DIALOG_TAG.equals(fragment.getTag()) && event.getAction()
                                                              .equals(DialogEvents.POSITIVE)) {
      setContentProgress(true);
      createZoneRequest = new CreateZoneRequest((String) event.getData(), ZoneType.UNKNOWN);
      restartLoader(R.id.create_zone_loader, loaderCallback);
    }
  }

  @Override
  public void onItemExpanded(final int position) {
    // findViewByPosition returns null for items that are not laid out, and then no scroll happens.
    final View item = layoutManager.findViewByPosition(position);

    if (item == null)
      return;

    // The item is measured with the list width as a limit and no height limit, to get its full
    // expanded height.
    item.measure(View.MeasureSpec.makeMeasureSpec(zoneList.getWidth(), View.MeasureSpec.AT_MOST),
                 View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    // The offset places the item's bottom at the list's bottom. For example, a 1000 px list and a
    // 300 px item give an offset of 700. An item taller than the list gives a negative offset.
    layoutManager.scrollToPositionWithOffset(position, zoneList.getHeight() - item.getMeasuredHeight());
  }

  @Override
  public void onSelectedNewLocation(final Location location) {
    // Works like onUpdateLocation but leaves the progress state unchanged.
    this.location = location;
    refreshZones(location);
    updateLocalModeView();
    getActivity().invalidateOptionsMenu();
  }

  @Override
  public void removeCurrentLocation() {
    setContentProgress(true);
    // While this loader runs, refreshLocation refuses to reload the location being removed.
    restartLoader(R.id.remove_location_loader, loaderCallback);
  }

  @Override
  public void openWebScreen(String url) {
    Uri uri = Uri.parse(url);
    new CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(getActivity(), R.color.primary))
            .setSecondaryToolbarColor(ContextCompat.getColor(getActivity(), R.color.white))
            .setShowTitle(true)
            .build()
            .launchUrl(getActivity(), uri);
  }

  @Override
  public void openAddDeviceScreen() {
    Intent intent = new Intent(getContext(), AttachDeviceActivity.class);
    intent.putExtra("AttachDeviceActivity.screenMode", AttachDeviceActivity.Mode.OTHER);
    startActivity(intent);
  }

  @Override
  public void openSchedule(String deviceGuid) {
    // The schedule opens only when the host activity implements NavigationDrawerContainerView.
    // Otherwise the call does nothing.
    if (getActivity() != null && getActivity() instanceof NavigationDrawerContainerView) {
      ((NavigationDrawerContainerView) getActivity()).openSchedule(deviceGuid);
    }
  }

  @Override
  public void openFaqDialog(FaqDialogView.Type queryCode) {
    FaqDialogFragment.newInstance(queryCode)
            .show(getChildFragmentManager().beginTransaction(), FaqDialogFragment.TAG);
  }

  @Override
  public void openFaqDialog(FaqDialogView.Type queryCode, DeviceShortInfo device) {
    // The bio-safety FAQ gets the device and whether its filter needs replacing, under the keys
    // the dialog reads.
    boolean isNeedReplace = device.getDeviceData().isFilterNeedReplace();
    Bundle args = new Bundle();
    args.putBoolean("IS_NEED_REPLACE_FILTER", isNeedReplace);
    args.putSerializable("DEVICE", device);
    BioSafetyFaqDialogFragment.Companion.show(getChildFragmentManager(), args);
  }

  private void refreshZones(final Location location) {
    // A missing location or zone list clears the adapter at once, even during a gesture. Any other
    // update is dropped while a gesture is in progress, not queued.
    if (location == null || location.getZones() == null) {
      zoneAdapter.clearCollection();
    } else {
      if (!isStateNormal()) {
        zoneAdapter.updateZones(location, false);
      }
    }
  }

  private void updateLocalModeView() {
    // The local-mode banner is shown only in Udp network mode and hidden in every other mode.
    if (MagicAirApp.getInstance().getNetworkFacade().getMode()
                   .equals(NetworkFacade.Mode.Udp)) {
      localModeView.setVisibility(View.VISIBLE);
    } else {
      localModeView.setVisibility(View.GONE);
    }
  }

}
