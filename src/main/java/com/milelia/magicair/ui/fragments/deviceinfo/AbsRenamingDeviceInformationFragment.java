/*
 * Adds device renaming on top of the device info base. A save menu item is visible only while the
 * typed name differs from the current device name. Tapping save checks that the name is not empty,
 * shows progress and starts RenameDeviceLoader with the typed text; on success it hides progress
 * and finishes the activity. Subclasses supply the name EditText and its TextInputLayout, which
 * the validator and the text watcher use.
 */
package com.milelia.magicair.ui.fragments.deviceinfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.RenameDeviceLoader;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.common.validation.decorator.TextInputErrorDecorator;
import com.milelia.magicair.ui.common.validation.validator.TextInputEmptyValidator;

public abstract class AbsRenamingDeviceInformationFragment extends AbsDeviceInfoFragment {

    /**
     * Read by onPrepareOptionsMenu; a change takes effect only after setSaveButtonVisible
     * invalidates the menu.
     */
    private boolean saveButtonVisible = false;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, Android never calls onCreateOptionsMenu or onPrepareOptionsMenu for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(
            final Menu menu,
            final MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        menuInflater.inflate(R.menu.menu_save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Other items go to the superclass. The save item is always reported as handled, even when
        // nothing starts.
        if(item.getItemId() != R.id.menu_item_save) {
            return super.onOptionsItemSelected(item);
        } else {
            // Skips the request if a rename loader is already running or validation fails, so
            // repeated taps can't start parallel renames.
            if(!loaderExistAndStarted(R.id.device_rename_loader_id) && validator().validateAll()) {
                setContentProgress(true);
                restartLoader(R.id.device_rename_loader_id, renameLoaderCallback);
            }

            return true;
        }
    }

    /**
     * Handles only the rename loader id; any other id throws IllegalArgumentException.
     */
    private LoaderCallback renameLoaderCallback = new LoaderCallback(this) {
        @Override
        protected Loader<LoaderResult> onLoaderCreate(final int id, final Bundle args) {
            if(id != R.id.device_rename_loader_id) {
                throw new IllegalArgumentException("Not defined loader for this id = " + id);
            }
            // Reads the name from the EditText when the loader is created, so it uses the text
            // present when save was tapped.
            return new RenameDeviceLoader(AbsRenamingDeviceInformationFragment.this.getActivity(),
                    AbsRenamingDeviceInformationFragment.this.mDeviceInfo,
                    provideDeviceNameEditText().getText().toString());
        }

        @Override
        protected void onLoaderSuccess(final Loader<LoaderResult> loader, @NonNull final LoaderResult data) {
            // The loader is destroyed first, before the id check and before any UI work.
            AbsRenamingDeviceInformationFragment.this.destroyLoader(loader.getId());

            if(loader.getId() != R.id.device_rename_loader_id) {
                throw new IllegalArgumentException("Not defined loader for this id = " + loader.getId());
            }
            AbsRenamingDeviceInformationFragment.this.setContentProgress(false);
            // Closing the activity on success ends the screen; the renamed device is not rebound
            // here.
            AbsRenamingDeviceInformationFragment.this.getActivity().finish();
        }
    };

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The item always exists, because onCreateOptionsMenu inflated menu_save before this runs.
        final MenuItem item = menu.findItem(R.id.menu_item_save);
        item.setVisible(saveButtonVisible);
    }

    protected abstract TextInputLayout provideDeviceNameInputLayout();

    protected abstract EditText provideDeviceNameEditText();

    /**
     * Registers a non-empty check that shows the device_name_validate_error text on the name
     * input; validateAll in onOptionsItemSelected runs it.
     */
    @Override
    public void onPrepareValidator(final ValidatorManager validatorManager) {
        super.onPrepareValidator(validatorManager);

        validatorManager.addValidator(
                new TextInputEmptyValidator(new TextInputErrorDecorator(getString(R.string.device_name_validate_error)),
                        provideDeviceNameInputLayout()));
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Added after super.onViewCreated, so the replayed binding there does not fire it. Later
        // binds that set the name text do fire it. Example: with name "Kitchen", typing "Kitchen2"
        // shows save, and deleting the "2" hides it again.
        provideDeviceNameEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence sequence, final int i, final int i1, final int i2) {}

            @Override
            public void onTextChanged(final CharSequence sequence, final int i, final int i1, final int i2) {}

            @Override
            public void afterTextChanged(final Editable editable) {
                setSaveButtonVisible(!TextUtils.equals(editable.toString(), mDeviceInfo.getName()));
            }
        });
    }

    /**
     * Stores the flag and asks the activity to rebuild the menu, so onPrepareOptionsMenu applies
     * the new visibility.
     */
    protected void setSaveButtonVisible(final boolean saveButtonVisible) {
        this.saveButtonVisible = saveButtonVisible;
        getActivity().supportInvalidateOptionsMenu();
    }
}
