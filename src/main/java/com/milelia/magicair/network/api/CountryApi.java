/*
 * Declares a synchronous Retrofit call that fetches the country list from /account/countries.
 */
package com.milelia.magicair.network.api;

import com.milelia.magicair.data.country.Country;

import java.util.List;

import retrofit.http.GET;

public interface CountryApi {
    @GET("/account/countries")
    List<Country> getCountries();
}
