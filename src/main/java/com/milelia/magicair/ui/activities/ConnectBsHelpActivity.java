/*
 * Two-step help wizard for connecting a base station: the first step always shows the indication
 * check, and the second shows either the Wi-Fi connection help or the init-button help, chosen by
 * indicationValid.
 */
package com.milelia.magicair.ui.activities;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectSavedState;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;
import com.milelia.magicair.ui.fragments.wizards.connectbshelp.CheckBsIndicationHelpFragment;
import com.milelia.magicair.ui.fragments.wizards.connectbshelp.ConnectToBsWifiHelpFragment;
import com.milelia.magicair.ui.fragments.wizards.connectbshelp.PressBsInitHelpFragment;

public class ConnectBsHelpActivity extends AbsWizardActivity {

	/**
	 * The steps are built once per activity; being inner classes, they read the current field each
	 * time a fragment is built.
	 */
	private final WizardStep[] steps = new WizardStep[] {new CheckIndicationStep(), new ConnectToWifiOrPressInitStep()};
	@InjectSavedState
	private boolean indicationValid;

	@Override
	public WizardStep[] getWizardSteps() {
		return steps;
	}

	@Override
	public WizardType getWizardType() {
		return WizardType.CONNECT_BS_HELPER;
	}

	public void setIndicationValid(boolean indicationValid) {
		this.indicationValid = indicationValid;
	}

	@Override
	protected void updateTitle() {
		setTitle(R.string.help);
	}

	private class ConnectToWifiOrPressInitStep implements WizardStep {

		@Override
		public AbsWizardFragment getFragment() {
			// The choice is made when the fragment is requested, so setIndicationValid must be
			// called before the wizard reaches this step; false, the default, selects the
			// init-button help.
			return indicationValid ? new ConnectToBsWifiHelpFragment() : new PressBsInitHelpFragment();
		}

		@Override
		public String getName() {
			return "ConnectToWifiOrPressInitStep";
		}

		@Override
		public boolean isBackButtonEnabled() {
			return true;
		}

		@Override
		public int getTitle() {
			// -1: the step has no title
			return -1;
		}
	}

	private class CheckIndicationStep implements WizardStep {

		@Override
		public AbsWizardFragment getFragment() {
			return new CheckBsIndicationHelpFragment();
		}

		@Override
		public String getName() {
			return "CheckIndicationStep";
		}

		@Override
		public boolean isBackButtonEnabled() {
			return true;
		}

		@Override
		public int getTitle() {
			// -1: the step has no title
			return -1;
		}
	}
}
