/*
 * Shows up to MAX_COUNT preset pins in a row. Each pin is drawn by a PinHolder that gets its own
 * PinRadiusPresenter through Moxy. The collection must be set with setCollection(collection,
 * zoneId), because the plain overload throws. On every fillView a holder rebuilds its MVP
 * delegate, draws either the preset's pin or an outlined add pin when the preset is null, sizes
 * the image from a radius the presenter can change later, and shows a sync badge when the preset
 * is not updated or has an incomplete device list.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.arellomobile.timecalendar.drawable.PinDrawable;
import com.arellomobile.timecalendar.model.Pin;
import com.milelia.magicair.R;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.presenter.PinRadiusPresenter;
import com.milelia.magicair.migratemvp.presentation.view.PinRadiusView;
import com.milelia.magicair.network.NetworkFacade;

import java.util.Collection;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

public class PresetAdapter extends BaseRecyclerAdapter<PresetAdapter.PinHolder, Preset> {

    public static final int MAX_COUNT = 5;
    private String zoneId;
    private boolean enabled = true;
    private final MvpDelegate<?> delegate;

    public PresetAdapter(Context context, MvpDelegate<?> delegate) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    public int getItemCount() {
        // When isRest() is true, one extra row is counted beyond the collection, and the total is
        // capped at MAX_COUNT. For example, 3 presets give 4 rows, and 5 presets give 5 rows, not
        // 6.
        return Math.min(NetworkFacade.getInstance(getContext()).isRest() ? super.getItemCount() + 1 : super.getItemCount(), MAX_COUNT);
    }

    @Override
    public void setCollection(final Collection<? extends Preset> collection) {
        // Blocks the inherited overload so callers must always supply a zone id together with the
        // presets.
        throw new IllegalArgumentException("User setCollection(final Collection<? extends Preset> list, String zoneId)");
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Redraws all rows so that onBindViewHolder pushes the new flag into each holder.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new holder receives the zoneId current at creation time, so
        // setCollection(collection, zoneId) should run before rows are created.
        return new PinHolder(parent, this, delegate, zoneId);
    }

    public void setCollection(final Collection<? extends Preset> collection, final String zoneId) {
        super.setCollection(collection);
        this.zoneId = zoneId;
    }

    @Override
    public void onBindViewHolder(@NonNull PinHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs on every bind, so recycled holders pick up the current enabled flag.
        holder.setEnabled(enabled);
    }

    public static class PinHolder extends MvpViewHolder<Preset> implements PinRadiusView {

        /**
         * Child id reported while no preset is attached.
         */
        public static final String EMPTY_ID = "-1";

        @InjectPresenter
        PinRadiusPresenter pinRadiusPresenter;

        ImageView imageView;
        View syncView;

        /**
         * Null means the row draws the add pin instead of a preset pin.
         */
        @Nullable
        Preset preset;

        /**
         * Last stroke style and pin drawn, kept so refreshPin can redraw them at a new radius.
         */
        private Paint.Style strokeStyle;

        private Pin pin;

        /**
         * Pin radius in pixels. -1 means not yet set, and applyPin then replaces it with the time
         * calendar library's default pin radius.
         */
        int radius = -1;

        public PinHolder(ViewGroup parent, BaseRecyclerAdapter<?, ?> baseAdapter, MvpDelegate<?> parentDelegate, String zoneId) {
            super(R.layout.item_preset, parent, baseAdapter, parentDelegate);
        }

        @Override
        protected void bindView(final View rootView) {
            imageView = rootView.findViewById(R.id.item_preset_presetImageView);
            syncView = rootView.findViewById(R.id.item_preset_sync_preset);
        }

        @Override
        public String getMvpChildId() {
            // The id follows the attached preset, and every row without a preset reports the same
            // EMPTY_ID.
            return preset == null ? EMPTY_ID : preset.getId();
        }

        @Override
        public void radiusChanged(final float radius) {
            // The float is truncated when stored, so 24.7f becomes 24. The pin is redrawn only if
            // one has already been applied.
            if (this.radius != radius) {
                this.radius = (int) radius;
                refreshPin();
            }
        }

        private Pin createAddPin() {
            return Pin.builder().setColor(R.color.primary).setIcon(R.drawable.ic_preset_add).build();
        }

        public void setEnabled(final boolean enabled) {
            // Disabling also removes the click listener, so a disabled row ignores taps. Enabling
            // sets the holder itself as the listener.
            mRootView.setEnabled(enabled);
            if (enabled) {
                mRootView.setOnClickListener(this);
            } else {
                mRootView.setOnClickListener(null);
            }

        }

        @Override
        public void fillView(final Preset preset, int position) {
            // getMvpChildId changes with the preset. Teardown runs while it still gives the old
            // id, and creation runs once it gives the new one.
            destroyMvpDelegate();
            this.preset = preset;
            createMvpDelegate();
            if (this.preset != null) {
                applyPin(preset.getPin(), null);
            } else {
                // A null preset draws the add icon in the primary colour with an outlined circle.
                applyPin(createAddPin(), Paint.Style.STROKE);
            }
            updateSyncState();
        }

        private void refreshPin() {
            if (pin != null) {
                applyPin(pin, strokeStyle);
            }
        }

        private void applyPin(Pin pin, Paint.Style circlePaintStyle) {
            // The style and pin are stored before drawing so refreshPin can repeat the same call
            // at a new radius.
            this.strokeStyle = circlePaintStyle;
            this.pin = pin;
            radius = radius == -1 ? getDefaultRadius() : radius;
            PinDrawable pinDrawable = createPinDrawable(pin, circlePaintStyle);
            updatePinSize();
            // Tags the item view with the drawn pin under R.id.pin, so the pin can be read back
            // from the view.
            itemView.setTag(R.id.pin, pin);
            imageView.setImageDrawable(pinDrawable);
        }

        private void updatePinSize() {
            FrameLayout.LayoutParams pinLayoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            // The image is a square one pin diameter wide: a radius of 20 gives 40 by 40 pixels.
            pinLayoutParams.height = radius * 2;
            pinLayoutParams.width = radius * 2;
            imageView.setLayoutParams(pinLayoutParams);
        }

        private int getDefaultRadius() {
            return itemView.getContext().getResources().getDimensionPixelSize(com.arellomobile.timecalendar.R.dimen.timeCalendar_pinRadius);
        }

        @NonNull
        private PinDrawable createPinDrawable(Pin pin, Paint.Style circlePaintStyle) {
            // The icon resource id is passed twice, once loaded as a drawable and once as the raw
            // id.
            PinDrawable pinDrawable = new PinDrawable(ContextCompat.getDrawable(itemView.getContext(), pin.getIcon()), pin.getIcon());
            pinDrawable.setPin(pin);

            // Only the add pin passes a style. Preset pins keep the drawable's default circle
            // paint and stroke.
            if (circlePaintStyle != null) {
                pinDrawable.setCirclePaintStyle(circlePaintStyle);
                pinDrawable.setCircleStrokeWidth(getContext().getResources().getDimensionPixelSize(R.dimen.pinCircleStrokeWidth));
            }

            pinDrawable.setColor(ContextCompat.getColor(getContext(), pin.getColor()));
            pinDrawable.setRadius(radius);

            return pinDrawable;
        }

        private void updateSyncState() {
            if (preset != null && preset.isNotUpdated()) {
                // If both flags are set, the not-updated background wins. With neither flag set,
                // the background is left alone, but getSyncVisibility hides the badge.
                syncView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.preset_circle_checked));
            } else if (preset != null && preset.isIncompleteDeviceList()) {
                syncView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.preset_circle_new_devicese));
            }
            syncView.setVisibility(getSyncVisibility());
        }

        private int getSyncVisibility() {
            // Visible when either flag is set, matching the two background cases in
            // updateSyncState.
            return preset != null && (preset.isIncompleteDeviceList() || preset.isNotUpdated()) ? View.VISIBLE : View.GONE;
        }
    }
}
