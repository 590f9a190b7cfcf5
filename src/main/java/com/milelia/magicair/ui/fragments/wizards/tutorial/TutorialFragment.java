/*
 * Single "what's new" screen: it hides the system bars, shows an HTML description and closes on
 * accept. Closing records the tutorial as passed before finishing, which is the flag
 * TutorialWizard.needShow checks. The views are injected during super.onViewCreated, so the setup
 * methods run after that call.
 */
package com.milelia.magicair.ui.fragments.wizards.tutorial;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.utils.preferences.TutorialUtils;
import com.milelia.utils.ViewExtensionsKt;

public class TutorialFragment extends AbsWizardFragment {
    @InjectView(R.id.btn_accept) Button acceptButton;
    @InjectView(R.id.what_new_description_text) TextView descriptionText;

    /**
     * getActivity can return null when the fragment is not attached, so the bars are hidden only
     * when an activity is present.
     */
    private void hideSystemBars() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewExtensionsKt.hideSystemUI(activity);
        }
    }

    /**
     * The passed flag is saved before finish, so the tutorial is not offered again even if
     * finishing tears the fragment down straight away.
     */
    private void close() {
        TutorialUtils.setPassed(getContext());
        finish();
    }

    private void onAcceptClicked(View view) {
        close();
    }

    private void setupAcceptButton() {
        acceptButton.setOnClickListener(view -> onAcceptClicked(view));
    }

    private void setupDescription() {
        // The string resource is shown as HTML, so markup inside it is rendered rather than shown
        // as text.
        ViewExtensionsKt.setHtmlText(descriptionText, R.string.whatsNewScreen_description);
    }

    /**
     * Takes no arguments; the content is fixed by the layout and the string resource.
     */
    public static TutorialFragment newInstance() {
        return new TutorialFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the activity exists, so getActivity is normally non-null here, though
        // hideSystemBars still checks.
        hideSystemBars();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupDescription();
        setupAcceptButton();
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.fragment_tutorial;
    }

}
