/*
 * Shows a list of Country names, and tapping a name reports that country to a
 * SelectCountryListener. setItems replaces the contents of the adapter's own list and redraws.
 * Each holder keeps the country it last showed, so a click after recycling reports the right one.
 */
package com.milelia.magicair.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milelia.magicair.R;
import com.milelia.magicair.data.country.Country;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryAdapter extends RecyclerView.Adapter<SelectCountryAdapter.CountryViewHolder> {

    private List<Country> countries = new ArrayList<>();

    /**
     * Read only when a holder is created, so it should be set before the list appears. Holders
     * built earlier keep the old or null listener.
     */
    private CountryViewHolder.SelectCountryListener listener;

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public void setItems(List<Country> countries) {
        // Copies into the adapter's own list, so later changes to the passed list appear only
        // after setItems is called again.
        this.countries.clear();
        this.countries.addAll(countries);

        notifyDataSetChanged();
    }

    public void setSelectCountryListener(CountryViewHolder.SelectCountryListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CountryViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_country, viewGroup, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder countryViewHolder, int position) {
        countryViewHolder.setCountry(countries.get(position));
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {

        private Country country;

        private TextView nameView;

        CountryViewHolder(@NonNull View itemView, SelectCountryListener selectCountryListener) {
            super(itemView);

            nameView = itemView.findViewById(R.id.country_name_text);
            // Only the name text is clickable, not the whole row. The listener is fixed for the
            // life of this holder.
            nameView.setOnClickListener(v -> onItemClick(selectCountryListener, v));
        }

        private void onItemClick(SelectCountryListener selectCountryListener, View view) {
            // With no listener, clicks are ignored.
            if (selectCountryListener != null) {
                selectCountryListener.onCountryClick(country);
            }
        }

        public void setCountry(Country country) {
            // The country is stored on each bind so the click handler set in the constructor
            // reports the country shown now.
            this.country = country;

            nameView.setText(country.getDisplayName());
        }

        public interface SelectCountryListener {
            void onCountryClick(Country country);
        }
    }
}
