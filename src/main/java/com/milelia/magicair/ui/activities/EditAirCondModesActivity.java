package com.milelia.magicair.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.milelia.magicair.R;
import com.milelia.magicair.databinding.ActivityEditAirCondModesBinding;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes;
import com.milelia.magicair.migratemvp.presentation.presenter.EditAirCondModesPresenter;
import com.milelia.magicair.migratemvp.presentation.view.EditAirCondModesView;
import com.milelia.magicair.ui.adapters.AirCondModesAdapter;
import com.milelia.magicair.ui.adapters.decorators.SpacingItemDecoration;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * The air conditioner modes of an IR module: tapping marks modes, which the menu then deletes or
 * (one of them) replaces; the create tile starts the mode wizard.
 */
public class EditAirCondModesActivity extends MagicAirActivity implements EditAirCondModesView {

	private static final String KEY_DEVICE_GUID = "EditAirCondModesActivity.key_DEVICE_GUID";

	@InjectPresenter
	EditAirCondModesPresenter presenter;

	private AirCondModesAdapter adapter;

	private boolean deleteVisible;

	private boolean replaceVisible;

	private List<String> selectedModes;

	public static void startActivity(Context context, String deviceGuid) {
		Intent intent = new Intent(context, EditAirCondModesActivity.class);
		intent.putExtra(KEY_DEVICE_GUID, deviceGuid);
		context.startActivity(intent);
	}

	@ProvidePresenter
	EditAirCondModesPresenter createPresenter() {
		return new EditAirCondModesPresenter(getIntent().getStringExtra(KEY_DEVICE_GUID));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityEditAirCondModesBinding binding = ActivityEditAirCondModesBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setEnableAppBack(true);
		adapter = new AirCondModesAdapter(this, new AirCondModesAdapter.Listener() {
			@Override
			public void onCreate() {
				presenter.userPressCreateMode();
			}

			@Override
			public void onPressed(String id) {
				presenter.userPressedMode(id);
			}
		});
		binding.activityEditAirCondModesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		binding.activityEditAirCondModesRecyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.tiny_screen_margin)));
		binding.activityEditAirCondModesRecyclerView.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		presenter.userResumeToScreen();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_edit_air_cond_modes, menu);
		menu.findItem(R.id.menu_item_delete).setVisible(deleteVisible);
		menu.findItem(R.id.menu_item_replace).setVisible(replaceVisible);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_item_delete) {
			presenter.userPressDeleteModes(true);
			return true;
		} else if (item.getItemId() == R.id.menu_item_replace) {
			presenter.userPressReplaceMode();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void setModes(AirCondModes airCondModes) {
		adapter.setItems(airCondModes.getItems(), airCondModes.getMaxCount());
	}

	@Override
	public void setSelectedModes(List<String> selectedModeIds) {
		selectedModes = selectedModeIds;
		adapter.setMarkedIds(selectedModeIds);
	}

	@Override
	public void setDeleteVisible(boolean visible) {
		deleteVisible = visible;
		invalidateOptionsMenu();
	}

	@Override
	public void setReplaceVisible(boolean visible) {
		replaceVisible = visible;
		invalidateOptionsMenu();
	}

	@Override
	public void showDeviceDeletingProgress() {
		adapter.setProgress(true);
	}

	@Override
	public void hideDeviceDeletingProgress() {
		adapter.setProgress(false);
	}

	@Override
	public void openModeAddingWizard(String deviceGuid) {
		AddAirConditioningActivity.startForPresetAdding(this, deviceGuid);
	}

	@Override
	public void openModeReplacingWizard(String deviceGuid, String modeToReplaceId) {
		AddAirConditioningActivity.startForPresetReplacing(this, deviceGuid, modeToReplaceId);
	}

	@Override
	public void showDeletingConfirmation() {
		String modes = TextUtils.join(", ", selectedModes);
		new AlertDialog.Builder(this, R.style.MagicAir_Dialog)
				.setTitle(getString(R.string.sure_delete_preset_title, modes))
				.setMessage(getString(R.string.sure_delete_preset, modes))
				.setPositiveButton(R.string.action_delete, (dialog, which) -> presenter.userPressDeleteModes(false))
				.setNegativeButton(R.string.action_cancel, null)
				.show();
	}

	@Override
	public void showError(MagicAirApiException e) {
		showErrorMessage(e);
	}
}
