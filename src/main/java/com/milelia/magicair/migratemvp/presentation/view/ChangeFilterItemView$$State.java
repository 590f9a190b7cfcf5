/*
 * Records and forwards the three fill calls of ChangeFilterItemView. Each call builds a
 * ViewCommand holding its resource id, lets the viewCommands queue apply AddToEndSingleStrategy,
 * passes the call to every attached view, and then calls afterApply. Because each kind keeps only
 * its latest command, a view that attaches later is replayed the current title, description and
 * icon, one call each, in the order they were last set.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ChangeFilterItemView$$State extends MvpViewState<ChangeFilterItemView> implements ChangeFilterItemView {
    @Override
    public void fillDescription(int text) {
        FillDescriptionCommand fillDescriptionCommand = new FillDescriptionCommand(text);
        this.viewCommands.beforeApply(fillDescriptionCommand);

        // With no view attached the command stays queued and is replayed when a view attaches.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((ChangeFilterItemView) iterator.next()).fillDescription(text);
        }

        this.viewCommands.afterApply(fillDescriptionCommand);
    }


    public void fillIcon(int res)
    {
        FillIconCommand fillIconCommand = new FillIconCommand(res);
        // Example: fillTitle(t1), fillIcon(i1), fillTitle(t2) leaves the queue as [fillIcon(i1),
        // fillTitle(t2)], because the second title call removes the first and goes to the end.
        this.viewCommands.beforeApply(fillIconCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext())
        {
            ((ChangeFilterItemView) iterator.next()).fillIcon(res);
        }

        this.viewCommands.afterApply(fillIconCommand);
    }


    public void fillTitle(int text)
    {
        FillTitleCommand fillTitleCommand = new FillTitleCommand(text);
        this.viewCommands.beforeApply(fillTitleCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((ChangeFilterItemView) iterator.next()).fillTitle(text);
        }

        this.viewCommands.afterApply(fillTitleCommand);
    }

    public class FillDescriptionCommand extends ViewCommand<ChangeFilterItemView> {
        /**
         * This is the string resource id passed in as-is; it is not resolved here.
         */
        public final int text;


        FillDescriptionCommand(int text) {
            super("fillDescription", AddToEndSingleStrategy.class);
            this.text = text;
        }


        public void apply(ChangeFilterItemView viewInstance) {
            viewInstance.fillDescription(this.text);
        }
    }


    public class FillTitleCommand extends ViewCommand<ChangeFilterItemView> {
        public final int text;


        FillTitleCommand(int text) {
            super("fillTitle", AddToEndSingleStrategy.class);
            this.text = text;
        }


        public void apply(ChangeFilterItemView viewInstance) {
            viewInstance.fillTitle(this.text);
        }
    }


    public class FillIconCommand extends ViewCommand<ChangeFilterItemView> {
        /**
         * The method parameter named res is stored under the field name drawable, and apply passes
         * it back unchanged.
         */
        public final int drawable;


        FillIconCommand(int iconRes) {
            super("fillIcon", AddToEndSingleStrategy.class);
            this.drawable = iconRes;
        }


        public void apply(ChangeFilterItemView viewInstance) {
            viewInstance.fillIcon(this.drawable);
        }
    }
}
