/*
 * Builds a blank spacer row for the zone settings list, 16 dp high and 1 px wide. It has no
 * content, so create and bind are empty.
 */
package com.milelia.magicair.ui.adapters.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.milelia.magicair.anlibLibrary.common.Dimens;
import com.milelia.magicair.data.zone.Zone;

public class EmptyViewHolder extends ZoneSettingsAdapter.ZoneSettingsWrapperViewHolder<Object> {

    public EmptyViewHolder(ViewGroup viewGroup) {
        super(createSpacer(viewGroup));
    }

    @NonNull
    private static Space createSpacer(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();

        Space space = new Space(context);
        // The dp height is converted to pixels because LayoutParams take pixel sizes. The cast
        // truncates any fraction.
        int height = (int) Dimens.dpToPx(16, context);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(1, height);

        space.setLayoutParams(layoutParams);

        return space;
    }

    @Override
    protected void create(View itemView) {

    }

    @Override
    public void bind(Object location, @NonNull Zone zone) {

    }
}
