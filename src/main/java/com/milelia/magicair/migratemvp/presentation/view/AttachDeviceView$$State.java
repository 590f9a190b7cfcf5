/*
 * Implements AttachDeviceView as a Moxy view state for its single call: startWizard is queued with
 * OneExecutionStateStrategy, forwarded to any attached views, and dropped from the queue after it
 * has run.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AttachDeviceView$$State extends MvpViewState<AttachDeviceView> implements AttachDeviceView {

  public AttachDeviceView$$State() {
  }

  @Override
  public void startWizard() {
    StartWizardCommand startWizardCommand = new StartWizardCommand();
    // Queuing comes first, so if no view is attached the wizard start waits in the queue and runs
    // once when a view attaches.
    viewCommands.beforeApply(startWizardCommand);

    if (hasNotView()) {
      return;
    }

    for (AttachDeviceView view : views) {
      view.startWizard();
    }

    // afterApply removes the command, so a later reattach does not start the wizard a second time.
    viewCommands.afterApply(startWizardCommand);
  }

  public class StartWizardCommand extends ViewCommand<AttachDeviceView> {
    StartWizardCommand() {
      super("startWizard", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AttachDeviceView mvpView) {
      mvpView.startWizard();
    }
  }
}
