/*
 * Builds Retrofit 1 service proxies that all share one OkHttp client and one Gson instance.
 * createService gives each adapter three things: an interceptor that adds a Bearer token from the
 * stored auth data, except for AuthApi; the Gson converter with custom Date and EventBase
 * deserializers; and handleRetrofitError. That handler turns every failure into an ApiException
 * and signs the user out on HTTP 401. Class initialization reads string resources through
 * MagicAirApp.getInstance(), so the app instance must exist before this class is first used.
 * initInterceptors adds its interceptors to the shared client, so they apply to every service
 * built on it.
 */
package com.milelia.magicair.network.api;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.auth.AuthInfo;
import com.milelia.magicair.data.event.ChangeLocationEvent;
import com.milelia.magicair.data.event.ChangeZoneEvent;
import com.milelia.magicair.data.event.EventBase;
import com.milelia.magicair.data.event.EventType;
import com.milelia.magicair.data.event.ModeZoneEvent;
import com.milelia.magicair.data.event.MoveDeviceEvent;
import com.milelia.magicair.data.event.SimpleEvent;
import com.milelia.magicair.data.event.UpdateDeviceEvent;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.ErrorResponse;
import com.milelia.magicair.network.rest.HttpInterceptor;
import com.milelia.magicair.ui.activities.SignInActivity;
import com.milelia.magicair.utils.CustomCrashlyticsErrorLogger;
import com.milelia.magicair_v2.data.network.serialization.DeviceUpdateDataSerializer;
import com.milelia.magicair_v2.data.network.serialization.NaNDoubleToZeroSerializer;
import com.milelia.magicair_v2.data.network.serialization.NaNFloatToZeroSerializer;
import com.milelia.magicair_v2.mvp.models.device.DeviceUpdateData;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;

import timber.log.Timber;

/**
 * Service generator for REST API services.
 */
public class ApiFactory {
    /**
     * Evaluated during class initialization, so MagicAirApp must already exist.
     * createService(Class) uses this as the default endpoint.
     */
    public static final String BASE_URL = MagicAirApp.getInstance().getStringByResId(R.string.base_api_url);
    public static final String BASE_ACCOUNT_URL = MagicAirApp.getInstance().getStringByResId(R.string.base_account_url);

    /**
     * One client is shared by every adapter, so the timeouts set in the static block and the
     * interceptors added by initInterceptors affect all services.
     */
    private static OkHttpClient httpClient;
    /**
     * Guards signOut so that app data is cleared and the sign-in screen is started only once, even
     * when several requests fail with 401.
     */
    public static boolean userWasSignOut;

    private static final ExclusionStrategy exclusionStrategy = new ExclusionStrategy() {
        public boolean shouldSkipField(FieldAttributes f) {
            Expose expose = f.getAnnotation(Expose.class);
            return expose != null && !expose.serialize();
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };

    static {
        // Below API level 22 the client gets an explicitly built SSL socket factory from
        // createUnsafeHttpClient; from 22 on, OkHttp's own defaults are used.
        if (Build.VERSION.SDK_INT >= 22)
            httpClient = new OkHttpClient();
        else
            httpClient = createUnsafeHttpClient();

        TimeUnit unit = TimeUnit.SECONDS;
        // Timeouts are connect 10 s, write 120 s and read 60 s, applied to every request on the
        // shared client.
        httpClient.setConnectTimeout(10L, unit);
        httpClient.setWriteTimeout(120L, unit);
        httpClient.setReadTimeout(60L, unit);
    }

    /**
     * Lenient parsing accepts slightly malformed JSON, and serializeSpecialFloatingPointValues
     * stops Gson from throwing when it writes NaN or infinity. EventDeserializer refers back to
     * this instance to build the concrete event types.
     */
    public static final Gson GSON =
            new GsonBuilder()
                    .registerTypeAdapter(Date.class, new DateDeserializer())
                    .registerTypeAdapter(EventBase.class, new EventDeserializer())
                    .registerTypeAdapter(DeviceUpdateData.class, new DeviceUpdateDataSerializer())
                    .registerTypeAdapter(Float.class, new NaNFloatToZeroSerializer())
                    .registerTypeAdapter(Double.class, new NaNDoubleToZeroSerializer())
                    .serializeSpecialFloatingPointValues()
                    .setLenient()
                    .setExclusionStrategies(exclusionStrategy)
                    .create();

    /**
     * DateDeserializer tries these patterns in this order and returns the first that parses.
     */
    private static final String[] dateFormats = new String[]{
            "EEE, dd MMM yyyy HH:mm:ss zzz",
            "yyyy-MM-dd'T'HH:mm:ss"
    };

    private ApiFactory() {
    }

    @NonNull
    public static <S> S createService(Class<S> serviceClass) {
        return createService(serviceClass, BASE_URL);
    }

    @NonNull
    public static <S> S createService(final Class<S> serviceClass, final String baseUrl) {

        // The interceptor runs for every request on this adapter, so the token is read from the
        // database at send time rather than captured when the service is created.
        RequestInterceptor authInterceptor = requestFacade -> addAuthHeaderIfNeeded(serviceClass, requestFacade);

        // With LogLevel.NONE, Retrofit writes no request or response logs, so logMessage receives
        // nothing from this adapter.
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .setRequestInterceptor(authInterceptor)
                .setConverter(new GsonConverter(GSON))
                .setClient(new OkClient(httpClient))
                .setErrorHandler(ApiFactory::handleRetrofitError)
                .setLog(ApiFactory::logMessage)
                .setLogLevel(RestAdapter.LogLevel.NONE);

        RestAdapter adapter = builder.build();

        // Each call builds a new RestAdapter and proxy; only the OkHttp client and Gson instance
        // are shared between them.
        return adapter.create(serviceClass);
    }

    private static void addAuthHeaderIfNeeded(Class serviceClass, RequestInterceptor.RequestFacade requestFacade) {
        // This is an exact class match: only AuthApi proxies skip the header, so token requests go
        // out without an Authorization header.
        boolean isAuthServiceClass = serviceClass.equals(AuthApi.class);

        if (!isAuthServiceClass)
            addAuthHeader(requestFacade);
    }

    private static void addAuthHeader(RequestInterceptor.RequestFacade requestFacade) {
        AuthInfo authData = MagicAirApp.getInstance().getDatabaseHelper().getAuthData();

        // When no auth data is stored, the request is sent without an Authorization header.
        if (authData != null) {
            String authorizationHeader = "Bearer " + authData.getAccessToken();
            requestFacade.addHeader("Authorization", authorizationHeader);
        }
    }

    private static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A ParseException only moves on to the next format. Locale.US keeps day and month
            // names parsed in English regardless of the device locale.
            for (final String format : getDateFormats())
                try {
                    return new SimpleDateFormat(format, Locale.US).parse(json.getAsString());
                } catch (final ParseException e) {
                    //skip
                }

            // Reached only when every format has failed; the message lists all supported patterns.
            throw new JsonParseException("Unparseable date: \"" + json.getAsString()
                    + "\". Supported formats: " + Arrays.toString(ApiFactory.getDateFormats()));
        }
    }

    private static class EventDeserializer implements JsonDeserializer<EventBase> {
        /**
         * This plain Gson is used only to read the event_type field, so none of GSON's registered
         * adapters take part in that step.
         */
        Gson gson = new Gson();

        @Override
        public EventBase deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();

            EventType type = gson.fromJson(jsonObject.get("event_type"), EventType.class);

            // If event_type is missing or not a known EventType, type is null and the event is
            // treated like any other unhandled type.
            if (type == null)
                return null;

            // Six types share SimpleEvent and the rest map to their own subclass. Each target is a
            // concrete subclass rather than EventBase, so GSON does not re-enter this
            // deserializer.
            switch (type) {
                case CHANGE_DEVICE:
                case ADD_DEVICE:
                case DELETE_DEVICE:
                case ADD_LOCATION:
                case ADD_ZONE:
                case DELETE_ZONE:
                    return GSON.fromJson(json, SimpleEvent.class);
                case UPDATE_DEVICE:
                    return GSON.fromJson(json, UpdateDeviceEvent.class);
                case CHANGE_LOCATION:
                    return GSON.fromJson(json, ChangeLocationEvent.class);
                case MODE_ZONE:
                    return GSON.fromJson(json, ModeZoneEvent.class);
                case CHANGE_ZONE:
                    return GSON.fromJson(json, ChangeZoneEvent.class);
                case MOVE_DEVICE:
                    return GSON.fromJson(json, MoveDeviceEvent.class);
                // Enum values not listed above produce null, so a deserialized event list can
                // contain null entries.
                default:
                    return null;
            }
        }
    }

    /**
     * Both results carry status 405. The error "no_mac_address" selects the
     * base-station-not-finished message; any other error selects the generic access-denied
     * message.
     */
    private static ApiException createAccessDeniedException(ErrorResponse errorResponse) {
        if ("no_mac_address".equals(errorResponse.getError())) {
            return new ApiException(MagicAirApp.getInstance().getStringByResId(R.string.base_station_setting_not_finished_error), ApiException.Kind.SERVER, 405);
        } else {
            return new ApiException(MagicAirApp.getInstance().getStringByResId(R.string.access_denied), ApiException.Kind.SERVER, 405);
        }
    }

    /**
     * Keeps the server's error code and description as Kind.SERVER_PARSED, together with the
     * actual HTTP status.
     */
    private static ApiException createServerException(ErrorResponse errorResponse, int status) {
        return new ApiException(errorResponse.getError(), errorResponse.getErrorDescription(), ApiException.Kind.SERVER_PARSED, status);
    }

    /**
     * Fallback used whenever a failure cannot be classified; it carries Kind.SERVER and status
     * 200.
     */
    private static ApiException createUndefinedNetworkException() {
        return new ApiException(MagicAirApp.getInstance().getStringByResId(R.string.undefined_network_trouble), ApiException.Kind.SERVER, 200);
    }

    /**
     * Installed as every adapter's error handler, so the ApiException returned here is what
     * callers receive in place of the RetrofitError.
     */
    private static ApiException handleRetrofitError(RetrofitError error) {
        error.printStackTrace();

        // A NETWORK error returns the connectivity message without touching the response.
        // CONVERSION and all other kinds go to handleServerError only when a response exists.
        // Everything else, such as a conversion failure with no response, ends at the undefined
        // exception.
        if (error.getKind().equals(RetrofitError.Kind.NETWORK)) {
            CustomCrashlyticsErrorLogger.logServerErrorResponse(error, null, CustomCrashlyticsErrorLogger.Kind.INTERNET_CONNECTION);

            return new ApiException(MagicAirApp.getInstance().getStringByResId(R.string.check_network_trouble));
        } else if (error.getKind().equals(RetrofitError.Kind.CONVERSION)) {
            CustomCrashlyticsErrorLogger.logServerErrorResponse(error, null, CustomCrashlyticsErrorLogger.Kind.PARSE_ERROR);

            if (error.getResponse() != null)
                return handleServerError(error);
        } else {
            if (error.getResponse() != null) {
                return handleServerError(error);
            }
        }

        return createUndefinedNetworkException();
    }

    private static ApiException handleServerError(RetrofitError error) {
        Response response = error.getResponse();
        int responseStatus = response.getStatus();

        // A 401 is decided before the body is read: the error is logged, the user is signed out
        // and the auth-error message is returned, whatever the body contains.
        if (responseStatus == 401) {
            CustomCrashlyticsErrorLogger.logServerErrorResponse(error, null, CustomCrashlyticsErrorLogger.Kind.UNEXPECTED);

            signOut();
            return new ApiException(MagicAirApp.getInstance().getStringByResId(R.string.msgError_auth));
        } else {
            try {
                // A response with no body yields an exception with an empty message but the real
                // status.
                if (response.getBody() == null) {
                    CustomCrashlyticsErrorLogger.logServerErrorResponse(error, null, CustomCrashlyticsErrorLogger.Kind.UNEXPECTED);

                    return new ApiException("", ApiException.Kind.SERVER, responseStatus);
                }

                try {
                    // The body is parsed as ErrorResponse with the shared GSON. For example,
                    // status 405 with error "no_mac_address" gives the base-station message, while
                    // status 400 gives a SERVER_PARSED exception with status 400.
                    ErrorResponse errorResponse = (ErrorResponse) new GsonConverter(GSON).fromBody(response.getBody(),
                            new TypeToken<ErrorResponse>() {}.getType());

                    CustomCrashlyticsErrorLogger.logServerErrorResponse(error, errorResponse, CustomCrashlyticsErrorLogger.Kind.PARSED);

                    if (responseStatus == 405)
                        return createAccessDeniedException(errorResponse);
                    else
                        return createServerException(errorResponse, responseStatus);
                } catch (ConversionException e) {
                    //skip
                }

                // Reached when the body is not ErrorResponse JSON; the response is logged as
                // UNEXPECTED and then ends at the undefined exception.
                CustomCrashlyticsErrorLogger.logServerErrorResponse(error, null, CustomCrashlyticsErrorLogger.Kind.UNEXPECTED);
            } catch (Exception e) {
                // Any other failure while reading the body also ends at the undefined exception
                // below.
                e.printStackTrace();
            }
        }

        return createUndefinedNetworkException();
    }

    /**
     * Clears the application data and starts SignInActivity from the application context. The flag
     * is set afterwards, so later calls do nothing while it stays true.
     */
    public static void signOut() {
        if (!userWasSignOut) {
            MagicAirApp app = MagicAirApp.getInstance();
            app.clearApplicationData();

            SignInActivity.start(app, "", true);
            userWasSignOut = true;
        }
    }

    private static void logMessage(String message) {
        Timber.d(message);
    }

    /**
     * Application interceptor that logs each request through CustomCrashlyticsErrorLogger and then
     * passes it on unchanged.
     */
    private static com.squareup.okhttp.Response logAndProceed(Interceptor.Chain chain) throws IOException {
        CustomCrashlyticsErrorLogger.logRequest(chain);

        return chain.proceed(chain.request());
    }

    public static void initInterceptors(Context context) {
        // The context's application context must be a MagicAirApp because of the cast.
        // HttpInterceptor is added first, so it runs before the logging interceptor. Each call
        // appends another pair, so calling this twice runs both interceptors twice per request.
        httpClient.interceptors().add(new HttpInterceptor(((MagicAirApp) context.getApplicationContext()).getNetworkFacade().getMagicAirBaseApi()));
        httpClient.interceptors().add(ApiFactory::logAndProceed);
    }

    /**
     * Builds a client whose TLS uses the platform's default trust managers, since init with a null
     * KeyStore loads the system defaults. Any setup failure is rethrown as a RuntimeException,
     * which surfaces during class initialization.
     */
    private static OkHttpClient createUnsafeHttpClient() {
        try {
            // Use the platform's default trust managers to validate certificate chains
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);

            // Install the default trust managers
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            // Create an ssl socket factory with the default trust managers
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient client = new OkHttpClient();
            client.setSslSocketFactory(sslSocketFactory);
            return client;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the shared array itself, so writing into the result changes the formats
     * DateDeserializer tries.
     */
    static String[] getDateFormats() {
        return dateFormats;
    }
}
