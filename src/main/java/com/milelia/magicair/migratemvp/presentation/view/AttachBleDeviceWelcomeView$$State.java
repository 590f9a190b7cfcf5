/*
 * Implements AttachBleDeviceWelcomeView as a Moxy view state that sits between the presenter and
 * the real views. Each interface call is wrapped in a command and offered to the viewCommands
 * queue through the command's strategy. The call is then forwarded to every attached view, and the
 * command is handed back to the queue. When no view is attached the call is only recorded, so a
 * view that attaches later gets it replayed through the command's apply method.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class AttachBleDeviceWelcomeView$$State extends MvpViewState<AttachBleDeviceWelcomeView> implements AttachBleDeviceWelcomeView {

  public AttachBleDeviceWelcomeView$$State() {
  }

  @Override
  public void goNext() {
    // beforeApply runs before the attached check, so goNext is queued even when no view is
    // present; that queued copy is what a view attaching later receives.
    GoNextCommand goNextCommand = new GoNextCommand();
    viewCommands.beforeApply(goNextCommand);

    // Returning here skips afterApply, so a OneExecutionStateStrategy command such as goNext stays
    // queued until some view attaches and runs it.
    if (hasNotView()) {
      return;
    }

    for (AttachBleDeviceWelcomeView view : views) {
      view.goNext();
    }

    // With OneExecutionStateStrategy, afterApply removes goNext from the queue once the attached
    // views have run it, so a later reattach does not navigate again.
    viewCommands.afterApply(goNextCommand);
  }

  @Override
  public void hideLocationProviderDisabled() {
    HideLocationProviderDisabledCommand hideLocationProviderDisabledCommand = new HideLocationProviderDisabledCommand();
    // SingleStateStrategy empties the queue and keeps only this command, so a newly attached view
    // is told only to hide the disabled-provider state.
    viewCommands.beforeApply(hideLocationProviderDisabledCommand);

    if (hasNotView()) {
      return;
    }

    for (AttachBleDeviceWelcomeView view : views) {
      view.hideLocationProviderDisabled();
    }

    viewCommands.afterApply(hideLocationProviderDisabledCommand);
  }

  @Override
  public void locationProviderDisabled() {
    LocationProviderDisabledCommand locationProviderDisabledCommand = new LocationProviderDisabledCommand();
    // This also uses SingleStateStrategy, so it discards anything still queued, including a goNext
    // or showLocationSourceSettings that no view has received yet.
    viewCommands.beforeApply(locationProviderDisabledCommand);

    if (hasNotView()) {
      return;
    }

    for (AttachBleDeviceWelcomeView view : views) {
      view.locationProviderDisabled();
    }

    viewCommands.afterApply(locationProviderDisabledCommand);
  }

  @Override
  public void showLocationProviderDisabled() {
    ShowLocationProviderDisabledCommand showLocationProviderDisabledCommand = new ShowLocationProviderDisabledCommand();
    // Example: showLocationProviderDisabled followed by hideLocationProviderDisabled leaves only
    // the hide command queued, so a view attaching afterwards receives just that one call.
    viewCommands.beforeApply(showLocationProviderDisabledCommand);

    if (hasNotView()) {
      return;
    }

    for (AttachBleDeviceWelcomeView view : views) {
      view.showLocationProviderDisabled();
    }

    viewCommands.afterApply(showLocationProviderDisabledCommand);
  }

  @Override
  public void showLocationSourceSettings() {
    ShowLocationSourceSettingsCommand showLocationSourceSettingsCommand = new ShowLocationSourceSettingsCommand();
    viewCommands.beforeApply(showLocationSourceSettingsCommand);

    if (hasNotView()) {
      return;
    }

    for (AttachBleDeviceWelcomeView view : views) {
      view.showLocationSourceSettings();
    }

    viewCommands.afterApply(showLocationSourceSettingsCommand);
  }

  /**
   * The first constructor argument is the command's tag, here the method name; the second picks
   * the strategy that decides how it is kept in the queue.
   */
  public class GoNextCommand extends ViewCommand<AttachBleDeviceWelcomeView> {
    GoNextCommand() {
      super("goNext", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AttachBleDeviceWelcomeView mvpView) {
      // apply is used when queued commands are replayed to a single view, so it repeats exactly
      // the call the presenter made.
      mvpView.goNext();
    }
  }

  public class HideLocationProviderDisabledCommand extends ViewCommand<AttachBleDeviceWelcomeView> {
    HideLocationProviderDisabledCommand() {
      super("hideLocationProviderDisabled", SingleStateStrategy.class);
    }

    @Override
    public void apply(AttachBleDeviceWelcomeView mvpView) {
      mvpView.hideLocationProviderDisabled();
    }
  }

  public class LocationProviderDisabledCommand extends ViewCommand<AttachBleDeviceWelcomeView> {
    LocationProviderDisabledCommand() {
      super("locationProviderDisabled", SingleStateStrategy.class);
    }

    @Override
    public void apply(AttachBleDeviceWelcomeView mvpView) {
      mvpView.locationProviderDisabled();
    }
  }

  public class ShowLocationProviderDisabledCommand extends ViewCommand<AttachBleDeviceWelcomeView> {
    ShowLocationProviderDisabledCommand() {
      super("showLocationProviderDisabled", SingleStateStrategy.class);
    }

    @Override
    public void apply(AttachBleDeviceWelcomeView mvpView) {
      mvpView.showLocationProviderDisabled();
    }
  }

  public class ShowLocationSourceSettingsCommand extends ViewCommand<AttachBleDeviceWelcomeView> {
    ShowLocationSourceSettingsCommand() {
      // OneExecutionStateStrategy overrides the interface-level SingleStateStrategy here, matching
      // the annotation on showLocationSourceSettings.
      super("showLocationSourceSettings", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AttachBleDeviceWelcomeView mvpView) {
      mvpView.showLocationSourceSettings();
    }
  }
}
