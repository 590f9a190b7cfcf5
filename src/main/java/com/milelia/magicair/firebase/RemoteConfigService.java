/*
 * Wraps Firebase Remote Config for the app and turns its string values into booleans, integer
 * lists, text models and shop URLs. One lazily created instance owns the FirebaseRemoteConfig;
 * fetch() starts a network fetch and, when it finishes, marks the service initialized, activates
 * the values if the fetch succeeded and then notifies the callback. Until that first completion
 * every static getter ignores Remote Config and returns an empty list, null, false or a URL from
 * app resources. JSON values are parsed with a new Gson on each call, so no parsed result is
 * cached.
 */
package com.milelia.magicair.firebase;

import static com.milelia.magicair.firebase.FirebaseRemoteConfigConst.FILTER_INCORRECT_LINK_ENABLED;
import static com.milelia.magicair.firebase.FirebaseRemoteConfigConst.FILTER_REMINDER_PERIODS;
import static com.milelia.magicair.firebase.FirebaseRemoteConfigConst.FILTER_REMINDER_TEXT;
import static com.milelia.magicair.firebase.FirebaseRemoteConfigConst.FILTER_SHOP_3S_URLS;
import static com.milelia.magicair.firebase.FirebaseRemoteConfigConst.FILTER_SHOP_4S_URLS;
import static com.milelia.magicair.firebase.FirebaseRemoteConfigConst.FILTER_SHOP_CLEVER_URLS;
import static com.milelia.magicair.firebase.FirebaseRemoteConfigConst.FILTER_SHOP_IQ_200;
import static com.milelia.magicair.firebase.FirebaseRemoteConfigConst.FILTER_SHOP_IQ_400;
import static com.milelia.magicair.firebase.FirebaseRemoteConfigConst.RATE_APP_DIALOG_ENABLED_AFTER_UPDATE;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.firebase.FirebaseRemoteConfigConst.FilterShopUrls;
import com.milelia.magicair.utils.LocaleManager.Language;

import java.util.ArrayList;

public class RemoteConfigService {

    /**
     * Set once in the constructor and used by every getter through getInstance().
     */
    private FirebaseRemoteConfig remoteConfig;

    /**
     * Created on first getInstance() call with no locking, so the first call should come from a
     * single thread.
     */
    private static RemoteConfigService instance;

    /**
     * Becomes true after the first fetch completes, whether it succeeded or failed; it is never
     * reset.
     */
    private static boolean initialized = false;

    public static boolean filterIncorrectLinkIsEnabled() {
        // Short-circuits before touching getInstance(), so calling this before any fetch does not
        // create the instance.
        return initialized && getInstance().remoteConfig.getString(FILTER_INCORRECT_LINK_ENABLED).equals("1");
    }

    /**
     * Returns a new list on each call. The list is empty until the first fetch completes, and
     * while the key holds an empty string.
     */
    public static ArrayList<Integer> getFilterReminderPeriods() {
        ArrayList<Integer> periods = new ArrayList<>();

        if (initialized) {
            Gson gson = new Gson();
            String periodsJson = getInstance().remoteConfig.getString(FILTER_REMINDER_PERIODS);
            // An empty value (no fetched or cached config) leaves the list empty. Otherwise the key
            // must hold a JSON object with periods_in_days.
            if (TextUtils.isEmpty(periodsJson)) {
                return periods;
            }
            FirebaseRemoteConfigConst.Periods model = gson.fromJson(periodsJson, new TypeToken<FirebaseRemoteConfigConst.Periods>() {
            }.getType());
            periods.addAll(model.getPeriodsInDays());
        }

        return periods;
    }

    /**
     * Returns null before the first fetch completes; afterwards returns whatever Gson builds from
     * the stored JSON.
     */
    public static FirebaseRemoteConfigConst.FilterReminderText getFilterReminderText() {
        FirebaseRemoteConfigConst.FilterReminderText textModel = null;

        if (initialized) {
            Gson gson = new Gson();
            String textJson = getInstance().remoteConfig.getString(FILTER_REMINDER_TEXT);
            textModel = gson.fromJson(textJson, new TypeToken<FirebaseRemoteConfigConst.FilterReminderText>() {
            }.getType());
        }
        return textModel;
    }

    public static RemoteConfigService getInstance() {
        // Lazy creation: the constructor also applies the fetch settings, so the first call has
        // that side effect.
        if (instance == null) instance = new RemoteConfigService();
        return instance;
    }

    private RemoteConfigService() {
        initRemoteConfig();
    }

    private void initRemoteConfig() {
        // Uses the default Firebase app's shared Remote Config instance.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1)
                .build();
        // Applied asynchronously; the code does not wait for it before the first fetch.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);
    }

    /**
     * With a null callback no fetch is started at all, so initialized stays unchanged.
     */
    public void fetch(ICallback callback) {
        if (callback != null) {
            // The 3600 passed here is the cache expiration in seconds for this fetch and overrides
            // the one-second minimum configured above.
            remoteConfig.fetch(3600)
                    .addOnCompleteListener(task -> onFetchComplete(callback, task));
        }
    }

    private void onFetchComplete(ICallback callback, Task<Void> task) {
        // Set before checking success, so a failed fetch still switches the getters from fallback
        // values to whatever activated or default values Remote Config holds.
        initialized = true;

        if (task.isSuccessful()) {
            // Activation makes the fetched values visible to getString; skipped on failure, so
            // earlier activated values remain in effect.
            remoteConfig.activate();
        }

        // Called on both success and failure, so the callback only signals completion.
        callback.initRemoteConfigSuccess();
    }

    /**
     * Purifier device types go to the purifier key set; all other types are treated as breezers.
     */
    public static String getFilterShopUrl(Language locale, DeviceType deviceType) {
        if (DeviceType.isPurifier(deviceType)) {
            return getPurifierShopUrl(locale, deviceType);
        } else {
            return getBreezerShopUrl(locale, deviceType);
        }
    }

    private static String getBreezerShopUrl(Language locale, DeviceType deviceType) {
        if (initialized) {
            String jsonUrl = "";
            // Clever and 4S have their own keys; every other breezer type, 3S included, reads the
            // 3S key.
            switch (deviceType) {
                case TION_CLEVER:
                    jsonUrl = getInstance().remoteConfig.getString(FILTER_SHOP_CLEVER_URLS);
                    break;
                case TION_4S:
                    jsonUrl = getInstance().remoteConfig.getString(FILTER_SHOP_4S_URLS);
                    break;
                default:
                    jsonUrl = getInstance().remoteConfig.getString(FILTER_SHOP_3S_URLS);
            }

            // An empty value (nothing fetched or cached) falls back to the built-in 3S shop URL
            // resource.
            if (TextUtils.isEmpty(jsonUrl)) {
                return MagicAirApp.context.getString(R.string.url_breezer_3s_filter_shop);
            }

            String url = parseFilterShopUrl(locale, jsonUrl);

            return url;
        } else {
            // Before the first fetch completes the same built-in 3S URL is returned regardless of
            // device type.
            return MagicAirApp.context.getString(R.string.url_breezer_3s_filter_shop);
        }
    }

    private static String getPurifierShopUrl(Language locale, DeviceType deviceType) {
        if (initialized) {
            String jsonUrl = "";
            // IQ_200 reads its own key; every other purifier type reads the IQ-400 key.
            switch (deviceType) {
                case IQ_200:
                    jsonUrl = getInstance().remoteConfig.getString(FILTER_SHOP_IQ_200);
                    break;

                default:
                    jsonUrl = getInstance().remoteConfig.getString(FILTER_SHOP_IQ_400);
            }

            // Either key being empty, or no completed fetch, yields the built-in IQ-200 URL
            // resource for every purifier.
            if (TextUtils.isEmpty(jsonUrl)) {
                return MagicAirApp.context.getString(R.string.url_iq_200_filter_shop);
            } else {
                return parseFilterShopUrl(locale, jsonUrl);
            }
        } else {
            return MagicAirApp.context.getString(R.string.url_iq_200_filter_shop);
        }

    }

    /**
     * Parses the per-language URL object and picks one entry: RU selects shop_ru, any other
     * language selects shop_en.
     */
    private static String parseFilterShopUrl(Language locale, String jsonUrl){
        Gson gson = new Gson();
        FilterShopUrls filterShopUrls = gson.fromJson(jsonUrl, new TypeToken<FilterShopUrls>(){}.getType());

        String url = "";

        // Example: with value {"shop_ru":"a","shop_en":"b"}, RU returns "a" and any other language
        // returns "b"; a missing entry returns null.
        switch (locale) {
            case RU:
                url = filterShopUrls.getUrlRU();
                break;
            default:
                url = filterShopUrls.getUrlEN();
                break;
        }

        return url;
    }

    /**
     * Returns null before the first fetch; afterwards the Gson result for the stored JSON.
     */
    public static FirebaseRemoteConfigConst.RateAppDialogEnabledRemoteConfig getRateAppDialogEnabled() {
        if (initialized) {
            Gson gson = new Gson();
            String ratingDialogEnabledRemoteConfig = getInstance().remoteConfig.getString(RATE_APP_DIALOG_ENABLED_AFTER_UPDATE);

            FirebaseRemoteConfigConst.RateAppDialogEnabledRemoteConfig enabledRemoteConfig =
                    gson.fromJson(ratingDialogEnabledRemoteConfig,
                            new TypeToken<FirebaseRemoteConfigConst.RateAppDialogEnabledRemoteConfig>(){}.getType());

            return enabledRemoteConfig;
        } else {
            return null;
        }
    }

    /**
     * Completion callback for fetch(), invoked once per fetch after initialized is set.
     */
    public interface ICallback {
        void initRemoteConfigSuccess();
    }
}
