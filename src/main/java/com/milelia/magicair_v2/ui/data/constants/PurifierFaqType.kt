/*
 * Lists the purifier FAQ topics, each pairing an icon with title and description string IDs, so a
 * topic needs just one constant to supply all three.
 */
package com.milelia.magicair_v2.ui.data.constants

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.milelia.magicair.R

enum class PurifierFaqType(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
) {
    WORKING_MODE(
        icon = R.drawable.ic_faq_working_mode_iq,
        title = R.string.faqScreen_iqWorkMode_title,
        description = R.string.faqScreen_iqWorkMode_description
    ),
    LIGHTS_SOUND(
        icon = R.drawable.ic_faq_lights_and_sounds_iq,
        title = R.string.faqScreen_iqLightAndSoundMode_title,
        description = R.string.faqScreen_iqLightAndSoundMode_description
    ),
    FILTER_RESOURCE(
        icon = R.drawable.ic_faq_filter_resource_iq,
        title = R.string.faqScreen_iqFilterResouces_title,
        description = R.string.faqScreen_iqFilterResouces_description
    ),
    /**
     * This topic takes its title from a common_ string ID, while the other three topics use
     * faqScreen_ titles.
     */
    LOCK_CONTROL_PANEL(
        icon = R.drawable.ic_faq_lock_control_panel_iq,
        title = R.string.common_iqLockPanel_title,
        description = R.string.faqScreen_iqLockPanel_description
    )
}
