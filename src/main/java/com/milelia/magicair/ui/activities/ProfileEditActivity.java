/*
 * Hosts one account-editing fragment, picked by an id carried in the launch intent. startForEdit
 * writes that id under the extra key the injected field reads. Only R.id.action_edit_password is
 * handled, and it maps to EditPasswordFragment.
 */
package com.milelia.magicair.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectExtra;
import com.milelia.magicair.ui.fragments.account.EditPasswordFragment;

public class ProfileEditActivity extends MagicAirActivity {

    /**
     * Filled from the intent extra that startForEdit writes; the two key strings must match.
     */
    @InjectExtra("ProfileEditActivity.edit_target") private int editTarget;

    private void addEditFragment() {
        Fragment fragment;
        switch (editTarget) {
            case R.id.action_edit_password: {
                fragment = new EditPasswordFragment();
            } break;
            default:
                // Any other id fails at creation instead of leaving the content area empty.
                throw new IllegalArgumentException("Miss case with targetId = " + editTarget);
        }

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.act_account_edit_content, fragment, "CONTENT_FRAGMENT")
                .commit();
    }


    public static void startForEdit(@NonNull Context context, @IdRes int targetId) {
        Intent intent = new Intent(context, ProfileEditActivity.class);
        intent.putExtra("ProfileEditActivity.edit_target", targetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_account_edit);

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the tagged fragment, so it is added only
        // when missing; adding it every time would stack two copies.
        Fragment fragment = fm.findFragmentByTag("CONTENT_FRAGMENT");
        if (fragment == null) {
            addEditFragment();
        }
    }
}
