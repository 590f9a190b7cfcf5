/*
 * Shows one filter-change item as an icon, a title and a description, with the content chosen by
 * ChangeFilterItemPresenter. newInstance stores a ChangeFilterPosition and a DeviceType in the
 * arguments bundle. Once the view is inflated and ButterKnife has bound the three views,
 * readArguments passes both values to the presenter. The presenter answers through fillIcon,
 * fillTitle and fillDescription, each with a resource id.
 */
package com.milelia.magicair.ui.fragments.filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.migratemvp.presentation.presenter.ChangeFilterItemPresenter;
import com.milelia.magicair.migratemvp.presentation.view.ChangeFilterItemView;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class ChangeFilterItemFragment extends MvpAppCompatFragment implements ChangeFilterItemView {

    public static final String CHANGE_FILTER_ITEM_POSITION_TAG = "CHANGE_FILTER_ITEM_POSITION_TAG";
    public static final String DEVICE_TYPE_TAG = "DEVICE_TYPE_TAG";

    /**
     * Moxy sets this field through the presenters binder, not this class, and it must be set
     * before onViewCreated calls readArguments.
     */
    @InjectPresenter
    ChangeFilterItemPresenter presenter;

    @BindView(R.id.img_logo)
    ImageView logoImg;
    @BindView(R.id.text_title)
    TextView titleText;
    @BindView(R.id.text_description)
    TextView descriptionText;

    public ChangeFilterItemFragment() {
    }

    /**
     * Reads both values back under the same keys newInstance used and passes the device type to
     * the presenter before the position; with no arguments bundle, neither is set.
     */
    private void readArguments(){
        if(getArguments() != null){
            ChangeFilterPosition position = (ChangeFilterPosition)
                    getArguments().getSerializable(CHANGE_FILTER_ITEM_POSITION_TAG);
            DeviceType deviceType = (DeviceType) getArguments().getSerializable(DEVICE_TYPE_TAG);

            presenter.setDeviceType(deviceType);
            presenter.setChangeFilterPosition(position);
        }
    }

    /**
     * Both values are stored as Serializable under the two tag keys, so they stay with the
     * arguments bundle when the fragment is recreated.
     */
    public static ChangeFilterItemFragment newInstance(
            @NonNull ChangeFilterPosition position,
            @NonNull DeviceType deviceType){
        Bundle args = new Bundle();
        args.putSerializable(CHANGE_FILTER_ITEM_POSITION_TAG, position);
        args.putSerializable(DEVICE_TYPE_TAG, deviceType);
        ChangeFilterItemFragment fragment = new ChangeFilterItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_filter_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before readArguments so the fill methods, which write straight to these
        // views, have targets.
        ButterKnife.bind(this, view);
        readArguments();
    }

    @Override
    public void fillDescription(int desc) {
        descriptionText.setText(desc);
    }

    @Override
    public void fillIcon(int icon) {
        logoImg.setImageResource(icon);
    }

    @Override
    public void fillTitle(int title) {
        this.titleText.setText(title);
    }

    /**
     * Five numbered slots: getPosition gives a 1-based number (FIRST is 1, FIFTH is 5), whereas
     * ordinal() would give 0 for FIRST.
     */
    public enum ChangeFilterPosition {
        FIRST(1),
        SECOND(2),
        THIRD(3),
        FOURTH(4),
        FIFTH(5);
        private int position;
        ChangeFilterPosition(int position){
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
