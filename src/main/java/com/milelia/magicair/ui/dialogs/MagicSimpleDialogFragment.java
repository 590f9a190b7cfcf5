/*
 * Base for dialogs that report results through a callback looked up when needed rather than held
 * as a reference. A caller turns this on with setUsingListener. Later, getDataListener or
 * getSimpleListener asks the target fragment, or else the host activity, to provide a listener for
 * this dialog's tag. Listeners are looked up fresh on each call.
 */
package com.milelia.magicair.ui.dialogs;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milelia.magicair.anlibLibrary.AnLibDialogFragment;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectSavedState;

public abstract class MagicSimpleDialogFragment extends AnLibDialogFragment {
    @InjectSavedState
    private boolean usingListener = false;

    /**
     * Returns null when listeners are off or when neither the target fragment nor the activity
     * implements DataListener. A target fragment that implements it wins, and the dialog tag lets
     * one provider hand out different listeners per dialog.
     */
    @Nullable
    protected DataDialogListener getDataListener() {
        if (usingListener) {
            Fragment fragment = getTargetFragment();
            if (fragment instanceof DialogCallbackProvider.DataListener) {
                return ((DialogCallbackProvider.DataListener) fragment).provideListener(getTag());
            } else {
                FragmentActivity activity = getActivity();
                if (activity instanceof DialogCallbackProvider.DataListener) {
                    return ((DialogCallbackProvider.DataListener) activity).provideListener(getTag());
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as getDataListener, for SimpleListener providers.
     */
    @Nullable
    protected SimpleDialogListener getSimpleListener() {
        if (usingListener) {
            Fragment fragment = getTargetFragment();
            if (fragment instanceof DialogCallbackProvider.SimpleListener) {
                return ((DialogCallbackProvider.SimpleListener) fragment).provideDialogCallbackListener(getTag());
            } else {
                FragmentActivity activity = getActivity();
                if (activity instanceof DialogCallbackProvider.SimpleListener) {
                    return ((DialogCallbackProvider.SimpleListener) activity).provideDialogCallbackListener(getTag());
                }
            }
        }
        return null;
    }

    /**
     * Throws IllegalStateException when the fragment implements neither provider interface; the
     * flag and the target are already set by then.
     */
    public void setUsingListener(Fragment listener, boolean usingListener) {
        this.usingListener = usingListener;
        setTargetFragment(listener, 0);
        if (!(listener instanceof DialogCallbackProvider.SimpleListener) && !(listener instanceof DialogCallbackProvider.DataListener)) {
            throw new IllegalStateException("Fragment must implement DialogCallbackProvider.XXX interface.");
        }
    }


    /**
     * The activity is checked but not stored; the getters later use whatever getActivity returns,
     * so it should be the host activity.
     */
    public void setUsingListener(Activity listener, boolean usingListener) {
        this.usingListener = usingListener;
        if (!(listener instanceof DialogCallbackProvider.SimpleListener) && !(listener instanceof DialogCallbackProvider.DataListener)) {
            throw new IllegalStateException("Activity must implement DialogCallbackProvider.XXX interface.");
        }
    }
}
