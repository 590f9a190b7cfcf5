/*
 * Shows a dialog that asks for a phone number with a fixed +7 input mask, and reports the outcome
 * to the parent fragment manager. onViewCreated binds the views, installs the mask and button
 * handlers, reads the Type argument to pick the title and message, and opens the keyboard after a
 * short delay. Accept is enabled only while the mask is completely filled. Both buttons publish a
 * result under the same request key and then dismiss: accept puts the entered text under "phone",
 * and skip sends an empty bundle. The window width is reset on each resume.
 */
package com.milelia.magicair.ui.fragments;

import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.common.Dimens;
import com.milelia.magicair.databinding.FragDialogPhoneAskBinding;
import com.milelia.magicair.utils.common.KeyboardUtils;

import java.util.Objects;

import moxy.MvpAppCompatDialogFragment;

public class AskPhoneDialogFragment extends MvpAppCompatDialogFragment {
    public static final String TAG = AskPhoneDialogFragment.class.getSimpleName();

    private FragDialogPhoneAskBinding binding;

    private static final String PARAM_TYPE = "type";
    /**
     * Accept and skip share this request key, so a result listener tells them apart by whether the
     * bundle holds the "phone" entry.
     */
    private static final String KEY_ASK_PHONE_DIALOG_REQUEST_KEY = ".key_ASK_PHONE_DIALOG_REQUEST_KEY";
    private static final String KEY_ASK_PHONE_DIALOG_PHONE_BUNDLE = "phone";

    private Type selectedType;

    public enum Type {
        NEGATIVE_FEEDBACK, DEFAULT
    }

    /**
     * Sets both the title and the message for each Type; the type must be non-null, which
     * newInstance ensures by always storing one.
     */
    private void applyTypeTexts(@NonNull Type selectedType) {
        switch (selectedType) {
            case NEGATIVE_FEEDBACK:
                binding.textTitle.setText(R.string.feedback_dialog_title);
                String phone = getString(R.string.dialog_phone_ask_message_negative_feedback);
                binding.textMessage.setText(phone);
                break;
            case DEFAULT:
                binding.textTitle.setText(R.string.dialog_phone_ask_title);
                binding.textMessage.setText(R.string.dialog_phone_ask_message);
                break;
        }
    }

    /**
     * Leaves selectedType unchanged when the fragment has no arguments bundle.
     */
    private void readTypeArgument() {
        if (getArguments() != null) {
            selectedType = (Type) getArguments().getSerializable(PARAM_TYPE);
        }
    }

    /**
     * Returns 0 when the fragment is not attached to an activity; otherwise returns the default
     * display's width in pixels.
     */
    private int getScreenWidth() {
        if (getActivity() == null) return 0;

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    private void setupViews() {
        // Each [000] block takes digits, so the mask holds ten digits after the fixed "+7" prefix.
        // The listener runs on every edit with the current fill state.
        MaskedTextChangedListener.Companion.installOn(
                binding.editPhone,
                "+7 ([000]) [000]-[0000]",
                this::onPhoneValidChanged
        );

        binding.editPhone.setHint("+7 ( ___ ) ___-____");
        binding.btnAccept.setOnClickListener(v -> acceptClicked());
        binding.btnSkip.setOnClickListener(v -> skipClicked());
    }

    /**
     * maskFilled is true only when all ten digit slots are filled, so a partial entry such as "+7
     * (912) 345-67" keeps Accept disabled.
     */
    private void onPhoneValidChanged(boolean maskFilled, String extractedValue, String formattedValue) {
       binding.btnAccept.setEnabled(maskFilled);
    }

    private void showKeyboard() {
        // The delayed post from onViewCreated can run after onDestroyView has cleared binding, so
        // this returns early in that case.
        if (binding == null) return;
        KeyboardUtils.showKeyboard(binding.editPhone);
    }

    /**
     * Runs from onResume, when the dialog window exists. For example, a 1080px-wide screen at
     * density 3 turns 32dp into 96px, which gives a 984px-wide window with wrapped height.
     */
    private void updateDialogWidth() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        int padding = (int) Dimens.dpToPx(32, getContext());
        params.width = getScreenWidth() - padding;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    public static AskPhoneDialogFragment newInstance(@NonNull Type type) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM_TYPE, type);
        AskPhoneDialogFragment fragment = new AskPhoneDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void acceptClicked() {
        // Sends the field text as displayed, including the mask's prefix, brackets and dashes, not
        // only the extracted digits.
        String phone = Objects.requireNonNull(binding.editPhone.getText()).toString();
        Bundle bundle = new Bundle(1);
        bundle.putString(KEY_ASK_PHONE_DIALOG_PHONE_BUNDLE, phone);

        getParentFragmentManager().setFragmentResult(KEY_ASK_PHONE_DIALOG_REQUEST_KEY, bundle);
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_dialog_phone_ask, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; showKeyboard checks for this null.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDialogWidth();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragDialogPhoneAskBinding.bind(view);
        setupViews();
        // The argument must be read before applyTypeTexts, which uses selectedType.
        readTypeArgument();
        applyTypeTexts(selectedType);

        // The 300 ms delay lets the dialog finish appearing before the keyboard is requested for
        // the phone field.
        binding.editPhone.postDelayed(this::showKeyboard, 300);
    }

    public void skipClicked() {
        // The empty bundle, with no "phone" entry, marks the result as skipped.
        Bundle bundle = new Bundle(1);

        getParentFragmentManager().setFragmentResult(KEY_ASK_PHONE_DIALOG_REQUEST_KEY, bundle);
        dismiss();
    }

}
