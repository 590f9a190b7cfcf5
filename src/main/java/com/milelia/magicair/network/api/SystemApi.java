/*
 * Declares a blocking Retrofit GET that returns the TCP address.
 */
package com.milelia.magicair.network.api;

import com.milelia.magicair.data.TcpAddress;

import retrofit.http.GET;

public interface SystemApi {

	@GET("/system/tcp")
	TcpAddress getTcpAddress();

}
