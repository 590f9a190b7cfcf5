/*
 * Turns a FAQ type into a title, a description and an icon resource and sends them to a dialog
 * view. init picks the resources with a switch over the type. Some types also fill a separate
 * heater text, move a guideline or set a title with an auto prefix. acceptClicked closes the
 * dialog. The view has to call init to get any content.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.R;
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class FaqDialogPresenter extends MvpPresenter<FaqDialogView> {
    /**
     * Final, so the type chosen at construction holds for the presenter's whole life.
     */
    private final FaqDialogView.Type faqType;

    public FaqDialogPresenter(FaqDialogView.Type faqType) {
        this.faqType = faqType;
    }

    public void acceptClicked() {
        getViewState().exit();
    }

    public FaqDialogView.Type getFaqType() {
        return faqType;
    }

    public void init() {
        // These Danfoss temperature resources are the fallback for any type that has no case
        // below.
        int title = R.string.danfoss_faq_temperature_title;
        int description = R.string.danfoss_faq_temperature_description;
        int icon = R.drawable.ic_danfoss_faq_temperature;

        switch (getFaqType()) {
            case TEMPERATURE: {
                title = R.string.faq_temperature_title;
                description = R.string.faq_temperature_description;
                icon = R.drawable.ic_faq_temperature;
                // The temperature types repeat their description string in the separate heater
                // text and make it visible. No other case touches its visibility.
                getViewState().fillHeaterDescriptionText(R.string.faq_temperature_description);
                getViewState().setVisibilityDescriptionHeaterText(true);
                break;
            }
            case TEMPERATURE_4S: {
                title = R.string.faq_temperature_4s_title;
                description = R.string.faq_temperature_4s_description;
                icon = R.drawable.ic_faq_temperature;
                getViewState().fillHeaterDescriptionText(R.string.faq_temperature_4s_description);
                getViewState().setVisibilityDescriptionHeaterText(true);
                break;
            }
            case FLAP: {
                title = R.string.faq_flap_title;
                description = R.string.faq_flap_description;
                icon = R.drawable.ic_faq_flap;
                break;
            }
            case FLAP_4S: {
                // The 4S flap variant reuses the flap title and icon and changes only the
                // description.
                title = R.string.faq_flap_title;
                description = R.string.faq_flap_4s_description;
                icon = R.drawable.ic_faq_flap;
                break;
            }
            case HEATER: {
                title = R.string.faq_heater_title;
                description = R.string.faq_heater_description;
                icon = R.drawable.ic_faq_heater;
                break;
            }
            case HEATER_4S: {
                title = R.string.faq_heater_4s_title;
                description = R.string.faq_heater_4s_description;
                icon = R.drawable.ic_faq_heater;
                break;
            }
            case FAN_SPEED: {
                title = R.string.faq_fan_speed_title;
                description = R.string.faq_fan_speed_description;
                icon = R.drawable.ic_faq_fan_speed;
                break;
            }
            case FAN_SPEED_4S: {
                // The 4S fan speed variant keeps the common fan speed title and icon.
                title = R.string.faq_fan_speed_title;
                description = R.string.faq_fan_speed_description_4s;
                icon = R.drawable.ic_faq_fan_speed;
                break;
            }
            case AUTO_MODE: {
                // The title variable keeps its default here. The prefixed title is sent directly,
                // and setTitleText is skipped below for this type.
                icon = R.drawable.ic_faq_auto_mode;
                description = R.string.faq_automode_description;
                getViewState().setTitleTextWithAutoPrefix(R.string.faq_automode_title);
                break;
            }
            case CO2_LEVEL: {
                icon = R.drawable.ic_faq_co2_level;
                description = R.string.faq_co2_level_description;
                getViewState().setTitleTextWithAutoPrefix(R.string.faq_co2_level_title);
                break;
            }
            case SPEED_LIMIT: {
                icon = R.drawable.ic_faq_speed_limit;
                description = R.string.faq_speed_limit_description;
                getViewState().setTitleTextWithAutoPrefix(R.string.faq_speed_limit_title);
                break;
            }
            case FILTER_RESOURCE: {
                title = R.string.faq_filter_resource_title;
                icon = R.drawable.ic_faq_filter_resource;
                description = R.string.faq_filter_resource_description;
                break;
            }
            case FILTER_RESOURCE_INCORRECT: {
                title = R.string.faq_filters_incorrect_title;
                icon = R.drawable.ic_faq_filter_resource_incorrect;
                description = R.string.faq_filters_incorrect_description;
                break;
            }
            case WORKING_MODE: {
                title = R.string.faq_working_mode_4s_title;
                icon = R.drawable.ic_faq_working_mode;
                description = R.string.faq_working_mode_4s_description;
                break;
            }
            case SPEED_CLEVER: {
                // The clever speed variant reuses the fan speed title and icon.
                title = R.string.faq_fan_speed_title;
                icon = R.drawable.ic_faq_fan_speed;
                description = R.string.faqScreen_fanSpeedClever_description;
                break;
            }
            case HEATER_O2: {
                // This type pairs the 4S temperature title with the heater icon.
                title = R.string.faq_temperature_4s_title;
                icon = R.drawable.ic_faq_heater;
                description = R.string.faqScreen_heaterO2_description;
                break;
            }
            case SPEED_O2: {
                title = R.string.faq_fan_speed_title;
                icon = R.drawable.ic_faq_fan_speed;
                description = R.string.faqScreen_fanSpeedO2_description;
                break;
            }
            case BATTERY_EMPTY: {
                title = R.string.danfoss_faq_empty_battery_title;
                icon = R.drawable.ic_danfoss_faq_empty_battery;
                description = R.string.danfoss_faq_empty_battery_description;
                // Only the empty battery type calls setGuidelinePercent, with a value of 0.3.
                getViewState().setGuidelinePercent(0.3f);
                break;
            }
            case CHILD_PROTECT: {
                title = R.string.danfoss_faq_child_protect_title;
                icon = R.drawable.ic_danfoss_faq_child_protect;
                description = R.string.danfoss_faq_child_protect_description;
                break;
            }
        }
        // the auto-mode types already got a prefixed title above
        if (!(faqType == FaqDialogView.Type.AUTO_MODE || faqType == FaqDialogView.Type.CO2_LEVEL
                || faqType == FaqDialogView.Type.SPEED_LIMIT)) {
            getViewState().setTitleText(title);
        }
        // The description and the icon are sent for every type, including the fallback values.
        getViewState().setDescriptionText(description);
        getViewState().setIcon(icon);
    }
}
