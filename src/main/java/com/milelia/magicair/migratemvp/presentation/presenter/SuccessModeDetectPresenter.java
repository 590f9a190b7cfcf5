/*
 * A presenter with one action: next passes straight through to the view state's next command.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.SuccessModeDetectView;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class SuccessModeDetectPresenter extends MvpPresenter<SuccessModeDetectView> {
    public void next() {
        getViewState().next();
    }
}
