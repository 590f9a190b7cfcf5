/*
 * Shows the kinds of device that can be paired as expandable sections and starts the attach wizard
 * for the one the user picks. On view creation it rebuilds the sections from
 * DevicePromotion.Collection.all(), sets the host activity's exit button and exit confirmation,
 * and then checks its arguments for a preset device type. If one is present, it jumps straight to
 * the welcome step. Each section comes from the nested builder: its next action pushes
 * AttachDeviceWelcomeFragment into the wizard container, and its buy action opens the promotion's
 * shop URL in WebviewActivity.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.activities.WebviewActivity;
import com.milelia.magicair.ui.fragments.MagicAirFragment;
import com.milelia.magicair.ui.fragments.wizards.DevicePromotion;
import com.milelia.magicair.utils.AndroidUtils;
import com.milelia.magicair.utils.AnimationUtils;

import java.util.List;

public class ChooseDeviceForPairingFragment extends MagicAirFragment implements BackButtonListener {

    @InjectView(R.id.frag_choose_device_for_pairing_scroll_view) ScrollView scrollView;
    @InjectView(R.id.frag_choose_device_for_pairing_container) LinearLayout container;

    /**
     * Builds a config bundle for the type and replaces the wizard container with the welcome step.
     * The back-stack entry lets Back return to this list, and the four animations cover the enter,
     * exit and pop transitions. commitAllowingStateLoss lets the transaction run even after the
     * activity has saved its state, but then the change is not restored if the activity is
     * recreated.
     */
    private void openAttachWelcome(DeviceType deviceType) {
            final AttachDeviceConfigBundle configBundle = new AttachDeviceConfigBundle(getContext(), deviceType);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                    .addToBackStack(AttachDeviceWelcomeFragment.class.getSimpleName())
                    .replace(R.id.wizardContainer, AttachDeviceWelcomeFragment.createFragment(configBundle))
                    .commitAllowingStateLoss();
    }


    @Override
    protected int getContainerViewId() {
        return R.layout.frag_choose_device_for_pairing;
    }

    /**
     * Removing "DeviceType" before navigating makes the jump happen only once. A later
     * onViewCreated on this same fragment instance, such as after Back from the welcome step,
     * finds no key and leaves the list on screen instead of forwarding again.
     */
    private void handleDeviceTypeArgument() {
        Bundle args = getArguments();

        if (args == null) {
            return;
        }
        //Opening the next fragment if unmistakably defined the device type in the arguments
        if (args.containsKey("DeviceType")){
            // A value under this key that is not a DeviceType makes this cast throw
            // ClassCastException.
            DeviceType deviceType = (DeviceType) args.getSerializable("DeviceType");
            args.remove("DeviceType");
            openAttachWelcome(deviceType);
        }
    }

    /**
     * Clearing the container first stops repeated calls from stacking duplicate sections, since
     * this runs on every onViewCreated.
     */
    private void populateDevicePromotions() {
        container.removeAllViews();

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final List<DevicePromotion> promotions = DevicePromotion.Collection.all();

        for (DevicePromotion promotion: promotions) {
            // The index is used only to detect the last promotion. For example, with three
            // promotions only index 2 gets the scroll runnable; the other sections get null, so
            // expanding them does not scroll.
            int promotionIndex = promotions.indexOf(promotion);

            Runnable scrollerRunnable = null;

            if  (promotionIndex == promotions.size()-1) {
                scrollerRunnable = ()->scrollToExpandedSection();
                //scroll to bottom when last section is expanded
            }

            // Each listener captures its own promotion, so taps on a section act on that section's
            // device type and shop URL.
            View viewToAdd = new DeviceForPairingSectionBuilder(inflater, container)
                    .icon(promotion.getIconRes())
                    .deviceType(promotion.getDeviceType())
                    .name(promotion.getNameRes())
                    .subName(promotion.getSubNameRes())
                    .nextListener((v)->onNextClicked(promotion, v))
                    .description(promotion.getDescriptionRes())
                    .buyListener((v)->onBuyClicked(promotion, v))
                    .expandingListener(scrollerRunnable)
                    .build();

            container.addView(viewToAdd);
        }
    }

    private void scrollToExpandedSection() {
        // Passing the container's full height scrolls to the bottom, because ScrollView clamps the
        // target to its largest scroll offset. This brings the last section, just expanded, into
        // view.
        scrollView.scrollTo(0, container.getHeight());
    }

    private void onNextClicked(final @NonNull DevicePromotion promotion, View v){
        openAttachWelcome(promotion.getDeviceType());
    }

    private void onBuyClicked(final @NonNull DevicePromotion promotion, View v){
        openShopUrl(promotion.getShopUrlRes());
    }

    /**
     * The string resource is resolved to the URL text and passed together with
     * getString(R.string.tion) and two "-1" arguments to the web view start intent.
     */
    private void openShopUrl(@StringRes int url) {

        Intent intent = WebviewActivity.getStartIntent(
                getContext(), getString(R.string.tion), getString(url),"-1","-1");

        startActivity(intent);
    }

    /**
     * Title and gravity are set again on every resume because other wizard steps, such as
     * DeviceConnectedFragment, set the gravity to CENTER.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.add_devices);
        ((AttachDeviceActivity) getActivity()).setTitleGravity(Gravity.START | Gravity.CENTER);
        setEnableAppBack(true);
    }

    @Override
    public boolean onBackButtonPressed() {
        ((AttachDeviceActivity) getActivity()).goBack();
        // Returning true marks the press as handled, so the activity's goBack is the only
        // navigation that happens.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is filled before handleDeviceTypeArgument, so it already sits under the welcome
        // step when the user comes back to it.
        populateDevicePromotions();
        updateExitButton();
        if (getActivity() != null) {
            ((AttachDeviceActivity) getActivity()).setHasExitConfirmation(true);
        }
        handleDeviceTypeArgument();
    }

    /**
     * The exit button is shown only in Mode.OTHER and hidden in every other mode. If the host is
     * not an AttachDeviceActivity, the cast exception is logged and the button is left as it was.
     */
    private void updateExitButton() {
        try {
            if (getActivity() != null) {
                AttachDeviceActivity.Mode screenMode = ((AttachDeviceActivity) getActivity()).getScreenMode();
                if (screenMode == AttachDeviceActivity.Mode.OTHER) {
                    ((AttachDeviceActivity) getActivity()).setVisibilityExitBtn(true);
                } else {
                    ((AttachDeviceActivity) getActivity()).setVisibilityExitBtn(false);
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    @SuppressWarnings("SameParameterValue")
    public static class DeviceForPairingSectionBuilder {

        @DrawableRes private int iconRes;
        @StringRes  private int nameRes;
        @StringRes private int subNameRes;
        @StringRes private int descriptionRes;
        private View.OnClickListener nextListener;
        private View.OnClickListener buyListener;
        private LayoutInflater inflater;
        private ViewGroup parent;
        /**
         * Called by AnimationUtils.expand when a section opens; populateDevicePromotions sets it
         * only for the last section.
         */
        private Runnable expandingListener;

        public DeviceForPairingSectionBuilder(LayoutInflater inflater , ViewGroup parent){
            this.inflater = inflater;
            this.parent = parent;
        }

        public DeviceForPairingSectionBuilder icon(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public DeviceForPairingSectionBuilder name(@StringRes int nameRes) {
            this.nameRes = nameRes;
            return this;
        }

        public DeviceForPairingSectionBuilder subName(@StringRes int subNameRes) {
            this.subNameRes = subNameRes;
            return this;
        }

        public DeviceForPairingSectionBuilder nextListener(View.OnClickListener nextListener) {
            this.nextListener = nextListener;
            return this;
        }

        public DeviceForPairingSectionBuilder deviceType(DeviceType deviceType) {
            return this;
        }

        public DeviceForPairingSectionBuilder description(@StringRes int descriptionRes) {
            this.descriptionRes = descriptionRes;
            return this;
        }

        public DeviceForPairingSectionBuilder buyListener(View.OnClickListener buyListener) {
            this.buyListener = buyListener;
            return this;
        }

        public DeviceForPairingSectionBuilder expandingListener(Runnable expandingListener) {
            this.expandingListener = expandingListener;
            return this;
        }

        /**
         * The current visibility decides the direction: a VISIBLE panel collapses with no
         * callback, and any other state expands and passes expandingListener along.
         */
        private void toggleExpansion(View view, View triggerView){
            if (view.getVisibility() == View.VISIBLE) {
                AnimationUtils.collapse(view, null);
            } else {
                AnimationUtils.expand(view, expandingListener);
            }

        }

        public View build(){
            // attachToRoot is false, so the parent supplies layout params only, and the caller
            // adds the view itself.
            final View view = inflater.inflate(R.layout.inflate_add_device_view, parent, false);

            final View statiPanel = view.findViewById(R.id.inflate_add_device_view_linear_layout_static_panel);

            final ImageView iconImageView = view.findViewById(R.id.inflate_add_device_view_image_view_icon);
            final TextView nameTextView = view.findViewById(R.id.inflate_add_device_view_text_view_name);
            final TextView subNameTextView = view.findViewById(R.id.inflate_add_device_view_text_view_sub_name);
            final View nextImageView = view.findViewById(R.id.inflate_add_device_view_image_view_next);

            final View expendedPanel = view.findViewById(R.id.inflate_add_device_view_linear_layout_breezier_info);

            final TextView descriptionTextView = view.findViewById(R.id.inflate_add_device_view_text_view_description);
            final Button buyButton = view.findViewById(R.id.inflate_add_device_view_button_buy);

            AndroidUtils.setOrHide(iconImageView, iconRes);
            AndroidUtils.setOrHide(nameTextView, nameRes);
            AndroidUtils.setOrHide(subNameTextView, subNameRes);
            AndroidUtils.setOrHide(descriptionTextView, descriptionRes);

            AndroidUtils.setListenerOrNot(nextImageView, nextListener);
            AndroidUtils.setListenerOrNot(buyButton, buyListener);

            // The details panel starts GONE, so the first tap on the static panel expands it.
            expendedPanel.setVisibility(View.GONE);

            // Only the static panel toggles the section; next and buy keep their own listeners.
            statiPanel.setOnClickListener(v->toggleExpansion(expendedPanel, v));
            AndroidUtils.makeSemiTransparentOnPress(nextImageView);

            return view;
        }
    }
}
