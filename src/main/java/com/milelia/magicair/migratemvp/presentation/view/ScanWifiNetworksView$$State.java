/*
 * Records and relays calls to ScanWifiNetworksView. Each method builds a command, lets
 * viewCommands.beforeApply apply the command's strategy to the stored queue, forwards the call to
 * every attached view, and then runs afterApply. If no view is attached, it returns before
 * afterApply. changeWifi, close and openEnterNetworkManualScreen use OneExecutionStateStrategy:
 * one issued while detached waits in the queue and runs once on attach. fill, requestPermission
 * and setVisibilityProgress keep their latest call queued for replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworkItem;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworksAdapter;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ScanWifiNetworksView$$State
        extends MvpViewState<ScanWifiNetworksView>
        implements ScanWifiNetworksView {

    @Override
    public void changeWifi(WifiNetworkInfo result) {
        ChangeWifiCommand changeWifiCommand = new ChangeWifiCommand(result);
        viewCommands.beforeApply(changeWifiCommand);

        // Returning here skips afterApply. A one-execution command therefore stays queued until a
        // view attaches and receives it.
        if (hasNotView()) {
            return;
        }

        for (ScanWifiNetworksView view : views) {
            view.changeWifi(result);
        }

        // Under OneExecutionStateStrategy, afterApply removes the command once it has reached the
        // attached views, so it is never replayed again.
        viewCommands.afterApply(changeWifiCommand);
    }

    @Override
    public void close() {
        CloseCommand closeCommand = new CloseCommand();
        viewCommands.beforeApply(closeCommand);

        if (hasNotView()) {
            return;
        }

        for (ScanWifiNetworksView view : views) {
            view.close();
        }

        viewCommands.afterApply(closeCommand);
    }

    @Override
    public void fill(List<WifiNetworkItem> items,
                     WifiNetworksAdapter.ActionListener actionListener) {
        // The list and the listener are both held by reference in the command. A replay hands a
        // reattached view the very same listener object.
        FillCommand fillCommand = new FillCommand(items, actionListener);
        viewCommands.beforeApply(fillCommand);

        if (hasNotView()) {
            return;
        }

        for (ScanWifiNetworksView view : views) {
            view.fill(items, actionListener);
        }

        viewCommands.afterApply(fillCommand);
    }

    @Override
    public void openEnterNetworkManualScreen() {
        OpenEnterNetworkManualScreenCommand openEnterNetworkManualScreenCommand =
                new OpenEnterNetworkManualScreenCommand();
        viewCommands.beforeApply(openEnterNetworkManualScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ScanWifiNetworksView view : views) {
            view.openEnterNetworkManualScreen();
        }

        viewCommands.afterApply(openEnterNetworkManualScreenCommand);
    }

    @Override
    public void requestPermission() {
        // AddToEndSingleStrategy leaves this command queued after it runs. Each view that attaches
        // later is therefore asked for the permission again.
        RequestPermissionCommand requestPermissionCommand = new RequestPermissionCommand();
        viewCommands.beforeApply(requestPermissionCommand);

        if (hasNotView()) {
            return;
        }

        for (ScanWifiNetworksView view : views) {
            view.requestPermission();
        }

        viewCommands.afterApply(requestPermissionCommand);
    }

    @Override
    public void setVisibilityProgress(boolean visible) {
        // Only the last visibility value stays queued. For example, true and then false issued
        // while detached leave a single command with false.
        SetVisibilityProgressCommand setVisibilityProgressCommand =
                new SetVisibilityProgressCommand(visible);
        viewCommands.beforeApply(setVisibilityProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ScanWifiNetworksView view : views) {
            view.setVisibilityProgress(visible);
        }

        viewCommands.afterApply(setVisibilityProgressCommand);
    }

    public class ChangeWifiCommand extends ViewCommand<ScanWifiNetworksView> {
        public final WifiNetworkInfo result;

        ChangeWifiCommand(WifiNetworkInfo result) {
            // Queued before delivery and removed after it, so the chosen network reaches a view
            // once, even if none is attached at call time.
            super("changeWifi", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(ScanWifiNetworksView mvpView) {
            mvpView.changeWifi(result);
        }
    }

    public class CloseCommand extends ViewCommand<ScanWifiNetworksView> {
        CloseCommand() {
            // Unlike the reconnect screen's close, this one is held while detached and delivered
            // once when a view attaches.
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScanWifiNetworksView mvpView) {
            mvpView.close();
        }
    }

    public class FillCommand extends ViewCommand<ScanWifiNetworksView> {
        public final List<WifiNetworkItem> items;
        public final WifiNetworksAdapter.ActionListener actionListener;

        FillCommand(List<WifiNetworkItem> items,
                    WifiNetworksAdapter.ActionListener actionListener) {
            // The "fill" tag makes each call replace the previously queued fill.
            super("fill", AddToEndSingleStrategy.class);
            this.items = items;
            this.actionListener = actionListener;
        }

        @Override
        public void apply(ScanWifiNetworksView mvpView) {
            mvpView.fill(items, actionListener);
        }
    }

    public class OpenEnterNetworkManualScreenCommand
            extends ViewCommand<ScanWifiNetworksView> {
        OpenEnterNetworkManualScreenCommand() {
            super("openEnterNetworkManualScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScanWifiNetworksView mvpView) {
            mvpView.openEnterNetworkManualScreen();
        }
    }

    public class RequestPermissionCommand extends ViewCommand<ScanWifiNetworksView> {
        RequestPermissionCommand() {
            super("requestPermission", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ScanWifiNetworksView mvpView) {
            mvpView.requestPermission();
        }
    }

    public class SetVisibilityProgressCommand
            extends ViewCommand<ScanWifiNetworksView> {
        public final boolean visible;

        SetVisibilityProgressCommand(boolean visible) {
            // The tag is the method name, so true and false calls replace one another instead of
            // piling up in the queue.
            super("setVisibilityProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ScanWifiNetworksView mvpView) {
            mvpView.setVisibilityProgress(visible);
        }
    }
}
