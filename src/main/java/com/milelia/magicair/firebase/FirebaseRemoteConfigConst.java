/*
 * Holds the Remote Config key names read by RemoteConfigService and the Gson model classes that
 * the JSON values of those keys are parsed into. Several values are JSON objects rather than plain
 * strings: shop links carry one URL per language, reminder texts carry per-language strings, and
 * periods and rate-dialog settings carry integer lists. Field names in the models match the JSON
 * through SerializedName, so renaming a Java field is harmless but changing an annotation breaks
 * parsing.
 */
package com.milelia.magicair.firebase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FirebaseRemoteConfigConst {

    /**
     * Per-language strings parsed from an object with ru, en and cn keys; a key missing from the
     * JSON leaves its field null.
     */
    public class Locales {
        @SerializedName("ru")
        String textRu;
        @SerializedName("en")
        String textEn;
        @SerializedName("cn")
        String textCn;

        public String getTextCn() {
            return textCn;
        }

        public String getTextEn() {
            return textEn;
        }

        public String getTextRu() {
            return textRu;
        }
    }

    /**
     * Shop URLs per language, parsed from an object with shop_en, shop_ru and shop_cn keys.
     */
    public class FilterShopUrls{

        @SerializedName("shop_en")
        private String urlEN;
        @SerializedName("shop_ru")
        private String urlRU;
        @SerializedName("shop_cn")
        private String urlCN;

        public String getUrlCN() {
            return urlCN;
        }

        public String getUrlEN() {
            return urlEN;
        }

        public String getUrlRU() {
            return urlRU;
        }
    }

    /**
     * Notification text set in which each of the three entries is itself a ru/en/cn object, for
     * example {"title":{"ru":"...","en":"..."}}.
     */
    public class FilterReminderText {

        @SerializedName("title")
        Locales title;

        @SerializedName("days_to_replace_text")
        Locales daysToReplaceText;

        @SerializedName("filter_is_empty_text")
        Locales filterIsEmptyText;

        public Locales getDaysToReplaceText() {
            return daysToReplaceText;
        }

        public Locales getFilterIsEmptyText() {
            return filterIsEmptyText;
        }

        public Locales getTitle() {
            return title;
        }
    }

    /**
     * Parsed from an object such as {"periods_in_days":[30,60]}, which yields a list holding 30
     * and 60; without that key the list stays null.
     */
    public class Periods {

        @SerializedName("periods_in_days")
        private List<Integer> periodsInDays;

        public List<Integer> getPeriodsInDays() {
            return periodsInDays;
        }

        public void setPeriodsInDays(List<Integer> periodsInDays) {
            this.periodsInDays = periodsInDays;
        }
    }

    /**
     * Outer wrapper for the rate-app value: the JSON must nest the version list under
     * update_rate_app_dialog_enabled.
     */
    public class RateAppDialogEnabledRemoteConfig {

        @SerializedName("update_rate_app_dialog_enabled")
        RateAppDialogEnabled rateAppDialogEnabled;

        public RateAppDialogEnabled getRateAppDialogEnabled() {
            return rateAppDialogEnabled;
        }
    }

    /**
     * Inner object whose android_versions array becomes the integer list.
     */
    public class RateAppDialogEnabled {

        @SerializedName("android_versions")
        List<Integer> versions;

        public List<Integer> getVersions() {
            return versions;
        }
    }

    /**
     * Key whose value RemoteConfigService treats as enabled only when it is exactly the string
     * "1".
     */
    public static final String FILTER_INCORRECT_LINK_ENABLED = "filter_incorrect_link_enabled";
    public static final String FILTER_INCORRECT_LINK_ENABLED_DEBUG = "filter_incorrect_link_enabled_debug";

    // url кнопки Где купить? 3S
    public static final String FILTER_SHOP_3S_URLS = "filter_shop_url_3s";
    // url кнопки Где купить? 4S
    public static final String FILTER_SHOP_4S_URLS = "filter_shop_url_4s";
    // url кнопки Где купить? Clever
    public static final String FILTER_SHOP_CLEVER_URLS = "filter_shop_url_clever";
    // url кнопки Где купить? IQ-200
    public static final String FILTER_SHOP_IQ_200 = "filter_shop_url_iq200";
    // url кнопки Где купить? IQ-400
    public static final String FILTER_SHOP_IQ_400 = "filter_shop_url_iq400";

    // RemoteConfig ключ (рабочий)
    public static final String FILTER_REMINDER_PERIODS = "filter_reminder_periods";
    // RemoteConfig ключ (тестовый)
    public static final String FILTER_REMINDER_PERIODS_DEBUG = "filter_reminder_periods_debug";

    /**
     * Key holding the JSON parsed into FilterReminderText.
     */
    public static final String FILTER_REMINDER_TEXT = "filter_reminder_notification_text";

    /**
     * Key holding the JSON parsed into RateAppDialogEnabledRemoteConfig.
     */
    public static final String RATE_APP_DIALOG_ENABLED_AFTER_UPDATE = "rate_app_dialog_enable_after_update";
    public static final String RATE_APP_DIALOG_ENABLED_AFTER_UPDATE_DEBUG = "rate_app_dialog_enable_after_update_debug";

    /**
     * Key name only; no parsing model for its value is defined here.
     */
    public static final String PROMO_DEADLINE_MAGIC_AIR_BUY = "promo_deadline_magic_air_buy";

}
