/*
 * Queues each radiusChanged call as a command tagged radiusChanged and forwards it to every
 * attached view. Under AddToEndSingleStrategy only the latest radius stays in the queue, so a view
 * that attaches later receives just that one value.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class PinRadiusView$$State extends moxy.viewstate.MvpViewState<com.milelia.magicair.migratemvp.presentation.view.PinRadiusView> implements com.milelia.magicair.migratemvp.presentation.view.PinRadiusView {
    @Override
    public void radiusChanged(float radius)
    {
        // Example: radiusChanged(100f) followed by radiusChanged(250f) while no view is attached
        // leaves a single command holding 250f, and apply delivers it on attach.
        com.milelia.magicair.migratemvp.presentation.view.PinRadiusView$$State.RadiusChangedCommand radiusChanged_commands = new com.milelia.magicair.migratemvp.presentation.view.PinRadiusView$$State.RadiusChangedCommand(radius);
        viewCommands.beforeApply(radiusChanged_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.PinRadiusView view:views) {
            view.radiusChanged(radius);
        }

        viewCommands.afterApply(radiusChanged_commands);
    }

    public class RadiusChangedCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.PinRadiusView> {
        public final float radius;

        RadiusChangedCommand(float radius) {
            super("radiusChanged", AddToEndSingleStrategy.class);

            this.radius = radius;
        }

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.PinRadiusView mvpView) {
            mvpView.radiusChanged(radius);
        }
    }
}
