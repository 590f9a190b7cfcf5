/*
 * Shows the signed-in account's profile, with the email and avatar in a collapsing header and rows
 * for password, notifications, terms, account removal, rating, language and sign-out. Account data
 * comes from two loaders that share one callback. The account loader restarts on every resume, and
 * an avatar upload, started from the image picker result, restarts it again after success so the
 * new photo appears. Language and rate-app actions go through the injected ProfilePresenter, which
 * calls back into the ProfileView methods here. The sign-out dialog is found and wired by a tag
 * string that must match in two methods.
 */
package com.milelia.magicair.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.loader.content.Loader;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.loaders.GetAccountInfoLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.UploadAvatarImageLoader;
import com.milelia.magicair.migratemvp.presentation.presenter.ProfilePresenter;
import com.milelia.magicair.migratemvp.presentation.view.ProfileView;
import com.milelia.magicair.ui.dialogs.DialogCallbackProvider;
import com.milelia.magicair.ui.dialogs.InfoDialogFragment;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.ui.fragments.RateAppDialogFragment;
import com.milelia.magicair.ui.views.CircleImageSetter;
import com.milelia.magicair.utils.common.ImagePicker;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ProfileActivity extends MagicAirActivity implements ProfileView, DialogCallbackProvider.SimpleListener {

    @InjectView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @InjectView(R.id.navigation_header_email) TextView navigationHeaderEmail;
    @InjectView(R.id.navigation_header_avatar) ImageView navigationHeaderAvatar;
    @InjectView(R.id.act_account_settings_text_view_change_password) View changePasswordView;
    @InjectView(R.id.act_account_settings_text_view_notifications) View notificationsView;
    @InjectView(R.id.act_account_settings_text_view_terms_and_polices) View termsAndPoliciesView;
    @InjectView(R.id.act_account_settings_text_view_rate_app) View rateAppView;
    @InjectView(R.id.act_account_settings_text_view_about_application) View aboutApplicationView;
    @InjectView(R.id.act_account_settings_text_view_remove_account) View removeAccountView;

    /**
     * Set by ProfileActivity$$PresentersBinder, which gets the instance from createPresenter
     * rather than from a default constructor.
     */
    @InjectPresenter ProfilePresenter presenter;
    @InjectView(R.id.act_account_settings_text_view_exit) View exitView;
    @InjectView(R.id.lay_choose_language) ViewGroup chooseLanguageLayout;
    @InjectView(R.id.act_account_settings_text_view_current_language) TextView currentLanguageView;

    /**
     * Carries the picked image from uploadAvatar to onLoaderCreate, which reads it when the upload
     * loader is built, so it must be assigned before restartLoader runs.
     */
    private Uri avatarUri;


    /**
     * One callback serves both loaders and picks its branch by loader id; an unknown id throws in
     * onLoaderCreate and onLoaderSuccess, so a new loader id needs a case in both switches.
     */
    private LoaderCallback loaderCallback = new LoaderCallback(this) {
        @Override protected Loader<LoaderResult> onLoaderCreate(int loaderId, Bundle args) {
            switch (loaderId) {
                case R.id.get_account_loader:
                    return new GetAccountInfoLoader(getApplicationContext());
                case R.id.upload_avatar_loader:
                    return new UploadAvatarImageLoader(getApplicationContext(), avatarUri);
                default:
                    throw new IllegalArgumentException("Unhandled loader id = " + loaderId);
            }
        }

        // Account data reported as obsolete is still shown, the same as on success, so the header
        // is filled while a fresh load runs; any other loader keeps the base behaviour.
        @Override protected void onLoaderObsoleteData(Loader<LoaderResult> loader, LoaderResult data) {
            if (loader.getId() == R.id.get_account_loader) {
                AccountInfo info = (AccountInfo) data.getTypedAnswer();
                showAccountInfo(info);
            } else {
                super.onLoaderObsoleteData(loader, data);
            }
        }

        @Override protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult data) {
            switch (loader.getId()) {
                case R.id.get_account_loader: {
                    AccountInfo info = (AccountInfo) data.getTypedAnswer();
                    showAccountInfo(info);
                } break;
                // The finished upload loader is destroyed so it is not reused, the progress
                // started in uploadAvatar is cleared, and the account loader restarts to fetch the
                // updated photo URL.
                case R.id.upload_avatar_loader: {
                    destroyLoader(loader.getId());
                    setContentProgress(false);
                    restartLoader(R.id.get_account_loader, loaderCallback);
                } break;
                default:
                    throw new IllegalArgumentException("Unhandled loader id = " + loader.getId());
            }
        }
    };

    private void openTermsAndPolicies(View v){
        Intent intent = new Intent(ProfileActivity.this, TermsAndPoliciesActivity.class);
        startActivity(intent);
    }

    private void openRemoveAccount(View v){
        Intent intent = new Intent(ProfileActivity.this, RemoveAccountActivity.class);
        startActivity(intent);
    }



    /**
     * Shared handler for buttons that only close their dialog; it is static because it uses no
     * activity state.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void fillCurrentLanguage(@NonNull String language){
        currentLanguageView.setText(language);
    }




    /**
     * which is the tapped row's position, e.g. 1 for the second entry of language_dialog_arr; a
     * single-choice row does not close the dialog, so OK or Cancel still decides.
     */
    private void onLanguageSelected(DialogInterface dialog, int which) {
        presenter.languageChoose(which);
    }

    /**
     * OK saves the current choice through the presenter and then closes the dialog itself.
     */
    private void onLanguageSaveClicked(DialogInterface dialog, int which) {
        presenter.saveLanguage();
        dialog.dismiss();
    }


    /**
     * Only the about-application row is toggled; GONE, not INVISIBLE, so a hidden row leaves no
     * gap.
     */
    private void setAdditionalServicesVisible(boolean visible) {
        if (visible) {
            aboutApplicationView.setVisibility(View.VISIBLE);
        } else {
            aboutApplicationView.setVisibility(View.GONE);
        }
    }

    /**
     * Progress is shown first and the uri is stored before the loader restarts, because loader
     * creation reads avatarUri.
     */
    private void uploadAvatar(Uri uri) {
        setContentProgress(true);
        avatarUri = uri;
        restartLoader(R.id.upload_avatar_loader, loaderCallback);
    }

    /**
     * Reads the account cached in the local database, once at creation; with no stored account the
     * row keeps the visibility from the layout.
     */
    private void refreshAdditionalServices() {
        AccountInfo info = MagicAirApp.getInstance().getDatabaseHelper().getAccount();
        if (info == null) {
            return;
        }
        setAdditionalServicesVisible(info.isShowAdditionalServices());
    }

    /**
     * Null info leaves the header unchanged. The transparent expanded title colour hides the title
     * while the toolbar is expanded, so the text shows only when it collapses.
     */
    private void showAccountInfo(AccountInfo info) {
        if (info == null) {
            return;
        }
        navigationHeaderEmail.setText(info.getEmail());
        CircleImageSetter.set(this, navigationHeaderAvatar, info.getPhotoUrl());
        collapsingToolbar.setTitle(getString(R.string.profileScreen_title));
        collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * The tag lookup keeps a second dialog from stacking on repeated taps or after recreation, and
     * showAllowingStateLoss lets it show even after state is saved. provideDialogCallbackListener
     * matches the same tag string, so both must change together.
     */
    private void showSignOutDialog() {
        FragmentManager fm = getSupportFragmentManager();
        String tag = "NewBsWizardActivity.sign_out_dialog";
        InfoDialogFragment fragment = (InfoDialogFragment) fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = InfoDialogFragment.newInstance(null, getString(R.string.sure_sign_out), getString(R.string.yes), getString(R.string.no));
            fragment.setUsingListener(this, true);
            fragment.showAllowingStateLoss(fm, tag);
        }
    }

    /**
     * Reached only from the sign-out dialog's positive button; application data is cleared before
     * SignInActivity opens.
     */
    private void signOut() {
        MagicAirApp.getInstance().clearApplicationData();
        SignInActivity.start(this, "", false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_account_settings);

        // The activity title is left empty because showAccountInfo sets the title on the
        // collapsing toolbar.
        setTitle("");

        setupClickListeners();

        refreshAdditionalServices();
    }


    private void setupClickListeners() {

        changePasswordView.setOnClickListener(this::onChangePasswordClick);
        chooseLanguageLayout.setOnClickListener(this::onLanguageClick);
        aboutApplicationView.setOnClickListener(this::onAboutApplicationClick);
        rateAppView.setOnClickListener(this::onRateAppClick);
        exitView.setOnClickListener(this::onExitClick);
        notificationsView.setOnClickListener(this::onNotificationsClick);
        termsAndPoliciesView.setOnClickListener(this::openTermsAndPolicies);
        removeAccountView.setOnClickListener(this::openRemoveAccount);
        navigationHeaderAvatar.setOnClickListener(this::onAvatarClick);
    }

    private void onChangePasswordClick(View v) {
        ProfileEditActivity.startForEdit(this, R.id.action_edit_password);
        Analytics.reportEvent(R.string.analytics_change_password);
    }

    /**
     * The picked image comes back to onActivityResult under request code 1.
     */
    private void onAvatarClick(View v) {
        startActivityForResult(ImagePicker.getPickImageIntent(null, this), 1);
    }

    private void onLanguageClick(View v) {
        presenter.languageClick();
    }


    private void onAboutApplicationClick(View v) {
        startActivity(new Intent(this, AboutApplicationActivity.class));
    }

    private void onRateAppClick(View v) {
        presenter.rateAppClick();
    }

    private void onExitClick(View v) {
        showSignOutDialog();
        Analytics.reportEvent(R.string.analytics_profile_exit);
    }

    private void onNotificationsClick(View v) {
        Intent intent = new Intent(ProfileActivity.this, NotificationSettingsActivity.class);
        startActivity(intent);
    }

    /**
     * Account info reloads on each resume so changes from other screens show up. An upload that is
     * still running is re-attached with initLoader, which reuses the running loader, rather than
     * restartLoader, which would start it again.
     */
    @Override protected void onResume() {
        super.onResume();
        restartLoader(R.id.get_account_loader, loaderCallback);
        if (loaderExistAndStarted(R.id.upload_avatar_loader)) {
            initLoader(R.id.upload_avatar_loader, loaderCallback);
        }
    }

    /**
     * The BLE enabling manager's onStart here is paired with its onStop in onStop, so it follows
     * the screen's started lifetime.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.fillCurrentLanguage();
        DependencyManager.getAppComponent().bleEnablingManager().onStart();
    }

    @Override protected void onStop() {
        super.onStop();
        DependencyManager.getAppComponent().bleEnablingManager().onStop();
    }

    /**
     * The presenter factory that the binder calls; it passes this activity to the presenter's
     * constructor.
     */
    @ProvidePresenter
    ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    /**
     * Dialog fragments request their listener by tag, which also works after recreation. Only the
     * sign-out tag gets a listener, whose positive button signs out; any other tag gets null.
     */
    @Nullable
    @Override public SimpleDialogListener provideDialogCallbackListener(String tag) {
        if (TextUtils.equals(tag, "NewBsWizardActivity.sign_out_dialog")) {
            return new SimpleDialogListener() {
                @Override public void positive() {
                    signOut();
                }
            };
        }
        return null;
    }

    /**
     * Request code 1 is the avatar pick from onAvatarClick, and a null uri from getImageFromResult
     * starts no upload. Any other code goes to the superclass.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: {
                Uri uri = ImagePicker.getImageFromResult(resultCode, data);
                if (uri != null) {
                    uploadAvatar(uri);
                }
            } break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Finishes this screen and relaunches the app's launch activity; CLEAR_TASK with NEW_TASK
     * drops the current back stack so every screen is built again under the new locale.
     * getLaunchIntentForPackage can return null, and the NullPointerException that follows is
     * caught and only printed.
     */
    @Override
    public void restartAppWithNewLocale() {

        finish();

        try {
            if (getApplicationContext() != null) {
                Intent mStartActivity = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mStartActivity);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRateAppDialog() {
        // Uses the FIRST_INSTALL type and shows through a new transaction under a fixed tag.
        RateAppDialogFragment rateAppDialogFragment = RateAppDialogFragment.newInstance(RateAppDialogFragment.Type.FIRST_INSTALL);
        rateAppDialogFragment.show(getSupportFragmentManager().beginTransaction(), "RateAppDialogFragment");
    }

    /**
     * currentLanguageIndex, supplied by the presenter, preselects that row of language_dialog_arr;
     * -1 would show no row checked.
     */
    @Override
    public void showSelectLanguageDialog(int currentLanguageIndex) {
        new AlertDialog.Builder(this, R.style.AlertDialogStyle)
                .setSingleChoiceItems(R.array.language_dialog_arr, currentLanguageIndex, this::onLanguageSelected)
                .setTitle(getString(R.string.profile_language_dialog_title))
                .setPositiveButton(R.string.ok, this::onLanguageSaveClicked)
                .setNegativeButton(R.string.cancel, (ProfileActivity::dismissDialog))
                .create()
                .show();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
