/*
 * Wraps account network calls as RxJava 2 Completable or Single values: accepting documents,
 * moving the account to a new location code, updating notification settings and refreshing the
 * auth token. Each public method builds its request eagerly, defers the blocking API call through
 * fromCallable, and runs it on the io scheduler once subscribed, so nothing is sent until a
 * subscriber arrives. The token refresh reads the stored auth data when the method is called and
 * writes the returned AuthInfo back through the database helper on success.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.MoveAccountRequest;
import com.milelia.magicair.data.account.NotificationSettingsRequest;
import com.milelia.magicair.data.auth.AuthInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.utils.SecurityTokenUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewDocumentsInteractor {
	private NetworkFacade networkFacade;

	@Inject
	public NewDocumentsInteractor(NetworkFacade networkFacade) {
		// The assignment below runs after this inject call, so networkFacade ends up holding the
		// constructor argument.
		DependencyManager.getAppComponent().inject(this);
		this.networkFacade = networkFacade;
	}

	private MoveAccountRequest createMoveAccountRequest(String newLocationCode) {
		return new MoveAccountRequest(newLocationCode);
	}

	private NotificationSettingsRequest createNotificationSettingsRequest(boolean isOfferPersonalEnabled, boolean isNotificationEnabled) {
		final NotificationSettingsRequest request = new NotificationSettingsRequest();
		request.setNewsNotificationEnabled(isOfferPersonalEnabled);
		request.setNotificationsEnabled(isNotificationEnabled);
		return request;
	}

	private Object acceptDocumentsCall() throws Exception {
		// The body is an empty Object, and Completable.fromCallable discards the returned value,
		// signalling only completion or the thrown exception.
		return networkFacade.getMagicAirBaseApi().getAccountApi().acceptDocuments(new Object());
	}

	private Object moveAccountCall(MoveAccountRequest moveAccountRequest) throws Exception {
		return networkFacade.getMagicAirBaseApi().getAccountApi().moveAccount(moveAccountRequest);
	}

	private Object updateNotificationSettingsCall(NotificationSettingsRequest request) throws Exception {
		return networkFacade.getMagicAirBaseApi().getAccountApi().updateNotificationSettings(request);
	}

	private AuthInfo refreshAuthToken(AuthInfo authData) throws Exception {
		// Requests the "extended_refresh" grant with the stored refresh token plus the client id
		// and secret key taken from SecurityTokenUtils.
		return networkFacade.getMagicAirBaseApi().getAuthApi().refreshToken(
				"extended_refresh",
				authData.getRefreshToken(),
				SecurityTokenUtils.clientId(),
				SecurityTokenUtils.secretKey());
	}

	private static void saveAuthData(AuthInfo authInfo) throws Exception {
		MagicAirApp.getInstance().getDatabaseHelper().setAuthData(authInfo);
	}

	public Completable acceptDocuments() {
		return Completable.fromCallable(this::acceptDocumentsCall)
				.subscribeOn(Schedulers.io());
	}

	public Completable moveAccountToAnotherCountry(String newLocationCode) {
		final MoveAccountRequest moveAccountRequest = createMoveAccountRequest(newLocationCode);
		return Completable.fromCallable(() -> moveAccountCall(moveAccountRequest))
				.subscribeOn(Schedulers.io());
	}

	public Completable updateNotificationSettings(boolean isOfferPersonalEnabled, boolean isNotificationEnabled) {
		final NotificationSettingsRequest request = createNotificationSettingsRequest(isOfferPersonalEnabled, isNotificationEnabled);
		return Completable.fromCallable(() -> updateNotificationSettingsCall(request))
				.subscribeOn(Schedulers.io());
	}

	public Single<AuthInfo> updateUserToken() {
		// Read at call time, not at subscription, so a Single subscribed later still refreshes
		// with this snapshot; if getAuthData returns null, getRefreshToken throws inside the
		// callable and the Single errors.
		final AuthInfo currentAuthInfo = MagicAirApp.getInstance().getDatabaseHelper().getAuthData();
		return Single.fromCallable(() -> refreshAuthToken(currentAuthInfo))
				.doOnSuccess(NewDocumentsInteractor::saveAuthData)
				.subscribeOn(Schedulers.io());
	}
}
