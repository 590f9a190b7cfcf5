/*
 * Drives the profile screen's language choice and rate-app action. The current app language comes
 * from a LocaleManager taken from the app component. It is mapped either to a display name or to a
 * dialog index and sent to the view. A pick in the dialog is only stored by languageChoose. It
 * takes effect when saveLanguage runs, which writes the new locale, sets the change flags and asks
 * the view to restart.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.presentation.view.ProfileView;
import com.milelia.magicair.utils.LocaleManager;

import moxy.InjectViewState;

@InjectViewState
public class ProfilePresenter extends RxPresenter<ProfileView>  {


    LocaleManager localeManager;
    private final Context context;
    /**
     * -1 means no language has been picked yet, and saveLanguage does nothing while it holds.
     */
    private int languageIndex = -1;

    public ProfilePresenter(Context context) {
        this.context = context;
        this.localeManager = DependencyManager.getAppComponent().localeManager();
    }

    /**
     * Index 0 maps to RU and every other index maps to ENG, so both 1 and an out-of-range 5 give
     * ENG.
     */
    private LocaleManager.Language languageFromIndex(int index) {
        switch (index) {
            case 0: return LocaleManager.Language.RU;
            default: return LocaleManager.Language.ENG;
        }
    }

    private String languageName(LocaleManager.Language language) {
        // Names are read from the string array by position, so the array must hold the RU name at
        // index 0 and the other name at index 1.
        String[] langs = context.getResources().getStringArray(R.array.language_arr);
        switch (language) {
            case RU: return langs[0];
            default: return langs[1];
        }
    }

    /**
     * This is the inverse of languageFromIndex, so the index preselected in the dialog matches the
     * index that saveLanguage later decodes.
     */
    private int languageToIndex(LocaleManager.Language language) {
        switch (language) {
            case RU: return  0;
            default: return  1;
        }
    }

    public void fillCurrentLanguage() {
        try {
            LocaleManager.Language currentLang = localeManager.getCurrentLangOfApp();
            String langString = languageName(currentLang);
            getViewState().fillCurrentLanguage(langString);
        } catch (Exception e) {
            // Any failure while reading the current language falls back to the ENG display name.
            getViewState().fillCurrentLanguage(languageName(LocaleManager.Language.ENG));
        }
    }

    public void languageChoose(int which) {
        this.languageIndex = which;
    }


    public void languageClick() {
        try {
            LocaleManager.Language currentLang = localeManager.getCurrentLangOfApp();
            int langIndex = languageToIndex(currentLang);
            getViewState().showSelectLanguageDialog(langIndex);
        } catch (Exception e) {
            // Any failure falls back to preselecting the ENG entry at index 1.
            getViewState().showSelectLanguageDialog(languageToIndex(LocaleManager.Language.ENG));
        }
    }

    public void rateAppClick() {
        getViewState().showRateAppDialog();
    }

    public void saveLanguage() {
        if(languageIndex != -1) {
            LocaleManager.Language newLang = languageFromIndex(languageIndex);
            // The locale and both flags are stored before the restart is requested, so the
            // restarted app can read them.
            localeManager.setLocale(newLang.toString());
            localeManager.saveFlagLanguageChanged();
            LocaleManager.setIsNeedWrapWithLocaleAppContext(true);
            getViewState().restartAppWithNewLocale();
        }
    }
}
