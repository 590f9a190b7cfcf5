/*
 * Base activity that adds toolbar setup, loader helpers, tracking of one broadcast receiver, title
 * routing and error display on top of the MVP lifecycle in MvpActivity. Both single-argument
 * setContentView overrides end with initToolbar, which makes the toolbar the action bar and shows
 * the up arrow. The home item then cancels the result and goes back. After onCreate, onPostCreate
 * hands the one ValidatorManager to onPrepareValidator for subclasses to fill, and validator()
 * returns that same instance. API exceptions are routed by kind to a snackbar, an error dialog or
 * a dialog with a report button.
 */
package com.milelia.magicair.ui.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.dialogs.ProgressDialogFragment;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;

import timber.log.Timber;

public abstract class MagicAirActivity extends MvpActivity {
    static {
        // Runs once when the class loads, so vector drawables from resources are enabled before
        // any subclass inflates its views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Fragment tag shared by the SERVER and SERVER_PARSED error dialogs; showDialog passes the
     * same string literal.
     */
    protected final static String DIALOG_ERROR_TAG = "MagicAirActivity.error_dialog";
    /**
     * optional = true lets the layout omit this view, so the field can stay null and the code
     * below checks it.
     */
    @InjectView(value = R.id.toolbar, optional = true)
    Toolbar toolbar;
    @InjectView(value = R.id.toolbar_title, optional = true)
    TextView toolbarTitle;
    /**
     * True while the up arrow is shown; only changed when an action bar exists.
     */
    protected boolean mEnableAppBack;
    private ValidatorManager validatorManager = new ValidatorManager();
    /**
     * The receiver most recently passed to registerBroadcastReciever, kept so
     * unregisterServiceNotify can remove it.
     */
    private BroadcastReceiver registeredReceiver;

    private void initToolbar() {
        if (toolbar != null) {
            // The toolbar is looked up again by id; the injected field serves only as the presence
            // check.
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            if (getSupportActionBar() != null) {
                mEnableAppBack = true;
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    // The requested override is ignored; the current resources configuration is applied instead.
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The requested configuration is replaced by the current one, and any Exception is only
        // printed, so activity start continues.
        try {
            super.applyOverrideConfiguration(getResources().getConfiguration());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        try {
            // Wraps the base context with the locale manager from the app component, so resources
            // resolve in the chosen locale; a thrown exception is only printed.
            super.attachBaseContext(DependencyManager.getAppComponent().localeManager().wrapContextWithLocale(base));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void destroyLoader(@IdRes int id) {
        Timber.d("Destroy loader ID = " + id);
        getSupportLoaderManager().destroyLoader(id);
    }

    protected <D> Loader<D> getLoader(@IdRes int id) {
        return getSupportLoaderManager().getLoader(id);
    }

    protected Toolbar getToolbar() {
        return toolbar;
    }

    protected <D> void initLoader(@IdRes int id, LoaderManager.LoaderCallbacks<D> callback) {
        Timber.d("Init loader ID = " + id);
        // initLoader reuses an existing loader with this id instead of creating a new one;
        // Bundle.EMPTY means the loader gets no arguments.
        getSupportLoaderManager().initLoader(id, Bundle.EMPTY, callback);
    }

    protected boolean loaderExistAndStarted(@IdRes int id) {
        Loader<Object> loader = getLoader(id);
        // A loader that exists but is not started counts as false, and the log then says "null".
        boolean isStarted = loader != null && loader.isStarted();
        Timber.d("Check. Loader ID = " + id + ", " + (isStarted ? "exist" : "null"));
        return isStarted;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The result is set to cancelled before going back, so the caller sees
            // RESULT_CANCELED. Returning true keeps MvpActivity's home handling from also running.
            setResult(Activity.RESULT_CANCELED);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate and onStart, so views set with setContentView already exist when
        // subclasses register validations.
        onPrepareValidator(validatorManager);
    }

    public void onPrepareValidator(ValidatorManager validator) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, so onLocalMode runs each time the activity becomes visible while
        // the network mode is Udp.
        if (NetworkFacade.getInstance(this).getMode().equals(NetworkFacade.Mode.Udp)){
            onLocalMode();
        }
    }

    protected void onLocalMode(){}

    protected void registerBroadcastReciever(BroadcastReceiver broadcastReceiver, String... actions) {
        // Any earlier receiver is removed first, so only one is tracked at a time. The field is
        // not cleared afterwards, so a repeated unregister is caught as IllegalArgumentException.
        unregisterServiceNotify();
        registeredReceiver = broadcastReceiver;
        IntentFilter filter = new IntentFilter();
        // With no actions the filter is empty and the receiver gets no broadcasts.
        for (String action : actions) {
            filter.addAction(action);
        }
        registerReceiver(broadcastReceiver, filter);
    }

    protected <D> void restartLoader(@IdRes int id, LoaderManager.LoaderCallbacks<D> callback) {
        Timber.d("Restart loader ID = " + id);
        // Unlike initLoader, this discards any existing loader with this id and starts a fresh
        // one.
        getSupportLoaderManager().restartLoader(id, Bundle.EMPTY, callback);
    }

    public void setContentProgress(boolean enable) {
        if (enable) {
            // Show and hide use one fixed tag, so they address the same progress fragment.
            ProgressDialogFragment.showProgress(getSupportFragmentManager(), "MagicAirActivity.progress_dialog");
        } else {
            ProgressDialogFragment.hideProgress(getSupportFragmentManager(), "MagicAirActivity.progress_dialog");
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        initToolbar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initToolbar();
    }

    public void setEnableAppBack(boolean enable) {
        // Without an action bar the call does nothing and mEnableAppBack keeps its old value.
        if (getSupportActionBar() != null) {
            mEnableAppBack = enable;
            getSupportActionBar().setDisplayHomeAsUpEnabled(mEnableAppBack);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // With a custom title view, the activity and toolbar titles are set to a single space so
        // the built-in title shows nothing and the text appears only in toolbarTitle. For example,
        // with both views present, setTitle(id) leaves the toolbar showing " " and toolbarTitle
        // showing the string.
        if (toolbarTitle != null) {
            super.setTitle(" ");
            toolbar.setTitle(" ");
            toolbarTitle.setText(titleId);
        } else if (toolbar != null) {
            super.setTitle(titleId);
            toolbar.setTitle(getString(titleId));
        } else {
            super.setTitle(titleId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Same three-way choice as the int overload, applied to the text directly.
        if (toolbarTitle != null) {
            super.setTitle(" ");
            toolbar.setTitle(" ");
            toolbarTitle.setText(title);
        } else if (toolbar != null) {
            super.setTitle(title);
            toolbar.setTitle(title);
        } else {
            super.setTitle(title);
        }
    }


    public void showDialog(String message) {
        // The dialog has an empty title and only shows the message.
        ShowMessageManager.showOkDialog(
                "",
                message,
                getSupportFragmentManager(),
                "MagicAirActivity.error_dialog"
        );
    }

    public void showErrorMessage(MagicAirApiException e) {
        // NETWORK shows the exception message in a snackbar on the content view. SERVER shows the
        // exception's title and message in a dialog. SERVER_PARSED ignores the exception text and
        // shows fixed strings with a report button. Any other kind shows nothing.
        switch (e.getKind()) {
            case NETWORK:
                ShowMessageManager.showSnackBar(findViewById(android.R.id.content), e.getMessage(), 0);
                break;
            case SERVER:
                ShowMessageManager.showErrorMessage(e.getTitle(), e.getMessage(), getSupportFragmentManager(), DIALOG_ERROR_TAG);
                break;
            case SERVER_PARSED:
                ShowMessageManager.showErrorDialogWithReportButton(findViewById(android.R.id.content),
                        getString(R.string.parsed_server_error_title),
                        getString(R.string.parsed_server_error_description),
                        getSupportFragmentManager(),
                        DIALOG_ERROR_TAG);
                break;
            default:
                break;
        }
    }

    protected void unregisterServiceNotify() {
        if (registeredReceiver != null) {
            try {
                unregisterReceiver(registeredReceiver);
            } catch (IllegalArgumentException e) {
                Timber.e("Try unregister Receiver. Receiver not registered");
            }
        }
    }

    public ValidatorManager validator() {
        return validatorManager;
    }
}
