/*
 * Chooses the app's locale between en_US and ru_RU and applies it to a context's configuration.
 * The language is kept in Prefs under its display name, with a separate flag telling whether the
 * user picked it. Until that flag is set, the first lookup follows the system locale when it is
 * one of the two supported ones, and English otherwise. wrapContextWithLocale resolves the current
 * locale, saves the matching language, sets it on the configuration and returns a context built
 * from it. currentLangOfApp is static and shared by all instances, while currentLocale is cached
 * per instance.
 */
package com.milelia.magicair.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import com.milelia.magicair.migratemvp.model.storage.Prefs;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class LocaleManager  {

  /**
   * Static flag with only a getter and a setter here; nothing in this class reads it.
   */
  private static boolean needWrapWithLocaleAppContext;

  private final Prefs prefs;

  /**
   * Shared across instances; stays null until getCurrentLangOfApp or setLocale fills it.
   */
  public static Language currentLangOfApp;

  private Locale currentLocale;

  /**
   * The only two locales the class can return; every lookup and match goes through this map.
   */
  private final HashMap<Language, Locale> localeMap = new HashMap<Language, Locale>() {
    {
      put(Language.ENG, new Locale("en", "US"));
      put(Language.RU, new Locale("ru", "RU"));
    }
  };

  public LocaleManager(final Prefs prefs) {
    this.prefs = prefs;
  }

  public enum Language {
    ENG("English"),
    RU("Russian");

    private final String displayName;

    Language(String displayName) {
      this.displayName = displayName;
    }

    @Override
    public String toString() {
      return displayName;
    }
  }

  /**
   * Returns the system locale only if it equals en_US or ru_RU exactly; any other locale, such as
   * en_GB, falls back to en_US.
   */
  private Locale getSupportedSystemLocale() {
    final Locale currentLocale = getSystemLocale();
    if (localeMap.containsValue(currentLocale)) {
      return currentLocale;
    }
    return localeMap.get(Language.ENG);
  }

  /**
   * The language argument is used only once the user-choice flag is set; before that, the system
   * locale decides.
   */
  private Locale getLocaleForLanguage(Language language) {
    final Locale locale = localeMap.get(language);
    if (prefs.getBoolean(KEY_LANGUAGE_IS_CHANGED, false)) {
      return locale;
    }
    return getSupportedSystemLocale();
  }

  /**
   * API 24 added locale lists, and the first entry is the user's top preference; older versions
   * expose a single locale.
   */
  private Locale getSystemLocale() {
    if (Build.VERSION.SDK_INT >= 24) {
      return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
    return Resources.getSystem().getConfiguration().locale;
  }

  @NonNull
  private Configuration updateConfiguration(@NonNull final Configuration configuration) {
    final Locale locale = getCurrentLocale();
    setLocale(getLangFromAvailableLocales(locale).toString());
    Timber.d("current locale = %s", locale);

    if (AndroidUtils.isAtLeast24Api()) {
      Locale.setDefault(locale);
      final LocaleList localeList = new LocaleList(locale);
      LocaleList.setDefault(localeList);
      configuration.setLocales(localeList);
    } else {
      configuration.setLocale(locale);
      configuration.setLayoutDirection(locale);
    }
    return configuration;
  }

  public static boolean isIsNeedWrapWithLocaleAppContext() {
    return needWrapWithLocaleAppContext;
  }

  public static void setIsNeedWrapWithLocaleAppContext(final boolean needWrapWithLocaleAppContext) {
    LocaleManager.needWrapWithLocaleAppContext = needWrapWithLocaleAppContext;
  }

  private static final String KEY_LANGUAGE = "LocaleManager.KEY_LANGUAGE";

  private static final String KEY_LANGUAGE_IS_CHANGED = "LocaleManager.KEY_LANGUAGE_IS_CHANGED";

  /**
   * Reads the saved display name once. A missing value defaults to "English", and an unknown one
   * is resolved from the system locale by parseLanguage.
   */
  public Language getCurrentLangOfApp() {
    if (currentLangOfApp == null) {
      currentLangOfApp = parseLanguage(prefs.getValue(KEY_LANGUAGE, String.class, Language.ENG.toString()));
    }
    return currentLangOfApp;
  }

  /**
   * After the first call, the cached locale is replaced whenever it differs from the map's locale
   * for the current language, so a system-derived locale gives way to the saved language on the
   * next call.
   */
  public Locale getCurrentLocale() {
    if (currentLocale == null) {
      currentLocale = getLocaleForLanguage(getCurrentLangOfApp());
    } else if (!localeMap.get(getCurrentLangOfApp()).equals(currentLocale)) {
      currentLocale = localeMap.get(getCurrentLangOfApp());
    }

    return currentLocale;
  }

  /**
   * Matches when the locale is equal to an entry, or when its language and country codes both
   * contain the entry's codes; null or unmatched locales give ENG. For example, ru_RU gives RU and
   * de_DE gives ENG.
   */
  public Language getLangFromAvailableLocales(final Locale currentLocale) {
    if (currentLocale != null) {
      for (Map.Entry<Language, Locale> entry : localeMap.entrySet()) {
        if (entry.getValue().equals(currentLocale)
            || (currentLocale.getLanguage().contains(entry.getValue().getLanguage())
            && currentLocale.getCountry().contains(entry.getValue().getCountry()))) {
          return entry.getKey();
        }
      }
    }

    return Language.ENG;
  }

  public boolean isLocalLanguageChanged() {
    return prefs.getBoolean(KEY_LANGUAGE_IS_CHANGED, false);
  }
  
  /**
   * Compares against display names ("English", "Russian"), not enum names, so "ENG" is not
   * recognized and falls back to the system-based choice.
   */
  public Language parseLanguage(final String language) {
    if (language != null) {
      for (Language lang : Language.values()) {
        if (language.equals(lang.toString())) {
          return lang;
        }
      }
    }
    return getLangFromAvailableLocales(getSupportedSystemLocale());
  }

  public void saveFlagLanguageChanged() {
    prefs.saveKeyValue(KEY_LANGUAGE_IS_CHANGED, Boolean.TRUE);
  }

  /**
   * Expects a display name. The raw string is saved even if it did not parse, so the next read
   * from Prefs parses it again.
   */
  public void setLocale(final String locale) {
    currentLangOfApp = parseLanguage(locale);
    prefs.saveKeyValue(KEY_LANGUAGE, locale);
  }

  public Context wrapContextWithLocale(final Context context) {
    final Configuration resConfig = context.getResources().getConfiguration();
    final Configuration configuration = updateConfiguration(resConfig);
    return context.createConfigurationContext(configuration);
  }

}
