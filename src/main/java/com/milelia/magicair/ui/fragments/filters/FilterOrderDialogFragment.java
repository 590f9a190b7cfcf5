/*
 * A dialog that offers two ways to get replacement filters for a device: opening a shop URL
 * through WebUrlResolver or dialling an order phone number. newInstance stores the DeviceType in
 * the arguments. onViewCreated reads it back and wires the buy, order and close buttons. onResume
 * sizes the window to the screen width less a 16 dp margin. The buy URL resource is picked by
 * device type, and each button handler ends by dismissing the dialog.
 */
package com.milelia.magicair.ui.fragments.filters;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.common.Dimens;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.utils.WebUrlResolver;

import moxy.MvpAppCompatDialogFragment;

public class FilterOrderDialogFragment extends MvpAppCompatDialogFragment {
    public static final String TAG = "FilterOrderDialogFragment";

    /**
     * The key is TAG with "device_type" appended and no separator.
     */
    private static final String DEVICE_TYPE_ARG = TAG + "device_type";

    private DeviceType deviceType;

    public FilterOrderDialogFragment() {
    }

    private void dialPhone() {
        // ACTION_DIAL only puts the number into the dialer; the user still starts the call, so no
        // call permission is involved.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+getString(R.string.filter_order_phone))));
    }

    private void readArguments(){
        if(getArguments()!=null){
            deviceType = (DeviceType) getArguments().getSerializable(DEVICE_TYPE_ARG);
        }
    }

    /**
     * Four device types have their own shop URL resource; any other type falls through to
     * url_breezer_3s_filter_shop.
     */
    private int getFilterShopUrlRes(){
        switch (deviceType){
            case TION_CLEVER:
                return R.string.url_clever_filter_shop;
            case TION_4S:
                return R.string.url_breezer_4s_filter_shop;
            case IQ_400:
                return R.string.url_purifier_iq400_filter_shop;
            case IQ_200:
                return R.string.url_purifier_iq200_filter_shop;
        }
        return R.string.url_breezer_3s_filter_shop;
    }

    @SuppressWarnings("deprecation")
    private int getScreenWidth() {
        // Returns 0 when no activity is attached; otherwise reports the default display's width in
        // pixels.
        if(getActivity()==null) return 0;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static FilterOrderDialogFragment newInstance(@NonNull DeviceType deviceType){
        Bundle args = new Bundle();
        args.putSerializable(DEVICE_TYPE_ARG, deviceType);
        FilterOrderDialogFragment fragment = new FilterOrderDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.filter_order_dialog_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing runs in onResume, when the dialog window exists, and is applied again each time
        // the fragment resumes.
        resizeDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        // The listeners are method references to the private handlers below; readArguments runs
        // first so deviceType is set before any buy click.
        view.findViewById(R.id.btn_buy).setOnClickListener(this::onBuyClick);
        view.findViewById(R.id.btn_take_order).setOnClickListener(this::onTakeOrderClick);
        view.findViewById(R.id.img_close).setOnClickListener(this::onCloseClick);
    }

    private void close(){
        if(getDialog() != null){
            getDialog().dismiss();
        }
    }

    private void resizeDialog() {
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        int margin = (int)Dimens.dpToPx(16, getContext());
        // Example: on a 1080 px wide screen at density 3, the 16 dp margin is 48 px, so the dialog
        // is 1032 px wide, and its height follows the content.
        lp.width = getScreenWidth() - margin;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
    }

    private void onBuyClick(View view){
        WebUrlResolver.openUrl(getFilterShopUrlRes(), getContext());
        close();
    }

    private void onTakeOrderClick(View view){
        dialPhone();
        close();
    }

    private void onCloseClick(View view){
        close();
    }
}
