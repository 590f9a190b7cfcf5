/*
 * Row shown for a location that has no zones. Its description is built word by word as separate
 * views in a FlexboxLayout, which lets an inline settings icon sit among the words, and two
 * buttons call ParentAdapter to create a zone or delete the location. create builds the words and
 * schedules a pass that removes space views left at line starts. bind only wires the buttons.
 */
package com.milelia.magicair.ui.adapters.home;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.widget.TextViewCompat;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.common.Dimens;
import com.milelia.magicair.data.zone.Zone;

public class EmptyLocationHolder extends ZoneAdapter.ZoneViewHolder<Void> {
    private Button addButton;
    private Button deleteButton;
    private ParentAdapter parentAdapter;

    private FlexboxLayout flexDescription;

    public EmptyLocationHolder(LayoutInflater inflater, ViewGroup parent, ParentAdapter delegate,
                               String msgEmptyLocation) {
        super(inflater.inflate(R.layout.item_zone_list__empty_location, parent, false));
        this.parentAdapter = delegate;
    }

    /**
     * Builds the inline icon 14 dp square, centred on its line with a 2 dp start margin, so it
     * sits between words like a glyph.
     */
    private ImageView createIconView(@DrawableRes int drawableResId) {
        ImageView imageView = new ImageView(getContext());
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                (int) Dimens.dpToPx(14, getContext()),
                (int) Dimens.dpToPx(14, getContext()));
        params.setAlignSelf(AlignItems.CENTER);
        params.setMarginStart((int) Dimens.dpToPx(2, getContext()));
        imageView.setLayoutParams(params);
        imageView.setImageResource(drawableResId);
        return imageView;
    }

    private TextView createTextView(String value) {
        // The style is given as the default style and then applied again through TextViewCompat,
        // so each word and space view gets the Subhead appearance.
        TextView textView = new TextView(getContext(), null, R.style.TextAppearance_Subhead);
        TextViewCompat.setTextAppearance(textView, R.style.TextAppearance_Subhead);
        textView.setText(value);
        return textView;
    }

    private void onAddClicked(View view) {
        this.parentAdapter.createNewZone();
    }

    private void onDeleteClicked(View view) {
        this.parentAdapter.deleteCurrentLocation();
    }

    // Removes space views that were wrapped to the start of a line, unless they follow a "."
    private void removeNarrowSpaces() {
        int currX;
        int[] xy = new int[2];
        int index;
        int count = flexDescription.getChildCount();
        for (index = 0; index < count; index++) {
            View currItem = flexDescription.getFlexItemAt(index);
            View prevItem = index > 0 ? flexDescription.getFlexItemAt(index - 1) : null;
            if (currItem instanceof TextView && ((TextView) currItem).getText().equals(" ")) {
                currItem.getLocationOnScreen(xy);
                currX = xy[0];
                // Only spaces whose left edge on screen is at most 54 px are candidates for
                // removal; any space further right stays.
                if (currX > 54) {
                    continue;
                }
                // A space is kept when it is the first item, follows the icon or any other
                // non-text view, or follows a "." text.
                if (!(prevItem instanceof TextView) || ((TextView) prevItem).getText().toString().equals(".")) {
                    continue;
                }
                flexDescription.removeViewAt(index);
                // count is lowered so the loop bound matches the shrinking child list.
                count--;
            }
        }
    }

    @Override
    protected void create(View view) {
        addButton = view.findViewById(R.id.item_zone_list__empty_location_add_btn);
        deleteButton = view.findViewById(R.id.item_zone_list__empty_location_delete_location);
        flexDescription = view.findViewById(R.id.flex_description);
        String msgEmptyLocation = getContext().getString(R.string.msg_empty_location);
        // The message is split on single spaces, and a "1" token becomes the settings icon. Each
        // token gets its own space view after it, so "Tap 1 to add" yields Tap, space, icon,
        // space, to, space, add, space.
        for (String concat : msgEmptyLocation.split(" ")) {
            if (concat.equals("1")) {
                flexDescription.addView(createIconView(R.drawable.ic_settings_in_text));
                flexDescription.addView(createTextView(" "));
            } else {
                flexDescription.addView(createTextView(concat));
                flexDescription.addView(createTextView(" "));
            }
        }
        // Posted 200 ms later on the main looper, so the flex layout has placed its children and
        // getLocationOnScreen reports their real positions.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            removeNarrowSpaces();
        }, 200);
    }

    @Override
    public void bind(final Void ignored, Zone zone) {
        // The listeners are set again on every bind and forward to the ParentAdapter given to the
        // constructor.
        addButton.setOnClickListener(this::onAddClicked);
        deleteButton.setOnClickListener(this::onDeleteClicked);
    }
}
