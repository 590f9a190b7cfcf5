/*
 * Shows this dialog with a commit that tolerates state loss, setting by reflection the private
 * DialogFragment flags that show() would otherwise set. The constructor looks up the four fields
 * once, and each show method writes them around adding this fragment to a transaction and
 * committing it with commitAllowingStateLoss.
 */
package com.milelia.magicair.anlibLibrary;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

/**
 * DialogFragment 忽略状态丢失(IllegalStateException)
 */
public class DialogFragmentLoss extends DialogFragment {

    private Field dismissedField;
    private Field shownByMeField;
    private Field viewDestroyedField;
    private Field backStackIdField;

    /**
     * If a lookup throws NoSuchFieldException, that field and any later ones stay null. Writes to
     * them then throw inside the Throwable catches below, so showing still goes ahead.
     */
    public DialogFragmentLoss() {
        try {
            dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            viewDestroyedField = DialogFragment.class.getDeclaredField("mViewDestroyed");
            viewDestroyedField.setAccessible(true);
            backStackIdField = DialogFragment.class.getDeclaredField("mBackStackId");
            backStackIdField.setAccessible(true);
        } catch (NoSuchFieldException e) {
        }
    }

    public void showAllowingStateLoss(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Marks the dialog as not dismissed and as shown by itself before it is added, as
            // show() does.
            dismissedField.set(this, false);
            shownByMeField.set(this, true);
        } catch (Throwable e) {
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public int showAllowingStateLoss(@NonNull FragmentTransaction transaction,
                                     @Nullable String tag) {
        try {
            dismissedField.set(this, false);
            shownByMeField.set(this, true);
        } catch (Throwable e) {
        }

        transaction.add(this, tag);
        try {
            viewDestroyedField.set(this, false);
        } catch (Throwable e) {
        }
        // The commit returns the back stack entry id, or a negative number when the transaction
        // was not added to the back stack. The id is stored in mBackStackId and returned to the
        // caller.
        final int backStackId = transaction.commitAllowingStateLoss();
        try {
            backStackIdField.set(this, backStackId);
        } catch (Throwable e) {
        }
        return backStackId;
    }
}
