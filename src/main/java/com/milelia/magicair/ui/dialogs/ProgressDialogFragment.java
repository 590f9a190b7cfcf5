/*
 * Shows and hides a non-cancelable loading dialog keyed by fragment tag, with at most one such
 * dialog per tag.
 */
package com.milelia.magicair.ui.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.DialogFragmentLoss;

import timber.log.Timber;

public class ProgressDialogFragment extends DialogFragmentLoss {

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.loading));
        setCancelable(false);
        return dialog;
    }

    public static void showProgress(@NonNull FragmentManager fragmentManager, @NonNull String tag) {
        // The cast throws ClassCastException if a fragment of another type holds this tag.
        DialogFragment fragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag(tag);

        if (fragment == null) {
            Timber.d("show progress TAG = " + tag);
            new ProgressDialogFragment().showAllowingStateLoss(fragmentManager, tag);
            // Running the pending transaction now makes the fragment findable at once, so an
            // immediate second call sees it and adds no duplicate.
            fragmentManager.executePendingTransactions();
        }
    }

    public static void hideProgress(@NonNull FragmentManager fragmentManager, @NonNull String tag) {
        DialogFragment fragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag(tag);

        if (fragment != null) {
            Timber.d("dismiss progress TAG = " + tag);
            // Allows state loss so hiding works even after the activity has saved its state; with
            // no fragment under the tag nothing happens.
            fragment.dismissAllowingStateLoss();
        }
    }
}
