/*
 * Fills one page of a filter-change walkthrough by sending an icon, a title and a description
 * resource to the view, chosen by step position and device type. Only setChangeFilterPosition
 * triggers a refresh, and the refresh reads deviceType, so setDeviceType must be called first.
 * Positions SECOND to FIFTH each have their own resources, and every other position falls to
 * default, which shows the step-1 resources. Within each step, device types map to three resource
 * families: TION_CLEVER on its own, TION_3S with TION_4S, and IQ_200 with IQ_400.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.migratemvp.presentation.view.ChangeFilterItemView;
import com.milelia.magicair.ui.fragments.filters.ChangeFilterItemFragment;

import moxy.InjectViewState;

@InjectViewState
public class ChangeFilterItemPresenter extends RxPresenter<ChangeFilterItemView> {

    /**
     * Null until setChangeFilterPosition runs. While it is null, updateData returns without
     * touching the view.
     */
    private ChangeFilterItemFragment.ChangeFilterPosition position;

    /**
     * Must be set before a position arrives, because switching on a null enum throws
     * NullPointerException.
     */
    private DeviceType deviceType;


    /**
     * Nothing is loaded on attach. Content appears only when setChangeFilterPosition is called.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }


    private void updateData() {
        if (position == null) {
            return;
        }

        switch (position) {
            // Java matches switch cases by value, so putting default first does not affect
            // selection. It catches every position except SECOND to FIFTH.
            default:
                // A device type not listed in the inner switch matches no case, so the view keeps
                // whatever content it had before.
                switch (deviceType) {
                    // Clever step 1 reuses the 3S step-1 drawable but has its own title and
                    // description.
                    case TION_CLEVER:
                        getViewState().fillIcon(R.drawable.change_filter_3s_step_1);
                        getViewState().fillTitle(R.string.filter_change_clever_title_step_1);
                        getViewState().fillDescription(R.string.filter_change_clever_description_step_1);
                        break;
                    case TION_3S:
                    case TION_4S:
                        getViewState().fillIcon(R.drawable.change_filter_3s_step_1);
                        getViewState().fillTitle(R.string.filter_change_3s_title_step_1);
                        getViewState().fillDescription(R.string.filter_change_3s_description_step_1);
                        break;

                    // The IQ purifiers use the ic_-prefixed drawables and a separate string naming
                    // scheme.
                    case IQ_200:
                    case IQ_400:
                        getViewState().fillIcon(R.drawable.ic_change_filter_iq_step_1);
                        getViewState().fillTitle(R.string.filterChangeScreen_purifierIq_title_step1);
                        getViewState().fillDescription(R.string.filterChangeScreen_purifierIq_description_step1);
                        break;

                }
                break;

            case SECOND:
                switch (deviceType) {
                    // Clever has its own drawables for steps 2 to 4 only.
                    case TION_CLEVER:
                        getViewState().fillIcon(R.drawable.change_filter_clever_step_2);
                        getViewState().fillTitle(R.string.filter_change_clever_title_step_2);
                        getViewState().fillDescription(R.string.filter_change_clever_description_step_2);
                        break;
                    case TION_3S:
                    case TION_4S:
                        getViewState().fillIcon(R.drawable.change_filter_3s_step_2);
                        getViewState().fillTitle(R.string.filter_change_3s_title_step_2);
                        getViewState().fillDescription(R.string.filter_change_3s_description_step_2);
                        break;

                    case IQ_200:
                    case IQ_400:
                        getViewState().fillIcon(R.drawable.ic_change_filter_iq_step_2);
                        getViewState().fillTitle(R.string.filterChangeScreen_purifierIq_title_step2);
                        getViewState().fillDescription(R.string.filterChangeScreen_purifierIq_description_step2);
                        break;

                }
                break;

            case THIRD:
                switch (deviceType) {
                    case TION_CLEVER:
                        getViewState().fillIcon(R.drawable.change_filter_clever_step_3);
                        getViewState().fillTitle(R.string.filter_change_clever_title_step_3);
                        getViewState().fillDescription(R.string.filter_change_clever_description_step_3);
                        break;
                    case TION_3S:
                    case TION_4S:
                        getViewState().fillIcon(R.drawable.change_filter_3s_step_3);
                        getViewState().fillTitle(R.string.filter_change_3s_title_step_3);
                        getViewState().fillDescription(R.string.filter_change_3s_description_step_3);
                        break;

                    case IQ_200:
                    case IQ_400:
                        getViewState().fillIcon(R.drawable.ic_change_filter_iq_step_3);
                        getViewState().fillTitle(R.string.filterChangeScreen_purifierIq_title_step3);
                        getViewState().fillDescription(R.string.filterChangeScreen_purifierIq_description_step3);
                        break;

                }
                break;

            case FOURTH:
                switch (deviceType) {
                    case TION_CLEVER:
                        getViewState().fillIcon(R.drawable.change_filter_clever_step_4);
                        getViewState().fillTitle(R.string.filter_change_clever_title_step_4);
                        getViewState().fillDescription(R.string.filter_change_clever_description_step_4);
                        break;
                    case TION_3S:
                    case TION_4S:
                        getViewState().fillIcon(R.drawable.change_filter_3s_step_4);
                        getViewState().fillTitle(R.string.filter_change_3s_title_step_4);
                        getViewState().fillDescription(R.string.filter_change_3s_description_step_4);
                        break;

                    case IQ_200:
                    case IQ_400:
                        getViewState().fillIcon(R.drawable.ic_change_filter_iq_step_4);
                        getViewState().fillTitle(R.string.filterChangeScreen_purifierIq_title_step4);
                        getViewState().fillDescription(R.string.filterChangeScreen_purifierIq_description_step4);
                        break;

                }
                break;

            case FIFTH:
                switch (deviceType) {
                    // Clever step 5 reuses the 3S step-5 drawable, as step 1 does.
                    case TION_CLEVER:
                        getViewState().fillIcon(R.drawable.change_filter_3s_step_5);
                        getViewState().fillTitle(R.string.filter_change_clever_title_step_5);
                        getViewState().fillDescription(R.string.filter_change_clever_description_step_5);
                        break;
                    case TION_3S:
                    case TION_4S:
                        getViewState().fillIcon(R.drawable.change_filter_3s_step_5);
                        getViewState().fillTitle(R.string.filter_change_3s_title_step_5);
                        getViewState().fillDescription(R.string.filter_change_3s_description_step_5);
                        break;

                    case IQ_200:
                    case IQ_400:
                        getViewState().fillIcon(R.drawable.ic_change_filter_iq_step_5);
                        getViewState().fillTitle(R.string.filterChangeScreen_purifierIq_title_step5);
                        getViewState().fillDescription(R.string.filterChangeScreen_purifierIq_description_step5);
                        break;

                }
                break;
        }
    }


    /**
     * Stores the position and refreshes at once. Example: setDeviceType(IQ_400) followed by
     * setChangeFilterPosition(THIRD) fills ic_change_filter_iq_step_3 and the purifierIq step3
     * title and description.
     */
    public void setChangeFilterPosition(ChangeFilterItemFragment.ChangeFilterPosition position) {
        this.position = position;
        updateData();
    }

    /**
     * Does not refresh the view. If the type changes after the position is set, the old content
     * stays until a position is set again.
     */
    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }
}
