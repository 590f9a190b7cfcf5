/*
 * Handles the press-off step by forwarding the user's next press to the view as a next command; it
 * holds no other state.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AirCondPressOffView;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class AirCondPressOffPresenter extends MvpPresenter<AirCondPressOffView> {

    public void userPressNext() {
        getViewState().next();
    }
}
