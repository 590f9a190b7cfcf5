/*
 * Loads a start URL in an in-app WebView and watches for the page to reach a success or failure
 * URL. getStartIntent packs the title and three URLs as extras that the annotated fields receive.
 * onCreate sets up the WebView, clears cookies and loads the start page, or shows a no-connection
 * message when offline. When the current page URL contains either target, the text after its
 * "message=" part is shown in a dialog, and confirming the dialog ends the activity with
 * RESULT_OK. Two flags, resultReported and pageFinished, keep these steps to a single run.
 */
package com.milelia.magicair.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectExtra;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.ui.dialogs.DialogCallbackProvider;
import com.milelia.magicair.ui.dialogs.InfoDialogFragment;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.utils.AndroidUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WebviewActivity extends MagicAirActivity implements DialogCallbackProvider.SimpleListener
{
	public static final String TAG = "WebviewActivity";

	protected static final String sExtraTitle = TAG + ".ExtraTitle";
	protected static final String sExtraStartUrl = TAG + ".ExtraStartUrl";
	protected static final String sExtraSuccessUrl = TAG + ".ExtraSuccessUrl";
	protected static final String sExtraFailUrl = TAG + ".ExtraFailUrl";

	@InjectView(R.id.activity_webview__webview)
	WebView webView;
	@InjectView(R.id.activity_web_view__progress)
	View progressView;
	@InjectView(R.id.activity_web_view__text_no_connection)
	TextView noConnectionText;

	@InjectExtra(sExtraStartUrl)
	String startUrl;
	@InjectExtra(sExtraSuccessUrl)
	String successUrl;
	@InjectExtra(sExtraFailUrl)
	String failUrl;
	@InjectExtra(sExtraTitle)
	String pageTitle;

	/**
	 * Set once a success or failure URL is seen, so the message dialog is shown only once.
	 */
	private boolean resultReported;
	/**
	 * Marks the first finished page load; the reload of a '#' URL in onPageFinished happens only
	 * before this is set.
	 */
	private boolean pageFinished;

	public static Intent getStartIntent(@NonNull Context context, @NonNull String title,
			@NonNull String startUrl, @NonNull String sucessUrl, @NonNull String failUrl)
	{
		Intent intent = new Intent(context, WebviewActivity.class);
		intent.putExtra(sExtraTitle, title);
		intent.putExtra(sExtraStartUrl, startUrl);
		intent.putExtra(sExtraSuccessUrl, sucessUrl);
		intent.putExtra(sExtraFailUrl, failUrl);
		return intent;
	}

	private void clearCookies()
	{
		// Passing null skips the completion callback; cookies from earlier sessions are cleared
		// every time the web view is set up.
		CookieManager.getInstance().removeAllCookies(null);
	}

	private void loadStartPage()
	{
		progressView.setVisibility(View.VISIBLE);
		noConnectionText.setVisibility(View.GONE);
		loadMethodOnWebView(webView);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView()
	{
		webView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int progress)
			{
				// The progress view stays visible until the page reports 100 percent.
				if(progress == 100 && progressView != null)
				{
					progressView.setVisibility(View.GONE);
				}
			}
		});
		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onLoadResource(WebView view, String url)
			{
				super.onLoadResource(view, url);
				// On each resource load it checks the page URL, not the resource URL, so a target
				// is caught while the page is still loading its parts.
				if(!isFinishing() && view != null && view.getUrl() != null && !isResultReported(WebviewActivity.this))
				{
					if(successUrl != null && view.getUrl().contains(successUrl))
					{
						setResultReported(WebviewActivity.this, true);
						forwardMessageUrl(WebviewActivity.this, view.getUrl());
					}
					else if(failUrl != null && view.getUrl().contains(failUrl))
					{
						setResultReported(WebviewActivity.this, true);
						// Failure is handled just like success: the same dialog, and the same
						// RESULT_OK once it is confirmed.
						forwardMessageUrl(WebviewActivity.this, view.getUrl());
					}
				}
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
				// A URL with a fragment is loaded once more, on its first finish only; the flag is
				// set afterwards, so later finishes do not reload.
				if(url.contains("#") && !isPageFinished(WebviewActivity.this))
				{
					webView.loadUrl(url);
				}
				setPageFinished(WebviewActivity.this, true);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
			{
				super.onReceivedError(view, request, error);
			}

			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
			{
				super.onReceivedHttpError(view, request, errorResponse);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				webView.loadUrl(url); // Keep navigation inside the web view
				// Returning false also lets the WebView go on with its own load of the URL.
				return false;
			}
		});
		// JavaScript is enabled for every page loaded in this view.
		webView.getSettings().setJavaScriptEnabled(true);

		// Clear cookies
		clearCookies();
	}

	private void showMessageFromUrl(String url)
	{
		// Takes everything after "message=", which is 8 characters long; for
		// ".../fail?message=Card%20declined" the part is "Card%20declined", which decodes to "Card
		// declined".
		String messagePart = url.substring(url.indexOf("message=") + 8);
		String errorMessage;
		try
		{
			errorMessage = URLDecoder.decode(messagePart, "UTF-8");
		}
		catch(UnsupportedEncodingException e)
		{
			e.printStackTrace();
			errorMessage = e.getMessage();
		}
		InfoDialogFragment dialog = InfoDialogFragment.newInstance("", errorMessage, getString(android.R.string.ok));
		// The dialog cannot be cancelled, so OK is the only way out; the listener turns OK into
		// RESULT_OK and finish.
		dialog.setCancelable(false);
		dialog.setUsingListener(this, true);
		dialog.showAllowingStateLoss(getSupportFragmentManager(), "WebviewActivity.DialogTag");
	}

	/**
	 * Subclasses can override this to load the start page another way; by default it loads
	 * startUrl into the view field.
	 */
	protected void loadMethodOnWebView(WebView webView)
	{
		this.webView.loadUrl(startUrl);
	}

	/*
		Lifecycle
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		setTitle(pageTitle);
		setupWebView();
		// The network is checked only once, here; when offline, nothing is loaded.
		if(AndroidUtils.isNetworkStatusAvailable(this))
		{
			loadStartPage();
		}
		else
		{
			progressView.setVisibility(View.GONE);
			noConnectionText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_webview, menu);
		// Open in browser is offered only if a network was available when the menu was created.
		menu.findItem(R.id.action_open_in_browser).setVisible(AndroidUtils.isNetworkStatusAvailable(this));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Navigate web view
		if(item.getItemId() == android.R.id.home)
		{
			// Up goes back in web history while it can; otherwise it falls through to the default
			// handling below.
			if(webView.canGoBack())
			{
				webView.goBack();
				return true;
			}
		}
		// Open in browser
		if(item.getItemId() == R.id.action_open_in_browser)
		{
			// Opens the view's current URL in an external app that handles ACTION_VIEW.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl()));
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/*
		SimpleListener
	 */

	@Override
	public SimpleDialogListener provideDialogCallbackListener(String tag)
	{
		// Only the message dialog's tag gets a listener; any other tag gets null.
		if(TextUtils.equals("WebviewActivity.DialogTag", tag))
		{
			return new SimpleDialogListener()
			{
				@Override
				public void positive()
				{
					setResult(Activity.RESULT_OK);
					finish();
				}
			};
		}
		return null;
	}

	/**
	 * These static accessors let the anonymous WebView clients read and write the activity's flags
	 * and reach showMessageFromUrl.
	 */
	static boolean isResultReported(WebviewActivity webviewActivity)
	{
		return webviewActivity.resultReported;
	}

	static void setResultReported(WebviewActivity webviewActivity, boolean resultReported)
	{
		webviewActivity.resultReported = resultReported;
	}

	static boolean isPageFinished(WebviewActivity webviewActivity)
	{
		return webviewActivity.pageFinished;
	}

	static void setPageFinished(WebviewActivity webviewActivity, boolean pageFinished)
	{
		webviewActivity.pageFinished = pageFinished;
	}

	static void forwardMessageUrl(WebviewActivity webviewActivity, String url)
	{
		webviewActivity.showMessageFromUrl(url);
	}
}
