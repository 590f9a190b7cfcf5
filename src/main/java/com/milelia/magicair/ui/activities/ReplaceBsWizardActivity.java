/*
 * Runs the base-station replacement wizard, using the step list from ReplaceBsWizard and a
 * CreateLocationConfig exposed through LocationConfigurator. startActivity packs the location and
 * the replace response into the intent. On first creation onCreate builds the config from them,
 * including the TCP server address and port. The config is kept across recreation as saved state,
 * and the title counts steps from the second step on.
 */
package com.milelia.magicair.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectExtra;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectSavedState;
import com.milelia.magicair.data.TcpAddress;
import com.milelia.magicair.data.location.CreateLocationResponse;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.location.ReplaceBaseStationResponse;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationConfig;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReplaceBsWizard;

public class ReplaceBsWizardActivity extends AbsWizardActivity implements LocationConfigurator {

    public static final String TAG = "ReplaceBsWizard";

    public static final String KEY_REPLACE_RESPONSE = TAG + ".key_REPLACE_RESPONSE";
    public static final String KEY_LOCATION_RESPONSE = TAG + ".key_LOCATION_RESPONSE";

    @InjectExtra(KEY_REPLACE_RESPONSE) private ReplaceBaseStationResponse replaceResponse;
    @InjectExtra(KEY_LOCATION_RESPONSE) private CreateLocationResponse locationResponse;
    @InjectSavedState private CreateLocationConfig createLocationConfig;


    public static void startActivity(Context context, Location location, ReplaceBaseStationResponse replaceBaseStationResponse) {
        Intent intent = new Intent(context, ReplaceBsWizardActivity.class);
        // The location response wraps both the location and the replace response; the replace
        // response is also passed alone so onCreate can read its TCP server details.
        intent.putExtra(KEY_LOCATION_RESPONSE, new CreateLocationResponse(location, replaceBaseStationResponse));
        intent.putExtra(KEY_REPLACE_RESPONSE, replaceBaseStationResponse);
        context.startActivity(intent);
    }


    @Override public CreateLocationConfig getCreateLocationConfig() {
        return createLocationConfig;
    }

    @Override public WizardStep[] getWizardSteps() {
        return ReplaceBsWizard.values();
    }

    @Override public WizardType getWizardType() {
        return WizardType.REPLACE_BS;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasExitButton(true);
        setHasExitConfirmation(true);
        // Built only on first creation; after recreation the saved-state field already holds the
        // config, and rebuilding it would replace it.
        if (savedInstanceState == null) {
            createLocationConfig = new CreateLocationConfig();
            createLocationConfig.setLocation(locationResponse);
            createLocationConfig.setTcpAddress(new TcpAddress(replaceResponse.getTcpServerAddress(), replaceResponse.getTcpServerPort()));
        }
    }

    /**
     * Step 0 gets a one-space title. Later steps pass their index and the step count minus one to
     * wizard_title, e.g. with 5 steps index 2 passes 2 and 4.
     */
    @Override protected void updateTitle() {
        if (getCurrentWizardStepIndex() == 0) {
            setTitle(" ");
        } else {
            setTitle(getString(R.string.wizard_title, getCurrentWizardStepIndex(), getWizardSteps().length - 1));
        }
    }
}
