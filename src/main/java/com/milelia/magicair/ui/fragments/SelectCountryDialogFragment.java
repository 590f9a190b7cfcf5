/*
 * Shows a dialog listing countries that it fetches with a loader. While the fetch runs, a progress
 * dialog is shown. On success the countries go to a RecyclerView adapter. On error an alert is
 * shown and this dialog is dismissed. Tapping a country passes it to the host activity if that
 * activity implements the nested listener interface, then closes the dialog. onViewCreated must
 * build the adapter before any loader runs, because applyCountries writes into it.
 */
package com.milelia.magicair.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.milelia.magicair.R;
import com.milelia.magicair.data.country.Country;
import com.milelia.magicair.loaders.GetCountriesLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.ui.adapters.SelectCountryAdapter;
import com.milelia.magicair.ui.dialogs.ProgressDialogFragment;

import java.util.List;

import moxy.MvpAppCompatDialogFragment;

public class SelectCountryDialogFragment extends MvpAppCompatDialogFragment
                                         implements SelectCountryAdapter.CountryViewHolder
                                                           .SelectCountryListener {

    /**
     * This is the alert's OK handler, so it closes only the error alert and not this fragment.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private SelectCountryAdapter adapter;

    /**
     * Only R.id.get_countries_loader is handled. Any other id throws, both when a loader is
     * created and when one finishes.
     */
    private final LoaderCallback loaderCallback = new LoaderCallback(this) {
        @Override
        protected Loader<LoaderResult> onLoaderCreate(int id, Bundle args) {
            if (id == R.id.get_countries_loader)
                return new GetCountriesLoader(SelectCountryDialogFragment.this.getContext());
            else {
                throw new IllegalArgumentException("Attempt to create non handled loader. Id = "
                                                   + id);
            }
        }

        @Override
        protected void onLoaderError(Loader<LoaderResult> loader, MagicAirApiException error) {
            // showError already hides the progress dialog, so this dialog can be dismissed right
            // after the alert is shown.
            SelectCountryDialogFragment.this.showError(error);
            SelectCountryDialogFragment.this.dismiss();
            super.onLoaderError(loader, error);
        }

        @Override
        protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult result) {
            // Progress is hidden before the id check, so even the throwing branch leaves no
            // progress dialog showing.
            SelectCountryDialogFragment.this.setContentProgress(false);
            if (loader.getId() == R.id.get_countries_loader) {
                SelectCountryDialogFragment.this.applyCountries(result);
            } else {
                throw new IllegalArgumentException("Finished non handled loader. Id = " +
                                                   loader.getId());
            }
        }
    };

    /**
     * Stays null unless onAttach finds a host activity implementing the interface. Clicks then
     * only dismiss the dialog.
     */
    private SelectCountryDialogFragment
            .SelectCountryDialogFragmentListener listener = null;

    /**
     * Reconnects this fragment's callback to a countries loader that is already started, so its
     * result is still delivered here. If no loader is registered, or it is not started, nothing
     * happens.
     */
    private void reattachCountriesLoader() {
        if (loaderExistAndStarted(R.id.get_countries_loader)) {
            setContentProgress(true);
            initLoader(R.id.get_countries_loader, loaderCallback);
        }
    }

    private void showError(MagicAirApiException error) {
        setContentProgress(false);
        String title = error.getTitle();
        String message = error.getMessage();

        // A null or empty title or message falls back to a string resource. For example, a message
        // of "" shows R.string.undefined_trouble.
        String titleText = TextUtils.isEmpty(title) ? getString(R.string.error) : title;
        String messageText = TextUtils.isEmpty(message) ? getString(R.string.undefined_trouble) :
                             message;
        new MaterialAlertDialogBuilder(getContext(), R.style.MaterialDialogStyle)
                .setPositiveButton(R.string
                                           .ok, (dialog, which) -> SelectCountryDialogFragment
                        .dismissDialog(dialog, which))
                .setTitle(titleText)
                .setMessage(messageText)
                .setCancelable(false)
                .show();
    }

    /**
     * A null typed answer leaves the adapter's current items unchanged.
     */
    private void applyCountries(LoaderResult result) {
        List<Country> countries = result.getTypedAnswer();
        if (countries == null) return;
        adapter.setItems(countries);
    }

    /**
     * The type parameter is only a cast; nothing checks that the stored loader really produces D.
     */
    private <D> Loader<D> getLoader(@IdRes int loaderId) {
        return getLoaderManager().getLoader(loaderId);
    }

    private <D> void initLoader(@IdRes int loaderId, LoaderManager.LoaderCallbacks<D> loaderCallback) {
        getLoaderManager().initLoader(loaderId, Bundle.EMPTY, loaderCallback);
    }

    protected boolean loaderExistAndStarted(@IdRes int loaderId) {
        Loader<?> loader = getLoader(loaderId);
        // Returns false both when no loader is registered under the id and when one is registered
        // but not started.
        return loader != null && loader.isStarted();
    }

    /**
     * restartLoader replaces any existing loader under this id, so each call fetches the list
     * again rather than reusing a cached result.
     */
    private void reloadCountries() {
        setContentProgress(true);
        restartLoader(R.id.get_countries_loader, loaderCallback);
    }

    private <D> void restartLoader(@IdRes int loaderId, LoaderManager.LoaderCallbacks<D> loaderCallback) {
        getLoaderManager().restartLoader(loaderId, Bundle.EMPTY, loaderCallback);
    }

    public static void show(FragmentManager manager) {
        SelectCountryDialogFragment fragment = new SelectCountryDialogFragment();
        // Tagged with the class's simple name, the same tag used for the progress dialog in the
        // child manager.
        fragment.show(manager, SelectCountryDialogFragment.class.getSimpleName());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the host activity is checked; a parent fragment that implements the interface is
        // not picked up.
        if (getActivity() instanceof SelectCountryDialogFragment
                .SelectCountryDialogFragmentListener) {
            listener = ((SelectCountryDialogFragment
                    .SelectCountryDialogFragmentListener) getActivity());
        }
    }

    @Override
    public void onCountryClick(Country country) {
        if (listener != null) listener.onCountryClick(country);
        // Dismisses whether or not a listener received the country.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.SelectCountryDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_country, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created first, then any running loader is reattached, then a fresh load
        // is started.
        setupCountryList(view);
        reattachCountriesLoader();
        reloadCountries();
    }

    private void setupCountryList(View view) {
        adapter = new SelectCountryAdapter();
        adapter.setSelectCountryListener(this);

        RecyclerView countryList = view.findViewById(R.id.country_list);
        countryList.setAdapter(adapter);
    }

    /**
     * Showing and hiding both use the child fragment manager with the same tag, so hide finds the
     * instance that show added.
     */
    private void setContentProgress(boolean inProgress) {
        if (inProgress)
            ProgressDialogFragment.showProgress(getChildFragmentManager(),
                                                SelectCountryDialogFragment.class.getSimpleName());
        else
            ProgressDialogFragment.hideProgress(getChildFragmentManager(),
                                                SelectCountryDialogFragment.class.getSimpleName());
    }

    public interface SelectCountryDialogFragmentListener {
        void onCountryClick(Country country);
    }

}
