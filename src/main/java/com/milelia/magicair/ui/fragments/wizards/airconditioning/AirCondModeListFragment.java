/*
 * Wizard step that shows the air-conditioner modes saved so far in a three-column grid, with a
 * finish button and a retry button. The presenter fills the grid through setModes and drives
 * loading and errors through two plugins. The plugin fields are assigned only in initPlugins, so
 * every show and hide call relies on it having run. The adapter's create callback asks the
 * presenter for a new mode, and the presenter answers through addNewMode, which steps back to
 * Parameters.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.plugins.ErrorPlugin;
import com.arellomobile.plugins.ProgressPlugin;
import com.arellomobile.plugins.ProgressViewPlugin;
import com.arellomobile.plugins.base.CompositionPlugin;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeListPresenter;
import com.milelia.magicair.migratemvp.presentation.view.AirCondModeListView;
import com.milelia.magicair.ui.adapters.AirCondModesAdapter;
import com.milelia.magicair.ui.adapters.decorators.SpacingItemDecoration;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.plugin.ViewErrorPlugin;

import java.util.List;

import moxy.presenter.InjectPresenter;

public class AirCondModeListFragment extends AbsWizardFragment implements AirCondModeListView {

    @InjectPresenter
    AirCondModeListPresenter modeListPresenter;

    @InjectView(R.id.frag_air_cond_mode_list_text_view_info)
    TextView infoTextView;
    @InjectView(R.id.frag_air_cond_mode_list_recycler_view_modes)
    RecyclerView modesRecyclerView;
    @InjectView(R.id.frag_add_air_conditioning_parameters_button_next)
    Button nextButton;
    @InjectView(R.id.retryButton)
    Button retryButton;


    /**
     * Both plugins are created and attached in initPlugins; they stay null before that.
     */
    private ProgressPlugin progressPlugin;
    private ErrorPlugin<String> errorPlugin;

    private AirCondModesAdapter modesAdapter;

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_air_cond_mode_list;
    }

    private void onFinishClicked(View view) {
        modeListPresenter.userClickFinish();
    }

    private void onRetryClicked(View view) {
        modeListPresenter.retry();
    }

    private void setupModesList() {

        // Only onCreate reaches the presenter; a press on an existing mode does nothing here.
        AirCondModesAdapter.Listener modesAdapterListener = new AirCondModesAdapter.Listener() {
            @Override
            public void onCreate() {
                modeListPresenter.createNewMode();
            }

            @Override
            public void onPressed(String modeName) {

            }
        };

        modesAdapter = new AirCondModesAdapter(getActivity(), modesAdapterListener);
        // Every item in the grid is drawn as selected.
        modesAdapter.setAllSelected(true);

        // Three columns per row, spaced by the tiny_screen_margin dimension through
        // SpacingItemDecoration.
        modesRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        int spacing = getResources().getDimensionPixelSize(R.dimen.tiny_screen_margin);
        modesRecyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
        modesRecyclerView.setAdapter(modesAdapter);
    }

    @Override
    public void addNewMode() {
        // Creating a mode sends the wizard back to the Parameters step rather than opening another
        // screen.
        goBack(AirCondWizard.Parameters);
    }

    @Override
    public void hideError() {
        errorPlugin.hideError();
    }

    @Override
    public void hideProgress() {
        progressPlugin.hideProgress();
        // Finish becomes usable again only here; showProgress disables it, so it cannot be pressed
        // while loading.
        nextButton.setEnabled(true);
    }

    @Override
    protected void initPlugins(CompositionPlugin plugin) {
        super.initPlugins(plugin);

        // Ties the totalProgressBar view to the modes list view.
        progressPlugin = new ProgressViewPlugin(R.id.totalProgressBar, R.id.frag_air_cond_mode_list_recycler_view_modes);
        plugin.attach(progressPlugin);
        // Ties the errorContent view to the content view; the retry button wired in onViewCreated
        // asks the presenter to load again.
        errorPlugin = new ViewErrorPlugin(R.id.errorContent, R.id.content);
        plugin.attach(errorPlugin);
    }

    @Override
    public void next() {
        goNext();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupModesList();
        nextButton.setOnClickListener(this::onFinishClicked);
        retryButton.setOnClickListener(this::onRetryClicked);
    }

    @Override
    public void setModes(AirCondModes modes) {
        // getItems must not return null. An empty list gives totalCount 0, which takes the count
        // branch whenever maxCount is above zero.
        List<AirCondModeItem> modeItems = modes.getItems();
        int totalCount = modeItems.size();
        int maxCount = modes.getMaxCount();

        String infoText;

        // Example: 2 items with maxCount 5 gives the plural text for 2 inside the info string with
        // 5. With 5 or more items against maxCount 5, the all-modes string is shown instead.
        if (totalCount < maxCount) {
            String modeStr = getResources().getQuantityString(R.plurals.modes_plural, totalCount, totalCount);
            infoText = getResources().getString(R.string.air_cond_modes_list_info, modeStr, maxCount);
        }
        else {
            infoText = getResources().getString(R.string.air_cond_modes_list_info_all_modes);
        }

        infoTextView.setText(infoText);

        // The same maxCount used for the text goes to the adapter with the list.
        modesAdapter.setItems(modeItems, maxCount);
    }

    @Override
    public void showError(MagicAirApiException error) {
        // Only the exception's message text reaches the plugin, which works with strings.
        errorPlugin.showError(error.getMessage());
    }

    @Override
    public void showProgress() {
        progressPlugin.showProgress();
        nextButton.setEnabled(false);
    }
}
