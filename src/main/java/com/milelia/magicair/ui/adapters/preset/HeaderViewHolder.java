/*
 * Shows the header row of the add-preset list: a title field and a grid of pin icons, one for each
 * Preset.Type, driven by four presenters. fillView swaps in the row's preset and recreates the MVP
 * delegate so the presenters follow that preset, then rebuilds the icons. The presenters answer
 * through the view callbacks, which update the title, errors, dialogs, available types and pin
 * radius. Every icon has the view id ordinal + 1, and every lookup by type relies on that mapping.
 */
package com.milelia.magicair.ui.adapters.preset;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.arellomobile.timecalendar.drawable.PinDrawable;
import com.arellomobile.timecalendar.model.Pin;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.migratemvp.presentation.data.AddPresetForm;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.presenter.AddPresetFormValidationPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AvailablePresetPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.LocalPresetPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.PinRadiusPresenter;
import com.milelia.magicair.migratemvp.presentation.view.AddPresetFormValidationView;
import com.milelia.magicair.migratemvp.presentation.view.AvailablePresetView;
import com.milelia.magicair.migratemvp.presentation.view.LocalPresetView;
import com.milelia.magicair.migratemvp.presentation.view.PinRadiusView;
import com.milelia.magicair.ui.adapters.MvpViewHolder;
import com.milelia.magicair.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class HeaderViewHolder extends MvpViewHolder<AddPresetWrapper> implements AvailablePresetView, AddPresetFormValidationView, LocalPresetView, PinRadiusView {

    @InjectPresenter
    AvailablePresetPresenter availablePresetPresenter;
    @InjectPresenter
    AddPresetFormValidationPresenter addPresetFormValidationPresenter;
    @InjectPresenter
    LocalPresetPresenter localPresetPresenter;
    @InjectPresenter
    PinRadiusPresenter pinRadiusPresenter;
    /**
     * The value -1 means no radius has arrived from PinRadiusPresenter yet, and addIcons then uses
     * the library's default pin radius dimension.
     */
    private int pinRadius = -1;

    private Preset preset;
    /**
     * Taken from the first preset bound to this holder and never reset. That type therefore stays
     * selectable in refreshSelection even when the presenter does not list it.
     */
    private Preset.Type defaultType;
    /**
     * The holder's own list, refilled by setAvailableTypes. Before the first callback it is empty,
     * so only defaultType counts as available.
     */
    private List<Preset.Type> availableTypes = new ArrayList<>();

    private RelativeLayout presetIconLayout;
    private TextInputEditText titleEditText;
    private TextInputLayout titleLayout;
    /**
     * Both dialog references are kept so the matching hide and clear callbacks can dismiss what
     * was opened.
     */
    private AlertDialog changePresetDialog;
    private AlertDialog presetIconDialog;

    /**
     * Overwritten only when a bound preset has a zone, so an earlier zone survives otherwise. It
     * is read when the available-preset presenter is created.
     */
    private Zone zone;

    public HeaderViewHolder(ViewGroup viewGroup, AddPresetAdapter adapter, MvpDelegate<?> parentDelegate) {
        super(R.layout.item_add_preset_header, viewGroup, adapter, parentDelegate);
    }

    private void onPresetIconClick(Preset.Type type, View view) {
        availablePresetPresenter.userClickToPreset(type);
    }

    private void onPresetIconDialogConfirmed(AddPresetForm form, DialogInterface dialog, int which) {
        addPresetFormValidationPresenter.userHideSaveFormDecoration(form.getAddPresetField());
    }

    /**
     * Any editor action hides the keyboard and drops focus. Returning true marks the action as
     * handled, so the default IME behaviour does not also run.
     */
    private boolean onTitleEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        AndroidUtils.hideKeyboard(titleEditText);
        titleEditText.clearFocus();
        return true;
    }

    private final TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Every edit, deletions included, goes to the presenter. The error is cleared only
            // while the text is non-empty, so emptying the title leaves an existing error shown.
            availablePresetPresenter.userChangePresetName(charSequence);
            if(charSequence.length()>0){
                titleLayout.setError(null);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    private void onChangePresetMessageConfirmed(DialogInterface dialog, int which) {
        availablePresetPresenter.userClickHideChangePresetMessage();
    }

    /**
     * addIcons must run first because selection needs the icons. If layout is not finished,
     * addIcons defers, and refreshSelection skips any type whose icon is missing.
     */
    private void refreshIcons() {
        addIcons();
        refreshSelection();
    }

    private void refreshSelection() {
        for (Preset.Type type : Preset.Type.values()) {
            boolean typeAvailable = availableTypes.contains(type) || type.equals(defaultType);
            ImageView icon = presetIconLayout.findViewById(type.ordinal() + 1);
            if(icon==null) continue;
            // This writes to the shared enum constant, so the flag outlives this holder. addIcons
            // reads it to pick the colour on its next run; this loop also recolours the existing
            // icon.
            type.setEnabled(typeAvailable);
            ((PinDrawable) icon.getDrawable()).setColor(ContextCompat.getColor(getContext(), typeAvailable ? type.getColor() : type.getDisabledDolor()));
            icon.invalidate();
            // With no preset, no icon is selected.
            icon.setSelected(preset != null && type.equals(preset.getType()));
        }
    }

    @ProvidePresenter
    AvailablePresetPresenter createAvailablePresetPresenter() {
        // Called through the presenter binder when the delegate is created, so preset and zone
        // must already hold the row's values.
        return new AvailablePresetPresenter(preset, zone);
    }

    @Override
    protected void bindView(View convertView) {
        titleEditText = convertView.findViewById(R.id.item_add_preset_title_titleEditText);
        titleLayout = convertView.findViewById(R.id.item_add_preset_title_layout);

        presetIconLayout = convertView.findViewById(R.id.item_add_preset_title_presetIconRelativeLayout);
    }

    protected void addIcons() {
        View parent = (View) presetIconLayout.getParent();
        // A zero width means the parent has not been laid out, so sizes cannot be computed yet. A
        // one-shot layout listener reruns refreshIcons after layout and then removes itself.
        if(parent.getWidth()==0){
            parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    refreshIcons();
                    parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            return;
        }
        presetIconLayout.removeAllViews();
        int localRadius = pinRadius==-1? getContext().getResources().getDimensionPixelSize(com.arellomobile.timecalendar.R.dimen.timeCalendar_pinRadius) : pinRadius;
        // Each icon is a square of twice the radius plus a quarter of it, using integer division:
        // a radius of 40 gives 2 * (40 + 10) = 100 px.
        int width = 2*(localRadius + localRadius/4);
        // This is the spare space per icon so that half the types fill one row. For a parent 1000
        // px wide with eight types and a width of 100: 1000 / 4 - 100 = 150. That is applied as 75
        // px margins on each side, giving four 250 px cells. A negative result is clamped to zero.
        int offset = (int) (parent.getWidth() / ((float)Preset.Type.values().length / 2) - width);
        offset = Math.max(0, offset);

        // The value -1 means no anchor, so the first icon and the first icon of the second row get
        // no RIGHT_OF rule and start at the left edge.
        int leftMarginIcon = -1;
        int topMarginIcon = -1;
        ImageView iconView = null;
        for (Preset.Type type : Preset.Type.values()) {
            iconView = new ImageView(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
            params.setMargins(offset/2, offset/2, offset/2, offset/2);
            if(leftMarginIcon!=-1) {
                params.addRule(RelativeLayout.RIGHT_OF, leftMarginIcon);
            }

            if(topMarginIcon!=-1){
                params.addRule(RelativeLayout.BELOW, topMarginIcon);
            }

            iconView.setLayoutParams(params);

            Pin pin = Pin.builder().setIcon(type.getIcon()).setColor(type.getColor()).build();
            PinDrawable pinDrawable = new PinDrawable(ContextCompat.getDrawable(itemView.getContext(), pin.getIcon()), pin.getIcon());
            pinDrawable.setPin(pin);
            pinDrawable.setColor(ContextCompat.getColor(getContext(), type.isEnabled()?  pin.getColor() : type.getDisabledDolor()));
            pinDrawable.setRadius(localRadius);
            pinDrawable.setCenter(true);

            iconView.setImageDrawable(pinDrawable);
            iconView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_add_preset_icon));

            iconView.setTag(type);
            iconView.setOnClickListener((v) -> onPresetIconClick(type, v));

            // ordinal + 1 keeps the ids positive and distinct from the -1 anchor sentinel.
            // refreshSelection, selectType and unselectType look icons up with the same formula.
            iconView.setId(type.ordinal() + 1);

            presetIconLayout.addView(iconView);
            // After the icon at ordinal length / 2 - 1, the left anchor is dropped and that icon
            // becomes the BELOW anchor. The remaining icons then form a second row beneath it, and
            // the BELOW anchor stays for the whole row.
            if (type.ordinal() == Preset.Type.values().length / 2 - 1 || type.ordinal() == Preset.Type.values().length - 1) {
                leftMarginIcon = -1;
                topMarginIcon = iconView.getId();
            } else {
                leftMarginIcon = iconView.getId();
            }
        }
    }

    public void setTitleErrorMessage(String titleErrorMessage) {
        titleLayout.setError(titleErrorMessage);
    }

    @Override
    public void fillView(AddPresetWrapper viewModel, int position) {
        // The delegate is torn down first and rebuilt only after preset and zone are set. This
        // makes the child id and the provided presenter reflect this row rather than the holder's
        // previous one.
        destroyMvpDelegate();
        preset = viewModel.getCurrentPreset();

        if (defaultType == null) {
            defaultType = preset.getType();
        }
        if (preset.getZone() != null) {
            zone = preset.getZone();
        }
        createMvpDelegate();

        refreshIcons();
        titleEditText.setOnEditorActionListener((v, actionId, event) -> onTitleEditorAction(v, actionId, event));
    }

    @Override
    public String getMvpChildId() {
        // Returns null when there is no preset. A preset without an id maps to the empty string,
        // so all unsaved presets share one key.
        return preset==null? null : preset.getId() == null? "" : preset.getId();
    }

    @Override
    public void showChangePresetMessage(String message) {
        changePresetDialog = new AlertDialog.Builder(itemView.getContext(), R.style.MagicAir_Dialog)
                .setTitle(R.string.addPreset_presetIconExist_title)
                .setMessage(message)
                .setPositiveButton(R.string.addPreset_changePresetDisabledOk, (dialog, which) -> onChangePresetMessageConfirmed(dialog, which))
                .show();
    }

    @Override
    public void hideChangePresetMessage() {
        if (changePresetDialog != null) {
            changePresetDialog.dismiss();
        }
    }

    @Override
    public void unselectType(Preset.Type type) {
        View icon = presetIconLayout.findViewById(type.ordinal() + 1);
        if (icon != null) {
            icon.setSelected(false);
        }
    }

    @Override
    public void selectType(Preset.Type type) {
        try {
            // If no icon has that id yet, for example before the deferred layout has built the
            // icons, the NullPointerException is caught and only printed.
            presetIconLayout.findViewById(type.ordinal() + 1).setSelected(true);
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void setAvailableTypes(List<Preset.Type> availableTypes) {
        // Copies into the holder's own list, so later changes to the caller's list do not affect
        // availability, then recolours the icons at once.
        this.availableTypes.clear();
        this.availableTypes.addAll(availableTypes);
        refreshSelection();
    }

    @Override
    public void showLocalPreset(Preset preset) {
        // The watcher is detached while the text is set, so this programmatic change is not sent
        // back to the presenter as a rename. Text is replaced only when it differs, and a null
        // preset clears the field and leaves no icon selected.
        titleEditText.removeTextChangedListener(titleWatcher);
        if(preset==null || !titleEditText.getText().toString().equals(preset.getTitle())) {
            if (preset != null) {
                titleEditText.setText(preset.getTitle());
            } else {
                titleEditText.setText("");
            }
        }
        titleEditText.addTextChangedListener(titleWatcher);
        titleEditText.setSelection(titleEditText.getText().length());
        this.preset = preset;
        refreshSelection();
    }

    @Override
    public void decorateSaveFormError(AddPresetForm form) {
        switch (form.getAddPresetField()) {
            case NAME:
                setTitleErrorMessage(form.getErrorMessage());
                break;
            case PRESET_ICON:
                // Confirming passes the field back to the presenter through
                // userHideSaveFormDecoration.
                presetIconDialog = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog)
                        .setTitle(R.string.preset_icon_not_selected_title)
                        .setMessage(R.string.preset_icon_not_selected)
                        .setPositiveButton(R.string.ok, (dialog, which) -> onPresetIconDialogConfirmed(form, dialog, which))
                        .show();
                break;
        }
    }

    @Override
    public void clearSaveFormDecoration(AddPresetForm.AddPresetField field) {
        switch (field) {
            case NAME:
                titleLayout.setError(null);
                break;
            case PRESET_ICON:
                // A clear with no open dialog does nothing. Dropping the reference makes a second
                // clear a no-op as well.
                if (presetIconDialog != null) {
                    presetIconDialog.dismiss();
                    presetIconDialog = null;
                }
                break;
        }
    }

    @Override
    public void radiusChanged(float pinRadius) {
        // The float is truncated, so 40.7 becomes 40. The icons are then rebuilt at the new size,
        // replacing the default radius.
        this.pinRadius = (int) pinRadius;
        refreshIcons();
        mRootView.invalidate();
    }
}
