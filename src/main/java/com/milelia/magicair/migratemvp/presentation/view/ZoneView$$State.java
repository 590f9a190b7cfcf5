/*
 * Forwards showZone to each attached zone view and records it as a ShowZoneCommand. Because the
 * command uses AddToEndSingleStrategy, each call replaces the previous one in the queue. A view
 * attached later therefore receives only the most recent zone.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.zone.Zone;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ZoneView$$State extends MvpViewState<ZoneView> implements ZoneView
{

    public void showZone(final Zone zone)
    {
        ShowZoneCommand showZoneCommand
                = new ShowZoneCommand(zone);
        // Queued before the view check, so the zone is kept even when no view is attached.
        viewCommands.beforeApply(showZoneCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneView v : views)
        {
            v.showZone(zone);
        }

        viewCommands.afterApply(showZoneCommand);
    }

    public class ShowZoneCommand extends ViewCommand<ZoneView>
    {
        public final Zone zone;

        ShowZoneCommand(Zone zone)
        {
            super("showZone", AddToEndSingleStrategy.class);
            this.zone = zone;
        }

        @Override
        public void apply(ZoneView mvpView)
        {
            mvpView.showZone(zone);
        }
    }
}
