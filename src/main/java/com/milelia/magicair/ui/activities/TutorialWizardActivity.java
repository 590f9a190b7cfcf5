/*
 * Runs the tutorial wizard: its steps are every TutorialWizard constant, its type is TUTORIAL, and
 * the app bar is hidden.
 */
package com.milelia.magicair.ui.activities;

import android.os.Bundle;
import android.view.View;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;
import com.milelia.magicair.ui.fragments.wizards.tutorial.TutorialWizard;

public class TutorialWizardActivity extends AbsWizardActivity {
	@InjectView(R.id.appbar)
	View appBar;

	@Override
	public WizardStep[] getWizardSteps() {
		return TutorialWizard.values();
	}

	@Override
	public WizardType getWizardType() {
		return WizardType.TUTORIAL;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called after super.onCreate, which must already have set the layout and filled appBar.
		appBar.setVisibility(View.GONE);
	}
}
