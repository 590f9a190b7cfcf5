package com.milelia.magicair.app;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.milelia.magicair.bus.RxBusCore;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.provider.ContextResourceProvider;
import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.api.ApiFactory;
import com.milelia.magicair.utils.LocaleManager;
import com.milelia.magicair.utils.common.LocalManagementHelper;

import dagger.hilt.android.HiltAndroidApp;
import timber.log.Timber;

/**
 * The application: sets up logging, the event bus, the local database, the dependency graph and
 * the REST interceptors before any screen starts.
 */
@HiltAndroidApp
public class MagicAirApp extends Hilt_MagicAirApp
{
	public static Context context;

	private final MagicAirDbHelper databaseHelper = new MagicAirDbHelper();
	private final RxBusCore rxBusCore = new RxBusCore();
	private LocaleManager localeManager;
	private Context localizedContext;

	public static MagicAirApp getInstance()
	{
		return (MagicAirApp) get();
	}

	public static Context getContext()
	{
		return context;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		context = this;
		if(Timber.treeCount() == 0)
			Timber.plant(new Timber.DebugTree());
		databaseHelper.init(this);
		DependencyManager.get().initAppComponent(this, new ContextResourceProvider(this));
		ApiFactory.initInterceptors(this);
	}

	/**
	 * Signs the user out locally: account, auth data, local management guids and all but the BLE
	 * location are dropped, and the network facade goes back to REST.
	 */
	public void clearApplicationData()
	{
		databaseHelper.clearAccount();
		databaseHelper.clearAuthData();
		LocalManagementHelper.getInstance().clear();
		databaseHelper.clearNonBleLocations();
		getNetworkFacade().setMode(NetworkFacade.Mode.Rest);
	}

	public MagicAirDbHelper getDatabaseHelper()
	{
		return databaseHelper;
	}

	public LocaleManager getLocaleManager(Context context)
	{
		if(localeManager == null)
			localeManager = new LocaleManager(new Prefs(context, new GsonBuilder().serializeSpecialFloatingPointValues().create()));
		return localeManager;
	}

	/**
	 * This application in the app's language; made again after the language changed.
	 */
	public Context getLocalizedContext()
	{
		if(localizedContext == null || LocaleManager.isIsNeedWrapWithLocaleAppContext())
		{
			localizedContext = getLocaleManager(this).wrapContextWithLocale(this);
			LocaleManager.setIsNeedWrapWithLocaleAppContext(false);
		}
		return localizedContext;
	}

	public NetworkFacade getNetworkFacade()
	{
		return NetworkFacade.getInstance(this);
	}

	public RxBusCore getRxBusCore()
	{
		return rxBusCore;
	}

	public String getStringByResId(int resId)
	{
		return getLocalizedContext().getString(resId);
	}
}
