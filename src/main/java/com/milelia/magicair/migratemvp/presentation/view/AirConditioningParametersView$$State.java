/*
 * Records calls made to an AirConditioningParametersView as Moxy ViewCommands and forwards them to
 * every attached view. Mode, speed, temperature and the temperature-control flag each keep only
 * their latest call in the queue, so a view that attaches later is rebuilt from the newest values.
 * next uses SkipStrategy, so it is never stored and reaches only the views attached at the moment
 * it is called.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningMode;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningSpeed;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AirConditioningParametersView$$State extends MvpViewState<AirConditioningParametersView> implements AirConditioningParametersView {

    @Override
    public void next() {
        NextCommand nextCommand = new NextCommand();
        // SkipStrategy does nothing in beforeApply or afterApply. With no view attached, this next
        // is simply dropped.
        viewCommands.beforeApply(nextCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirConditioningParametersView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().next();
        }

        viewCommands.afterApply(nextCommand);
    }

    @Override
    public void setMode(AirConditioningMode value) {
        SetModeCommand setModeCommand = new SetModeCommand(value);
        // A newer setMode removes the queued SetModeCommand and is appended at the end. Only the
        // last mode is replayed.
        viewCommands.beforeApply(setModeCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirConditioningParametersView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().setMode(value);
        }

        viewCommands.afterApply(setModeCommand);
    }

    @Override
    public void setSpeed(AirConditioningSpeed speed, boolean firstSelect) {
        SetSpeedCommand setSpeedCommand = new SetSpeedCommand(speed, firstSelect);
        // speed and firstSelect are replayed together as one command. For example, setSpeed(s,
        // true) then setSpeed(s, false) while detached replays only the call with firstSelect
        // false.
        viewCommands.beforeApply(setSpeedCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirConditioningParametersView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().setSpeed(speed, firstSelect);
        }

        viewCommands.afterApply(setSpeedCommand);
    }

    @Override
    public void setTemperature(Integer value) {
        // value is a boxed Integer, and whatever is passed, null included, is stored and forwarded
        // unchanged.
        SetTemperatureCommand setTemperatureCommand = new SetTemperatureCommand(value);
        viewCommands.beforeApply(setTemperatureCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirConditioningParametersView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().setTemperature(value);
        }

        viewCommands.afterApply(setTemperatureCommand);
    }

    @Override
    public void setTemperatureControlEnabled(boolean value) {
        // SetTemperatureControlEnabledCommand and SetTemperatureCommand are different classes. The
        // flag and the temperature are each kept separately, in the order of their latest calls.
        SetTemperatureControlEnabledCommand setTemperatureControlEnabledCommand = new SetTemperatureControlEnabledCommand(value);
        viewCommands.beforeApply(setTemperatureControlEnabledCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirConditioningParametersView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().setTemperatureControlEnabled(value);
        }

        viewCommands.afterApply(setTemperatureControlEnabledCommand);
    }

    /**
     * The SkipStrategy here matches the annotation on next in AirConditioningParametersView.
     */
    public class NextCommand extends ViewCommand<AirConditioningParametersView> {
        NextCommand() {
            super("next", SkipStrategy.class);
        }

        @Override
        public void apply(AirConditioningParametersView mvpView) {
            mvpView.next();
        }
    }

    public class SetTemperatureControlEnabledCommand extends ViewCommand<AirConditioningParametersView> {
        public final boolean enabled;

        SetTemperatureControlEnabledCommand(boolean enabled) {
            super("setTemperatureControlEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(AirConditioningParametersView mvpView) {
            mvpView.setTemperatureControlEnabled(enabled);
        }
    }

    public class SetTemperatureCommand extends ViewCommand<AirConditioningParametersView> {
        /**
         * Boxed so that the same Integer reference passed to setTemperature is handed back on
         * replay.
         */
        public final Integer temperature;

        SetTemperatureCommand(Integer temperature) {
            super("setTemperature", AddToEndSingleStrategy.class);
            this.temperature = temperature;
        }

        @Override
        public void apply(AirConditioningParametersView mvpView) {
            mvpView.setTemperature(temperature);
        }
    }

    public class SetSpeedCommand extends ViewCommand<AirConditioningParametersView> {
        public final AirConditioningSpeed speed;
        public final boolean firstSelect;

        SetSpeedCommand(AirConditioningSpeed speed, boolean firstSelect) {
            super("setSpeed", AddToEndSingleStrategy.class);
            this.speed = speed;
            this.firstSelect = firstSelect;
        }

        @Override
        public void apply(AirConditioningParametersView mvpView) {
            mvpView.setSpeed(speed, firstSelect);
        }
    }

    public class SetModeCommand extends ViewCommand<AirConditioningParametersView> {
        public final AirConditioningMode value;

        SetModeCommand(AirConditioningMode value) {
            super("setMode", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(AirConditioningParametersView mvpView) {
            mvpView.setMode(value);
        }
    }
}
