/*
 * Shows an animated splash screen while a background loader checks the session, then sends the
 * user on to the next screens. onCreate sets up the window, counts the app start, plays the GIF
 * and starts the loader. The loader callback hands its result to deliverResultDelayed, which waits
 * 2.5 seconds on the main thread before navigateByResult picks the screens to start and finishes
 * this one. If a notification's "click_url" extra is present, it is opened in a Custom Tab half a
 * second after navigation. Load errors appear in a single dialog whose OK button closes the
 * activity.
 */
package com.milelia.magicair.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.loader.content.Loader;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.AnLibApplication;
import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.SplashLoader;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.manager.RateAppStatisticRepository;
import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair.ui.dialogs.DialogCallbackProvider;
import com.milelia.magicair.ui.dialogs.InfoDialogFragment;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.ui.fragments.wizards.tutorial.TutorialWizard;
import com.milelia.magicair.utils.RateAppStatisticManager;

import javax.inject.Inject;

public class SplashActivity extends MagicAirActivity implements DialogCallbackProvider.SimpleListener
{
	@Inject
	Prefs prefs;
	private ImageView iconView;

	/**
	 * Set on the first open of the notification URL, so the delayed handler opens the tab at most
	 * once per activity instance.
	 */
	private boolean clickUrlHandled;

	private void deliverResultDelayed(@NonNull LoaderResult result)
	{
		// The 2500 ms delay starts when the loader answers, not at launch, so the splash stays up
		// at least that long after loading ends.
		new Handler(Looper.getMainLooper()).postDelayed(() -> handleLoadResult(result), 2500);
	}

	private void setupFullscreen()
	{
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			// Lets the fullscreen layout extend into the display cutout on API 28 and later, where
			// this field exists.
			getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}
	}

	private void handleLoadResult(LoaderResult result)
	{
		navigateByResult(result);
	}

	private void handleClickUrl()
	{
		Bundle extras = getIntent().getExtras();
		// Reads the extra from the Intent that started this activity.
		if(extras != null && extras.get("click_url") != null && !clickUrlHandled)
		{
			clickUrlHandled = true;
			openCustomTab(((String)extras.get("click_url")));
		}
	}

	private void openCustomTab(String url)
	{
		Uri uri = Uri.parse(url);
		CustomTabsIntent tab = new CustomTabsIntent.Builder()
				.setToolbarColor(ContextCompat.getColor(this, R.color.primary))
				.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.white))
				.setShowTitle(true)
				.build();
		tab.launchUrl(this, uri);
	}

	private void navigateByResult(@NonNull LoaderResult result)
	{
		SplashLoader.SplashLoadResult splashLoadResult = (SplashLoader.SplashLoadResult)result.getTypedAnswer();
		// A null answer falls through to the logged-in branch, which opens Home but skips both the
		// location wizard and the documents check.
		if(splashLoadResult != null && !splashLoadResult.isUserLogged())
		{
			// No sign-in screen is started when SignInActivity already reports itself open, so a
			// second one is not stacked.
			if(!SignInActivity.isOpen)
			{
				startActivity(new Intent(this, SignInActivity.class));
			}
		}
		else
		{
			reportNotificationPref();
			startActivity(new Intent(this, HomeActivity.class));
			if(splashLoadResult != null && !splashLoadResult.isUserHasLocations())
			{
				NewBsWizardActivity.startActivity(this, AbsWizardActivity.WizardType.CREATE_LOCATION);
			}

			if(splashLoadResult != null && splashLoadResult.getAccountInfo() != null)
			{
				AccountInfo accountInfo = splashLoadResult.getAccountInfo();
				Boolean isDocumentsAccepted = accountInfo.isDocumentsAccepted();
				// A null acceptance flag counts as not accepted, so the documents screen is shown
				// in that case too.
				if(isDocumentsAccepted == null || !isDocumentsAccepted)
				{
					// Forward account info
					Intent intent = new Intent(this, NewDocumentsActivity.class);
					intent.putExtra("ACCOUNT_INFO", accountInfo);
					startActivity(intent);
				}
			}
		}

		// Checked after both branches; because it is started last, the tutorial lands above every
		// screen started before it.
		if(TutorialWizard.needShow())
		{
			startActivity(new Intent(SplashActivity.this, TutorialWizardActivity.class));
		}
		finish();

		// Runs 500 ms after finish(); the URL tab is launched after the new screens have already
		// been started.
		new Handler(Looper.getMainLooper()).postDelayed(this::handleClickUrl, 500);
	}

	private void loadSplashGif()
	{
		Glide.with(this).asGif().load(R.raw.splash).into(iconView);
	}

	private void startLoader()
	{
		restartLoader(R.id.splash_loader_id, loaderCallback);
	}

	private void reportNotificationPref()
	{
		// Builds its own Prefs with a Gson that serializes NaN and infinities, separate from the
		// injected field; a missing flag reads as false and is reported as "0".
		Prefs prefs = new Prefs(this, new GsonBuilder().serializeSpecialFloatingPointValues().create());
		boolean isNotificationsAccepted = prefs.getBoolean("notifications_receive_news_accepted", false);
		FirebaseAnalytics.getInstance(this).setUserProperty("notification_news_accept", isNotificationsAccepted ? "1" : "0");
	}

	private void updateAppStartCounter()
	{
		RateAppStatisticManager manager = new RateAppStatisticManager(this);
		// Each start increments exactly one counter: the since-install one on a first install,
		// otherwise the since-update one.
		if(manager.isFirstInstall())
		{
			RateAppStatisticRepository.increaseFromInstallAppStartCounter(this);
		}
		else
		{
			RateAppStatisticRepository.increaseFromUpdateAppStartCounter(this);
		}
	}

	/*
		LifeCycle
	 */

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Injection fills the prefs field before any other setup runs.
		DependencyManager.getAppComponent().inject(this);
		setContentView(R.layout.activity_splash);
		iconView = (ImageView)findViewById(R.id.img_icon);
		setupFullscreen();
		updateAppStartCounter();
		loadSplashGif();
		// Started after iconView is bound and the GIF is loading; its result later drives all
		// navigation.
		startLoader();
	}

	/*
		DialogCallback
	 */

	@Override
	public @Nullable SimpleDialogListener provideDialogCallbackListener(String tag)
	{
		// The tag is ignored: whichever dialog calls back, a positive answer closes the splash.
		return new SimpleDialogListener()
		{
			@Override
			public void positive()
			{
				finish();
			}
		};
	}

	/*
		MagicAirActivity
	 */

	@Override
	public void showErrorMessage(MagicAirApiException e)
	{
		// Looks for an existing error dialog by tag, so repeated errors show one dialog instead of
		// a stack of them.
		InfoDialogFragment fragment = (InfoDialogFragment)getSupportFragmentManager().findFragmentByTag("SplashActivity.dialog_error");
		if(fragment == null)
		{
			fragment = InfoDialogFragment.newInstance("", e.getMessage(), AnLibApplication.get().getString(android.R.string.ok));
			fragment.setCancelable(true);
			fragment.setUsingListener(this, true);
			// Allowing state loss lets the dialog appear even if the error arrives after the
			// activity has saved its state.
			fragment.showAllowingStateLoss(getSupportFragmentManager(), "SplashActivity.dialog_error");
		}
	}

	/*
		Loader
	 */

	private final LoaderCallback loaderCallback = new LoaderCallback(this)
	{
		@Override
		protected Loader<LoaderResult> onLoaderCreate(int id, Bundle args)
		{
			// Only the splash loader id is served; any other id throws.
			if(id != R.id.splash_loader_id)
			{
				throw new IllegalArgumentException("Unhandled loader Id = " + id);
			}
			return new SplashLoader(SplashActivity.this.getApplicationContext());
		}

		@Override
		protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult result)
		{
			if(loader.getId() != R.id.splash_loader_id)
			{
				throw new IllegalArgumentException("Unhandled loader Id = " + loader.getId());
			}
			else
			{
				// Fresh data and obsolete data both go through the same delayed delivery, so
				// either one can trigger navigation.
				forwardResult(SplashActivity.this, result);
			}
		}

		@Override
		protected void onLoaderObsoleteData(Loader<LoaderResult> loader, LoaderResult result)
		{
			if(loader.getId() != R.id.splash_loader_id)
			{
				throw new IllegalArgumentException("Unhandled loader Id = " + loader.getId());
			}
			else
			{
				forwardResult(SplashActivity.this, result);
			}
		}
	};

	/**
	 * Static bridge that lets the anonymous callback reach the private deliverResultDelayed.
	 */
	static void forwardResult(SplashActivity splashActivity, LoaderResult result)
	{
		splashActivity.deliverResultDelayed(result);
	}
}
