/*
 * Collects Wi-Fi settings for the base station, for either an already selected network or a new
 * one typed in by hand. With no selected network in the config, the user enters name, security
 * type and password; otherwise only the password, and name and security come from the config.
 * After validation the settings go out as a UDP request through one loader; its success starts a
 * second loader that toggles the station into Wi-Fi client mode, and that success saves the
 * network into the config and advances. A ping loop on the activity's loader manager runs from
 * onCreate until the fragment is removed or the activity finishes. Both loaders share one callback
 * and are told apart by id.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectSavedState;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.PingBsLoaderCallback;
import com.milelia.magicair.loaders.SetWifiSettingsLoader;
import com.milelia.magicair.loaders.ToggleBsToWifiClientLoader;
import com.milelia.magicair.network.udp.request.SetWifiSettingsUdpRequest;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.common.validation.decorator.TextInputErrorDecorator;
import com.milelia.magicair.ui.common.validation.validator.ComboValidator;
import com.milelia.magicair.ui.common.validation.validator.TextInputValidator;
import com.milelia.magicair.ui.views.GridRadioGroup;
import com.milelia.magicair.utils.AndroidUtils;

public class SetWifiSettingsFragment extends AbsCreateLocationFragment
{
    @InjectView(R.id.frag_new_location_set_wifi_settings_text_view_name) TextView nameText;
    @InjectView(R.id.frag_new_location_set_wifi_settings_edit_text_name) EditText nameEdit;
    @InjectView(R.id.frag_new_location_set_wifi_settings_input_layout) TextInputLayout nameLayout;

    @InjectView(R.id.frag_new_location_set_wifi_settings_edit_text_password) EditText passwordEdit;
    @InjectView(R.id.frag_new_location_set_wifi_settings_layout_password) TextInputLayout passwordLayout;

    @InjectView(R.id.frag_new_location_set_wifi_settings_text_view_security) TextView securityText;
    @InjectView(R.id.frag_new_location_set_wifi_settings_radio_group_security) GridRadioGroup securityGroup;

    @InjectView(R.id.frag_new_location_set_wifi_settings_button_next) Button nextButton;


    /**
     * Restored across recreation by the saved-state injector; starts as WPA_1 and changes only
     * through the radio group. It is used only for a new network.
     */
    @InjectSavedState private WifiNetworkInfo.SecurityType securityType = WifiNetworkInfo.SecurityType.WPA_1;

    /**
     * Assigned in submitWifiSettings just before the restart; onLoaderCreate passes it to the
     * loader.
     */
    private SetWifiSettingsUdpRequest udpRequest;


    @Override
    protected int getContainerViewId()
    {
        return R.layout.frag_new_location_set_wifi_settings;
    }

    @Override
    public boolean onBackButtonPressed()
    {
        AndroidUtils.hideKeyboard(passwordEdit);
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs on the activity's loader manager rather than the fragment's, so it is not tied to
        // this fragment's own loaders.
        PingBsLoaderCallback.PingBsManager.startPingLoop(getActivity().getSupportLoaderManager());
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Stops only when the fragment is really leaving. When it is recreated, e.g. on rotation,
        // isRemoving is false and the loop keeps running.
        if (isRemoving() || getActivity().isFinishing())
            PingBsLoaderCallback.PingBsManager.stopPingLoop(getActivity().getSupportLoaderManager());
    }

    @Override
    public void onPrepareValidator(ValidatorManager validator)
    {
        super.onPrepareValidator(validator);

        validator.addValidator(new TextInputValidator(new TextInputErrorDecorator(getString(R.string.wifi_name_is_empty)), nameLayout)
        {
            @Override
            protected boolean isValid()
            {
                // A name is required only for a new network; a known network always passes.
                return !isNewNetwork() || !TextUtils.isEmpty(getText());
            }
        });

        TextInputValidator passwordValidator = new TextInputValidator(new TextInputErrorDecorator(getString(R.string.wifi_password_is_empty)), passwordLayout)
        {
            @Override
            protected boolean isValid()
            {
                // OPEN security needs no password, so the check passes. For a known network the
                // type comes from the selected network.
                boolean isSecurityTypeOpen = buildWifiInfo().getSecurityType() == WifiNetworkInfo.SecurityType.OPEN;
                return isSecurityTypeOpen || !TextUtils.isEmpty(getText());
            }
        };

        TextInputValidator lengthValidator = new TextInputValidator(new TextInputErrorDecorator(getString(R.string.password_length_error)), passwordLayout)
        {
            @Override
            protected boolean isValid()
            {
                boolean isSecurityTypeOpen = buildWifiInfo().getSecurityType() == WifiNetworkInfo.SecurityType.OPEN;
                final String text = getText();
                // && binds tighter than ||, so this is OPEN or (non-null and at least 8
                // characters). E.g. "1234567" fails here, while an empty text already fails the
                // check above.
                return isSecurityTypeOpen || text != null && text.length() >= 8;
            }
        };

        ComboValidator comboValidator = new ComboValidator();
        comboValidator.addValidator(passwordValidator);
        // Both password checks report on passwordLayout. They are grouped in one combo, the empty
        // check first and then the length.
        comboValidator.addValidator(lengthValidator);

        validator.addValidator(comboValidator);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        nextButton.setOnClickListener(this::onNextClicked);
        // Filters cap input at 32 characters for the name and 63 for the password, so the length
        // check only has a lower bound.
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});


        // A new network shows the editable name field and builds the security radio buttons. The
        // keyboard opens on the name.
        if (isNewNetwork())
        {
            nameText.setVisibility(View.GONE);
            nameEdit.setVisibility(View.VISIBLE);

            nameEdit.requestFocus();
            AndroidUtils.showKeyboard(nameEdit);

            populateSecurityOptions();
        }
        else
        {
            nameText.setVisibility(View.VISIBLE);
            nameEdit.setVisibility(View.GONE);

            // For a known network the name is read-only text, and it stays unset if empty.
            // Security is hidden because it comes from the selected network.
            final String networkName = buildWifiInfo().getName();
            if (!TextUtils.isEmpty(networkName))
                nameText.setText(networkName);



            passwordEdit.requestFocus();
            AndroidUtils.showKeyboard(passwordEdit);

            securityText.setVisibility(View.GONE);
            securityGroup.setVisibility(View.GONE);
        }

        // Resumes whichever step was running. The settings loader must be started to count, while
        // any existing toggle loader is enough. Either way progress is shown and the callback
        // reattached.
        if (loaderExistAndStarted(R.id.set_wifi_settings_loader))
        {
            setContentProgress(true);
            initLoader(R.id.set_wifi_settings_loader, loaderCallback);
        }
        else if (getLoader(R.id.toggle_bs_to_wifi_client) != null)
        {
            setContentProgress(true);
            initLoader(R.id.toggle_bs_to_wifi_client, loaderCallback);
        }

        passwordEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Any edit clears the password error shown by the validators.
                passwordLayout.setError(null);
                passwordLayout.setErrorEnabled(false);
            }
        });
    }

    @Override
    public void setContentProgress(boolean isProgress)
    {
        super.setContentProgress(isProgress);
        nextButton.setEnabled(!isProgress);
    }

    private LoaderCallback loaderCallback = new LoaderCallback(this)
    {
        @Override
        protected Loader<LoaderResult> onLoaderCreate(int id, Bundle args)
        {
            if (id == R.id.set_wifi_settings_loader)
                return new SetWifiSettingsLoader(getContext(), udpRequest);
            else if (id == R.id.toggle_bs_to_wifi_client)
                return new ToggleBsToWifiClientLoader(getContext());
            else
                throw new IllegalStateException("Loader not exist for this ID. ID = " + id);
        }

        @Override
        protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult data)
        {
            if (loader.getId() == R.id.set_wifi_settings_loader)
            {
                setContentProgress(false);
                destroyLoader(loader.getId());
                // Only after the settings are sent does the second step, switching the station to
                // client mode, begin.
                toggleBsToWifiClient();
            }
            else if (loader.getId() == R.id.toggle_bs_to_wifi_client)
            {
                setContentProgress(false);
                destroyLoader(loader.getId());
                // The wizard leaves this step here, so the ping loop is stopped before moving on
                // rather than left to onDestroy.
                PingBsLoaderCallback.PingBsManager.stopPingLoop(getActivity().getSupportLoaderManager());

                AndroidUtils.hideKeyboard(passwordEdit);
                // For a new network this stores a freshly built object from the typed name and
                // chosen security. The password is not part of it.
                getLocationConfig().setSelectedWifi(buildWifiInfo());
                goNext();
            }
            else
                throw new IllegalStateException("Loader not exist for this ID. ID = " + loader.getId());
        }
    };

    private WifiNetworkInfo buildWifiInfo()
    {
        if (isNewNetwork())
        {
            // A new object on every call, so the validators always see the current name and
            // security type.
            final WifiNetworkInfo networkInfo = new WifiNetworkInfo();
            networkInfo.setName(nameEdit.getText().toString());
            networkInfo.setSecurityType(securityType);

            return networkInfo;
        }
        else
            return getLocationConfig().getSelectedWifi();
    }

    private void populateSecurityOptions()
    {
        int buttonPadding = (int) getResources().getDimension(R.dimen.rich_screen_margin);

        for (WifiNetworkInfo.SecurityType securityType : WifiNetworkInfo.SecurityType.values())
        {
            RadioButton button = new AppCompatRadioButton(getContext());
            button.setText(securityType.getUserText());
            // Each button id is the security code, so check(securityType.toCode()) and
            // getByCode(checkedId) map back and forth between buttons and types.
            button.setId(securityType.toCode());
            int padding = (int) getResources().getDimension(R.dimen.modest_screen_margin);
            button.setPadding(0, padding, buttonPadding, padding);

            securityGroup.addView(button);
        }

        securityGroup.setPadding(buttonPadding, 0, 0, 0);

        securityGroup.setOnCheckedChangeListener(this::onSecurityChanged);

        // Checks the button for the current, possibly restored, security type.
        securityGroup.check(securityType.toCode());
    }

    private boolean isNewNetwork()
    {
        // With no selected network in the config, the user is entering a new one; every
        // new-versus-known branch depends on this.
        return getLocationConfig().getSelectedWifi() == null;
    }


    private void onSecurityChanged(GridRadioGroup group, int checkedId)
    {
        securityType = WifiNetworkInfo.SecurityType.getByCode(checkedId);
    }

    private void onNextClicked(View view)
    {
        submitWifiSettings();
    }

    private void submitWifiSettings()
    {
        if (validator().validateAll())
        {
            setContentProgress(true);

            // The password is read from the field at submit time and sent with the network info;
            // buildWifiInfo decides whether typed or selected data is used.
            udpRequest = new SetWifiSettingsUdpRequest(buildWifiInfo(), passwordEdit.getText().toString());
            restartLoader(R.id.set_wifi_settings_loader, loaderCallback);
        }
    }

    private void toggleBsToWifiClient()
    {
        setContentProgress(true);
        restartLoader(R.id.toggle_bs_to_wifi_client, loaderCallback);
    }
}
