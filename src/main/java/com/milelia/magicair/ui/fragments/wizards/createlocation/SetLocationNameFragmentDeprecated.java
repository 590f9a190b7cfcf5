/*
 * Collects a name for a new location and creates it through a loader. The name must be non-empty
 * before anything is sent. On success the returned location and TCP address go into the shared
 * wizard config, a UDP hash is built from the location's guid and unique key and persisted, an
 * update event is posted, and the wizard advances. The typed name is copied into the config on
 * every pause and put back into the field on a fresh view. If the error title matches the
 * "location exists" string, a two-action dialog is shown; any other error gets the generic
 * message.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.bus.event.UpdateLocationsEvent;
import com.milelia.magicair.data.location.CreateLocationRequest;
import com.milelia.magicair.data.location.LocationType;
import com.milelia.magicair.loaders.CreateLocationLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.udp.UdpHash;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.common.validation.decorator.TextInputErrorDecorator;
import com.milelia.magicair.ui.common.validation.validator.TextInputEmptyValidator;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.utils.AndroidUtils;
import com.milelia.magicair.utils.DebugUtils;
import com.milelia.magicair.utils.common.KeyboardUtils;
import com.milelia.magicair.utils.preferences.UdpHashUtils;

public class SetLocationNameFragmentDeprecated extends AbsCreateLocationFragment
{
    @InjectView(R.id.frag_new_location_set_location_name_edit_text_name) TextInputEditText nameEdit;
    @InjectView(R.id.frag_new_location_set_location_name_input_layout) TextInputLayout nameLayout;
    @InjectView(R.id.frag_new_location_set_location_name_button_next) View nextButton;

    /**
     * Built in submitLocation just before the loader is restarted; onLoaderCreate reads it, so it
     * must be assigned first.
     */
    private CreateLocationRequest locationRequest;


    @Override
      protected int getContainerViewId() {
        return R.layout.frag_new_location_set_location_name_deprecated;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        nextButton.setOnClickListener(this::onNextClicked);

        // Restoring locationConfig name if available
        if (!TextUtils.isEmpty(getLocationConfig().getLocationName()) && savedInstanceState == null)
        {
            // Skipped when savedInstanceState is present, so the field's own restored text is not
            // overwritten.
            nameEdit.setText(getLocationConfig().getLocationName());
        }

        nameEdit.setOnEditorActionListener(this::onEditorAction);

        // A create request may already be running from an earlier view. In that case progress is
        // shown again and the callback is reattached, so the result still reaches this fragment.
        if (loaderExistAndStarted(R.id.create_location_loader))
        {
            setContentProgress(true);
            initLoader(R.id.create_location_loader, createLoaderCallback);
        }
    }

    @Override
    public boolean onBackButtonPressed()
    {
        AndroidUtils.hideKeyboard(nameEdit);
        // Hides the keyboard but returns false, so this fragment does not consume the back press.
        return false;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        focusNameDelayed(nameEdit);
    }

    /**
     * The existing-location case is recognised only by comparing the error title with the
     * localised string. A null title makes equals throw.
     */
    private boolean isLocationExistError(MagicAirApiException exception)
    {
        //noinspection ConstantConditions
        return exception.getTitle().equals(getString(com.milelia.magicair.R.string.location_exist_title));
    }

    private void onNextClicked(View view)
    {
        submitLocation();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
            submitLocation();
        // Any editor action submits, a hardware Enter key only on key down, and it is always
        // consumed.
        return true;
    }

    private static void showKeyboardFocused(TextInputEditText nameEdit)
    {
        nameEdit.requestFocus();
        AndroidUtils.showKeyboard(nameEdit);
    }

    private void submitLocation()
    {
        // Uses the empty-name validator added in onPrepareValidator; an empty name shows the error
        // on the layout and sends nothing.
        if (validator().validateAll())
        {
            KeyboardUtils.hideKeyboard(getActivity().getCurrentFocus());
            // Through the override below this also disables the next button, so a second tap
            // cannot start a second request.
            setContentProgress(true);

            locationRequest = new CreateLocationRequest();

            locationRequest.setName(nameEdit.getText().toString());
            // Only the name comes from the user; the type is always UNKNOWN and the comment empty.
            locationRequest.setType(LocationType.UNKNOWN);
            locationRequest.setComment("");

            // Restart rather than init, so a new loader is built from the request just assigned
            // instead of reusing an earlier one.
            restartLoader(R.id.create_location_loader, createLoaderCallback);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Copied on every pause, so returning to this step refills the field through
        // onViewCreated.
        getLocationConfig().setLocationName(nameEdit.getText().toString());
    }

    @Override
    public void setContentProgress(boolean isProgress)
    {
        super.setContentProgress(isProgress);
        nextButton.setEnabled(!isProgress);
    }

    private LoaderCallback createLoaderCallback = new LoaderCallback(this)
    {
        @Override
        protected Loader<LoaderResult> onLoaderCreate(int id, Bundle args)
        {
            // This callback only serves the create-location id; any other id is a programming
            // error.
            if (id == R.id.create_location_loader)
                return new CreateLocationLoader(getActivity(), locationRequest);
            else
                throw new IllegalArgumentException("Incorrect loader id = " + id);
        }

        @Override
        protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult data)
        {
            if (loader.getId() == R.id.create_location_loader)
            {
                setContentProgress(false);
                // Destroyed after delivery, so a later onViewCreated does not find it started and
                // show progress again.
                destroyLoader(R.id.create_location_loader);

                CreateLocationLoader.LocationResponseAndTcp response = data.getTypedAnswer();
                saveLocationResponse(response);

                // Lets other screens know the list of locations changed.
                MagicAirApp.getInstance().getRxBusCore().send(new UpdateLocationsEvent());

                goNext();
            }
            else
                throw new IllegalArgumentException("Incorrect loader id = " + loader.getId());
        }

        @Override
        protected void onLoaderError(Loader<LoaderResult> loader, MagicAirApiException exception)
        {
            setContentProgress(false);
            // Destroyed on failure too, so the next submit builds a fresh loader.
            destroyLoader(loader.getId());

            if (checkLocationExistError(exception))
                showLocationExistDialog(exception);
            else
                showErrorMessage(exception);
        }
    };



    @Override
    public void onPrepareValidator(ValidatorManager validator)
    {
        super.onPrepareValidator(validator);

        // Attaches the empty-text check to nameLayout, which is where its error message is shown.
        validator.addValidator(new TextInputEmptyValidator(new TextInputErrorDecorator(getString(R.string.location_name_is_empty)), nameLayout));
    }


    private boolean checkLocationExistError(MagicAirApiException exception)
    {
        return isLocationExistError(exception);
    }


    private void saveLocationResponse(CreateLocationLoader.LocationResponseAndTcp response)
    {
        getLocationConfig().setLocation(response.LOCATION);
        getLocationConfig().setTcpAddress(response.TCP);

        // The hash is stored with the activity and read back with the fragment's context purely
        // for the debug log.
        UdpHashUtils.setUdpHash(getActivity(), new UdpHash(response.LOCATION.getGuid(), response.LOCATION.getUniqueKey()));
        DebugUtils.logHashGuid(UdpHashUtils.getUdpHash(getContext()));
    }


    private void focusNameDelayed(TextInputEditText nameEdit)
    {
        // Deferred by 100 ms, then the field is focused and the keyboard opened.
        nameEdit.postDelayed(() -> showKeyboardFocused(nameEdit), 100L);
    }


    private void showLocationExistDialog(MagicAirApiException exception)
    {
        // The positive action only refocuses the name field with the keyboard so the name can be
        // changed; the dialog is tagged for the child fragment manager.
        ShowMessageManager.showDialogWithTwoActions(exception.getTitle(), exception.getMessage(), getString(R.string.action_change), getString(android.R.string.ok),
                getChildFragmentManager(), "MagicAirFragment.error_dialog", new SimpleDialogListener()
                {
                    @Override
                    public void positive()
                    {
                        focusNameDelayed(nameEdit);
                    }
                });
    }
}
