/*
 * Bridges a React Native JS layer to native Android code. Navigation calls from JS become
 * in-process local broadcasts that share one intent action, and several of them also send a device
 * event back to JS. Auth, availability and tracking calls go to manager and util classes and
 * answer through a Promise. Static notify methods let native code push events to JS through a
 * ReactContext. A static config map is created lazily and overwritten by init. It is shared by all
 * instances and reaches JS through getConstants, together with the event and request name tables.
 */
package com.bradara.gaminghubrncorelibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.bradara.gaminghubrncorelibrary.api.GamingHubBackend;
import com.bradara.gaminghubrncorelibrary.auth.GamingHubAuthManager;
import com.bradara.gaminghubrncorelibrary.model.Token;
import com.bradara.gaminghubrncorelibrary.service.GamingHubAvailabilityManager;
import com.bradara.gaminghubrncorelibrary.service.GamingHubCompetitionManager;
import com.bradara.gaminghubrncorelibrary.util.GamingHubTracking;
import com.bradara.gaminghubrncorelibrary.util.GamingHubUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.annotation.Nullable;

public class GamingHubModule extends ReactContextBaseJavaModule {
    /**
     * SOURCE retention means the annotation only guides lint checks on string parameters; at
     * runtime these values are plain strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        ENVIRONMENT_DEBUG,
        ENVIRONMENT_INT,
        ENVIRONMENT_PRE,
        ENVIRONMENT_PROD
    })
    public @interface Environment {}
    public static final String ENVIRONMENT_DEBUG       = "qa";
    public static final String ENVIRONMENT_INT         = "integration";
    public static final String ENVIRONMENT_PRE         = "pre";
    public static final String ENVIRONMENT_PROD        = "prod";

    public static final String MODULE_NAME             = "GamingHubModule";

    /**
     * Every request uses this single broadcast action, so receivers must read EXTRA_ACTION to tell
     * requests apart. EXTRA_GAME carries a game id, or an email for login and register.
     */
    public static final String INTENT_ACTION           = "intent_gh_action";
    public static final String EXTRA_ACTION            = "gh_action";
    public static final String EXTRA_DATA              = "gh_data";
    public static final String EXTRA_GAME              = "gh_game_id";
    public static final String EXTRA_SCREEN            = "gh_screen";

    public static final String ACTION_AUTH_ERROR       = "gh_action_auth_error";
    public static final String ACTION_AUTH_CHANGED     = "gh_action_auth_changed";
    /**
     * The camelCase actions (login, close, menu, open, register) are both broadcast actions and JS
     * event names: the matching methods emit them through notifyEvent, and getRequests hands them
     * to JS as values.
     */
    public static final String ACTION_LOGIN            = "ghLoginRequest";
    public static final String ACTION_LOGOUT           = "gh_action_logout";
    public static final String ACTION_CLOSE            = "ghCloseGameRequest";
    public static final String ACTION_MENU             = "ghOpenMenuRequest";
    public static final String ACTION_OPEN             = "ghOpenGameRequest";
    public static final String ACTION_REGISTER         = "ghRegisterRequest";
    public static final String ACTION_OPEN_SCREEN      = "gh_action_open_screen";
    public static final String ACTION_UEFA_PROFILE     = "gh_action_uefa_profile";

    /**
     * Short request keys that getRequests maps to the action strings above.
     */
    public static final String REQUEST_OPEN            = "open";
    public static final String REQUEST_CLOSE           = "close";
    public static final String REQUEST_MENU            = "menu";
    public static final String REQUEST_LOGIN           = "login";
    public static final String REQUEST_REGISTER        = "register";
    /**
     * Event names emitted to JS by the static notify methods.
     */
    public static final String EVENT_LINK              = "onLink";
    public static final String EVENT_PUSH              = "onPush";
    public static final String EVENT_LOGIN             = "onLogin";
    public static final String EVENT_LOGOUT            = "onLogout";
    public static final String EVENT_REFRESH           = "onRefresh";

    /**
     * Payload keys: the instance notifyEvent adds PROP_GAME_ID, and setToken reads the four token
     * keys.
     */
    public static final String PROP_DATA               = "data";
    public static final String PROP_LINK               = "link";
    public static final String PROP_GAME_ID            = "gameid";
    public static final String PROP_ACCESS_TOKEN       = "access_token";
    public static final String PROP_REFRESH_TOKEN      = "refresh_token";
    public static final String PROP_TOKEN_TYPE         = "token_type";
    public static final String PROP_EXPIRES_IN         = "expires_in";

    /**
     * Keys inside the config map; CONFIG, EVENTS and REQUESTS are the top-level keys returned by
     * getConstants.
     */
    public static final String CLIENT_ID               = "client_id";
    public static final String APP_ID                  = "app_id";
    public static final String APP_VERSION             = "app_version";
    public static final String ENVIRONMENT             = "environment";
    public static final String LOCALE                  = "locale";
    public static final String LANGUAGE                = "language";
    public static final String TIMEZONE                = "timezone";
    public static final String CONFIG                  = "config";
    public static final String EVENTS                  = "events";
    public static final String REQUESTS                = "requests";

    /**
     * Process-wide: getConfig creates it lazily and init mutates it. Only init is synchronized,
     * not the map itself.
     */
    public static Map<String, String> config;
    /**
     * Set by setAnalyticsInstance and passed unchecked to every tracking call, so it stays null
     * until the host app registers a handler.
     */
    public static GamingHubAnalyticsHandler analytics;
    public final ReactApplicationContext context;

    public GamingHubModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
        // Each construction re-runs init with null overrides. This keeps existing config values
        // and the competition and season already held, but repeats auth and backend init with this
        // context.
        init(reactContext, null, null, null);
    }

    @NonNull
    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @NonNull
    public static Map<String, String> getConfig(Context context) {
        // The map is built only on the first call, and later calls return the same map whatever
        // context they pass. A first call with a null context therefore fixes the fallback app id
        // and language for the process, since init only overrides environment, client id and app
        // version.
        if (config == null) {
            config = new HashMap<>();

            config.put(APP_ID, context != null ? context.getApplicationContext().getPackageName() : "com.bradara.eurofantasy");
            // Defaults to ENVIRONMENT_PROD unless init later passes a non-null environment.
            config.put(ENVIRONMENT, ENVIRONMENT_PROD);
            config.put(LANGUAGE, context != null ? context.getString(R.string.gh_lib_game_locale) : "en");
            // Locale and timezone are captured once at creation and are not refreshed if device
            // settings change later.
            config.put(LOCALE, Locale.getDefault().toString());
            config.put(TIMEZONE, TimeZone.getDefault().getID());
        }

        return config;
    }

    @NonNull
    public static Map<String, String> getEvents() {
        // Each event name maps to itself so JS can read the names as constants; a fresh map is
        // built on every call.
        HashMap<String, String> events = new HashMap<>();

        events.put(EVENT_LINK, EVENT_LINK);
        events.put(EVENT_PUSH, EVENT_PUSH);
        events.put(EVENT_LOGIN, EVENT_LOGIN);
        events.put(EVENT_LOGOUT, EVENT_LOGOUT);
        events.put(EVENT_REFRESH, EVENT_REFRESH);

        return events;
    }

    @NonNull
    public static Map<String, String> getRequests() {
        // Maps request keys to action names. For example, "open" maps to ACTION_OPEN, which is
        // also the event name the open method emits.
        HashMap<String, String> requests = new HashMap<>();

        requests.put(REQUEST_OPEN, ACTION_OPEN);
        requests.put(REQUEST_CLOSE, ACTION_CLOSE);
        requests.put(REQUEST_MENU, ACTION_MENU);
        requests.put(REQUEST_LOGIN, ACTION_LOGIN);
        requests.put(REQUEST_REGISTER, ACTION_REGISTER);

        return requests;
    }

    /**
     * Order matters: the competition is set first, getConfig makes sure the map exists before the
     * puts, and auth and backend init run last, once config holds the overrides. A null
     * environment, client id or app version leaves the previous value in place.
     */
    public static synchronized void init(Context context, @Nullable String environment, String client_id, String app_version, int competition, @NonNull String season) {
        GamingHubCompetitionManager.getInstance().setup(competition, season);

        getConfig(context);

        if (environment != null) { config.put(ENVIRONMENT, environment); }
        if (client_id != null) { config.put(CLIENT_ID, client_id); }
        if (app_version != null) { config.put(APP_VERSION, app_version); }

        GamingHubAuthManager.init(context);
        GamingHubBackend.init(context);
    }

    // Reuses the competition and season currently held by the competition manager
    public static synchronized void init(Context context, @Nullable String environment, String client_id, String app_version) {
        GamingHubCompetitionManager instance = GamingHubCompetitionManager.getInstance();

        init(context, environment, client_id, app_version, instance.getCompetition(), instance.getSeason());
    }

    private void notifyEvent(String event, String gameId, ReadableMap data) {
        // Round-trips through a Bundle so the game id can be added to a copy of the JS map, and a
        // null Bundle is replaced by an empty one. Example: open("g1", {x:1}) emits {x:1,
        // gameid:"g1"} under ACTION_OPEN.
        Bundle json = Arguments.toBundle(data);
        if (json == null) {
            json = new Bundle();
        }
        if (gameId != null) {
            json.putString(PROP_GAME_ID, gameId);
        }
        notifyEvent(this.context, event, Arguments.makeNativeMap(json));
    }

    public static void notifyLink(ReactContext context, String link) {
        // Payload shape is {data: {link: link}}.
        WritableMap data = Arguments.createMap();
        data.putString(PROP_LINK, link);

        WritableMap meta = Arguments.createMap();
        meta.putMap(PROP_DATA, data);

        notifyEvent(context, EVENT_LINK, meta);
    }

    public static void notifyLogin(ReactContext context) {
        notifyEvent(context, EVENT_LOGIN);
    }

    public static void notifyLogout(ReactContext context) {
        notifyEvent(context, EVENT_LOGOUT);
    }

    public static void notifyPush(ReactContext context, Bundle data) {
        // Payload is {data: ...} built from the bundle, or an empty map when data is null.
        WritableMap meta = Arguments.createMap();
        if (data != null) {
            meta.putMap(PROP_DATA, Arguments.fromBundle(data));
        }

        notifyEvent(context, EVENT_PUSH, meta);
    }

    public static void notifyRefresh(ReactContext context) {
        notifyEvent(context, EVENT_REFRESH);
    }

    private void sendAction(String action) {
        sendAction(action, null, null);
    }

    private void sendAction(String action, String gameId) {
        sendAction(action, gameId, null);
    }

    /**
     * Goes through LocalBroadcastManager, so it reaches only receivers registered with the same
     * manager for INTENT_ACTION in this process. The JS map becomes a Bundle so it can travel as
     * an intent extra.
     */
    private void sendAction(String action, String gameId, ReadableMap data) {
        Intent intent = new Intent(INTENT_ACTION);

        intent.putExtra(EXTRA_ACTION, action);
        if (gameId != null) {
            intent.putExtra(EXTRA_GAME, gameId);
        }
        if (data != null) {
            intent.putExtra(EXTRA_DATA, Arguments.toBundle(data));
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Replaces any earlier handler in the static field, for all module instances.
     */
    public static void setAnalyticsInstance(GamingHubAnalyticsHandler instance) {
        analytics = instance;
    }

    @ReactMethod
    public void authorize(String email, String password, String game, Promise promise) {
        // On success, resolves with GamingHubUtil.getInitProps(); on failure, rejects with code
        // "error".
        GamingHubAuthManager.authorize(context, email, password, game, new GamingHubAuthManager.AuthListener() {
            @Override
            public void onAuth(boolean success) {
                if (success) {
                    promise.resolve(GamingHubUtil.getInitProps());
                } else {
                    promise.reject("error", "Could not authorise user", new Error("User authorisation failed"));
                }
            }
        });
    }

    @ReactMethod
    public void close() {
        // Broadcasts to native receivers first, then sends the same action to JS as a device event
        // with no game id and an empty payload.
        sendAction(ACTION_CLOSE);
        notifyEvent(ACTION_CLOSE, null, null);
    }

    @ReactMethod
    public void getAvailability(Promise promise) {
        // The listener reports only success or failure, so the promise resolves with true rather
        // than with any data.
        GamingHubAvailabilityManager.getAvailability(new GamingHubAvailabilityManager.Listener() {
            @Override
            public void onLoadComplete(boolean success) {
                if (success) {
                    promise.resolve(true);
                } else {
                    promise.reject("error", "Could not prepare availability service info", new Error("Availability preparation failed"));
                }
            }
        });
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();

        // Exposes the shared static config map itself, so JS sees whatever values init set before
        // this call.
        constants.put(CONFIG, getConfig(this.context));
        constants.put(EVENTS, getEvents());
        constants.put(REQUESTS, getRequests());

        return constants;
    }

    @ReactMethod
    public void getToken(Promise promise) {
        // A null token from GamingHubUtil rejects the promise.
        WritableMap token = GamingHubUtil.getPropToken();

        if (token != null) {
            promise.resolve(token);
        } else {
            promise.reject("error", "Could not get token", new Error("Token failed"));
        }
    }

    @ReactMethod
    public void initProps(ReadableMap data, String env, String locale, String client_id, Promise promise) {
        // client_id must be null or a decimal integer string; any other value makes
        // Integer.valueOf throw NumberFormatException instead of resolving.
        promise.resolve(GamingHubUtil.getInitProps(
            env,
            client_id == null ? null : Integer.valueOf(client_id),
            locale,
            Arguments.toBundle(data)
        ));
    }

    @ReactMethod
    public void initialize(String locale, String env, String client_id, Promise promise) {
        promise.resolve(GamingHubUtil.getInitProps());
    }

    @ReactMethod
    public void isAvailable(String game_id, String resourceType, Promise promise) {
        // fromString returns null for names it does not recognise; the reject message lists game,
        // featured and match_card as the accepted values.
        GamingHubAvailabilityManager.Resource resource = GamingHubAvailabilityManager.Resource.fromString(resourceType);
        if (resource == null) {
            promise.reject("error", "Could not prepare availability service info", new Error(String.format("Availability check failed: unknown resource %s. Available resources: game|featured|match_card", resourceType)));
        } else {
            promise.resolve(GamingHubAvailabilityManager.isAvailable(game_id, resource));
        }
    }

    @ReactMethod
    public void login(String email) {
        // The email travels in the game-id slot: as EXTRA_GAME on the broadcast and as gameid in
        // the JS event payload.
        sendAction(ACTION_LOGIN, email);
        notifyEvent(ACTION_LOGIN, email, null);
    }

    @ReactMethod
    public void logout() {
        // Broadcast only; no JS event is emitted.
        sendAction(ACTION_LOGOUT);
    }

    @ReactMethod
    public void open(String game_id, ReadableMap meta) {
        sendAction(ACTION_OPEN, game_id, meta);
        notifyEvent(ACTION_OPEN, game_id, meta);
    }

    @ReactMethod
    public void openMenu() {
        sendAction(ACTION_MENU);
        notifyEvent(ACTION_MENU, null, null);
    }

    @ReactMethod
    public void openScreen(String game_id, String screen, @Nullable ReadableMap data) {
        // Builds {gh_screen: screen, gh_data: copy of data} and sends it as EXTRA_DATA, leaving
        // out gh_data when data is null. No JS event is emitted.
        WritableMap propData = Arguments.createMap();
        propData.putString(EXTRA_SCREEN, screen);

        if (data != null) {
            WritableMap extra = Arguments.createMap();
            extra.merge(data);

            propData.putMap(EXTRA_DATA, extra);
        }

        sendAction(ACTION_OPEN_SCREEN, game_id, propData);
    }

    @ReactMethod
    public void openUefaProfile() {
        sendAction(ACTION_UEFA_PROFILE);
    }

    @ReactMethod
    public void refreshToken(String game_id, Promise promise) {
        // The refresh result is known when this call returns. On success the promise resolves with
        // the current props from GamingHubUtil.
        boolean success = GamingHubAuthManager.performTokenRefresh();

        if (success) {
            promise.resolve(GamingHubUtil.getProps());
        } else {
            promise.reject("error", "Could not refresh token", new Error("Refresh failed"));
        }
    }

    @ReactMethod
    public void register(String email) {
        sendAction(ACTION_REGISTER, email);
        notifyEvent(ACTION_REGISTER, email, null);
    }

    @ReactMethod
    public void setToken(ReadableMap token) {
        // All four fields are read with getString, so JS is expected to send expires_in as a
        // string.
        Token prop = new Token();

        prop.tokenType = token.getString(PROP_TOKEN_TYPE);
        prop.expiresIn = token.getString(PROP_EXPIRES_IN);
        prop.accessToken = token.getString(PROP_ACCESS_TOKEN);
        prop.refreshToken = token.getString(PROP_REFRESH_TOKEN);

        GamingHubAuthManager.setToken(prop);
    }

    @ReactMethod
    public void trackEvent(String event, ReadableMap data) {
        // Forwards to GamingHubTracking with the current analytics handler, which may be null if
        // none was registered.
        GamingHubTracking.trackEvent(analytics, event, Arguments.toBundle(data));
    }

    @ReactMethod
    public void trackProductClick(String items_id, String items_name, String items_category, String items_brand, String items_variant, String list, Integer position) {
        // Click and impression tracking share trackProduct and differ only in the event name
        // passed.
        GamingHubTracking.trackProduct(analytics, "select_content", items_id, items_name, items_category, items_brand, items_variant, list, position);
    }

    @ReactMethod
    public void trackProductImpression(String items_id, String items_name, String items_category, String items_brand, String items_variant, String list, Integer position) {
        GamingHubTracking.trackProduct(analytics, "view_search_results", items_id, items_name, items_category, items_brand, items_variant, list, position);
    }

    @ReactMethod
    public void trackScreen(String screenName, ReadableMap data) {
        GamingHubTracking.trackScreen(analytics, screenName, Arguments.toBundle(data));
    }

    public static void notifyEvent(ReactContext context, String event) {
        // The payload comes from GamingHubUtil.getProps(); the login, logout and refresh
        // notifications use this path.
        notifyEvent(context, event, GamingHubUtil.getProps());
    }

    public static void notifyEvent(ReactContext context, String event, WritableMap data) {
        // Events are dropped silently when there is no context or no emitter, so calls made before
        // the React context is ready are lost.
        if (context != null) {
            DeviceEventManagerModule.RCTDeviceEventEmitter emitter = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
            if (emitter != null) {
                emitter.emit(event, data);
            }
        }
    }
}
