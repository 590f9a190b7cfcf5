/*
 * Drives EmailConfirmationPresenter through a recording view. presenter(showSignIn) builds,
 * initialises and attaches one, and all presenters in a test record into the same Calls. Requests
 * go to the CloudServer, whose log lists them and whose failNext map makes the next matching
 * request fail with a given status. The tests check the order of view commands, the texts of the
 * error passed to showError, and which exit back takes.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import static com.milelia.magicair.migratemvp.model.ModelTests.await;
import static com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.milelia.magicair.R;
import com.milelia.magicair.StandIns;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.Calls;
import com.milelia.magicair.migratemvp.presentation.view.EmailConfirmationMvpView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The confirmation e-mail is asked for again at the stand-in; its failure gets the screen's own texts; back opens sign-in or closes. */
@RunWith(RobolectricTestRunner.class)
public class EmailConfirmationPresenterTest {
	private final Calls calls = new Calls();

	/**
	 * Every presenter built here records into the same calls, so one test can compare the commands
	 * of two presenters in order.
	 */
	private EmailConfirmationPresenter presenter(boolean showSignIn) {
		EmailConfirmationPresenter presenter = new EmailConfirmationPresenter();
		presenter.init("new@example.com", showSignIn);
		presenter.attachView(view(EmailConfirmationMvpView.class, calls));
		return presenter;
	}

	@Test
	public void sendAgainAsksTheServer() {
		// Clears the log so it holds only the single request made by this test.
		StandIns.cloud().log.clear();
		presenter(true).userClickSendAgainButton();
		await(() -> calls.names.contains("showNotification"));
		// Progress is shown and hidden around the request, and the notification comes last.
		assertEquals(Arrays.asList("showProgress", "hideProgress", "showNotification"), calls.names);
		assertArrayEquals(new Object[]{R.string.email_confirmation_sent}, calls.last("showNotification"));
		assertEquals(Arrays.asList("POST /account/request_confirmation"), StandIns.cloud().log);
	}

	@Test
	public void serverErrorShowsTheFailureTexts() {
		// The next POST to this path answers with status 500.
		StandIns.cloud().failNext.put("POST /account/request_confirmation", 500);
		presenter(true).userClickSendAgainButton();
		await(() -> calls.names.contains("showError"));
		// The error reaches the view as a MagicAirApiException whose title and message are the
		// screen's own string resources.
		MagicAirApiException e = (MagicAirApiException) calls.last("showError")[0];
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.send_email_confirmation_fail_title), e.getTitle());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.send_email_confirmation_fail), e.getMessage());
	}

	@Test
	public void backOpensSignInOrCloses() {
		presenter(true).userClickBackToSignInButton();
		presenter(false).userClickBackToSignInButton();
		// With showSignIn true, back opens sign-in and passes the e-mail given to init; with
		// false, it closes the screen.
		assertEquals(Arrays.asList("openSignInScreen", "close"), calls.names);
		assertArrayEquals(new Object[]{"new@example.com"}, calls.args.get(0));
	}
}
