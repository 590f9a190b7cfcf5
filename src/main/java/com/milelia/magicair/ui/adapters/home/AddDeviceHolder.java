/*
 * Home-list row that invites the user to add a device: tapping the image opens the add-device
 * screen through ZoneAdapter.ActionListener, and part of the description text is a link that opens
 * a web screen. The row carries no data, so bind does nothing and all setup happens once in
 * create.
 */
package com.milelia.magicair.ui.adapters.home;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.milelia.magicair.R;
import com.milelia.magicair.data.zone.Zone;

import java.util.Locale;

public class AddDeviceHolder extends ZoneAdapter.ZoneViewHolder<Void> {

    private ImageView addImage;
    private TextView descriptionView;
    /**
     * Receives both actions of this row, opening the add-device screen and opening the web page.
     */
    private final ZoneAdapter.ActionListener actionListener;

    public AddDeviceHolder(LayoutInflater inflater, ViewGroup root, ZoneAdapter.ActionListener actionListener) {
        super(inflater.inflate(R.layout.item_zone_list__add_device, root, false));
        this.actionListener = actionListener;
    }

    @Override
    public void bind(Void item, Zone oldItem) {

    }

    private void onAddDeviceClicked(View view) {
        actionListener.openAddDeviceScreen();
    }

    private void setupDescription() {
        String text = getContext().getString(R.string.dashboard_add_devices_description);
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                actionListener.openWebScreen(getContext().getString(R.string.tion_shop));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the color set by the base span but removes the underline.
                ds.setUnderlineText(false);
            }
        };

        // English is detected by comparing the configuration's language code with that of
        // Locale.ENGLISH.
        boolean isEnLocale = getContext().getResources().getConfiguration().locale.getLanguage()
                .equals(Locale.ENGLISH.getLanguage());


        // Character offsets of the link inside the localized description string, chosen by
        // language: 46 to 53 for English, 50 to 74 otherwise; they have to follow any change to
        // those string resources.
        int start = isEnLocale ? 46 : 50;
        int end = isEnLocale ? 53 : 74;

        // If the text is shorter than the offsets, setSpan throws and the exception is only
        // logged, so the description is still shown, just without a link.
        try {
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        descriptionView.setText(spannableString);
        // LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick.
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void create(View view) {
        addImage = view.findViewById(R.id.img_add);
        // Assigned before setupDescription runs, because that method writes the spanned text into
        // this view.
        descriptionView = view.findViewById(R.id.text_description);
        addImage.setOnClickListener(this::onAddDeviceClicked);
        setupDescription();
    }
}
