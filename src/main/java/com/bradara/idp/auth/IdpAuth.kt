/*
 * Wraps the ForgeRock SDK behind one shared object that starts it, runs browser login and
 * registration, reads tokens and profile data, and updates or clears the fan profile. start() must
 * run first: it loads the configuration, checks the redirect scheme, creates the fan service,
 * resolves the OIDC endpoints and starts FRAuth. Only after all of that succeeds is the
 * initialized flag set. Most public calls go through ensureStarted(), which reuses the stored
 * application context to retry start() after an earlier failure. SDK callback APIs are bridged
 * into suspend functions that return Result values, so callers get failures as values rather than
 * exceptions, except where ensureConfigured() throws.
 */
package com.bradara.idp.auth

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.fragment.app.FragmentActivity
import com.bradara.idp.analytics.IdpAnalytics
import com.bradara.idp.analytics.IdpAttribution
import com.bradara.idp.config.AttributionConfig
import com.bradara.idp.data.Fan
import com.bradara.idp.data.FanDataStore
import com.bradara.idp.data.FanProfilePage
import com.bradara.idp.data.IdpApiServiceRepository
import com.bradara.idp.data.OidcEndpointsDataStore
import com.bradara.idp.data.mergeIds
import com.bradara.idp.data.mergeText
import com.bradara.idp.data.toPingUserRequestBody
import com.bradara.idp.exception.IdpException
import com.bradara.idp.network.FanService
import com.bradara.idp.network.RetrofitClient
import com.bradara.idp.utils.IdpInitializer
import com.bradara.idp.utils.IdpLogger
import com.bradara.idp.utils.IdpLogger.Category
import com.bradara.idp.utils.LoggerConfig
import com.bradara.ucl.R
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.forgerock.android.auth.AccessToken
import org.forgerock.android.auth.FRAuth
import org.forgerock.android.auth.FROptionsBuilder
import org.forgerock.android.auth.FRUser
import org.forgerock.android.auth.UserInfo

object IdpAuth {

    /**
     * Copied from IdpInitializer.config inside start() and null until then; ensureConfigured()
     * uses it as the gate for every configured-only call.
     */
    private var config: IdpConfig? = null

    private var oidcDiscoveryRepository: OidcDiscoveryRepository? = null
    /**
     * Created at most once, inside start(), which backs it with a Preferences DataStore. Callers
     * that may run before start() check isInitialized first.
     */
    lateinit var fanService: FanService
    
    @Volatile
    private var initialized: Boolean = false
    /**
     * Holds the last start() failure, so isFanLoggedIn() and authenticate() can report why the SDK
     * is not ready; a later successful start() clears it.
     */
    @Volatile
    private var initializationError: Throwable? = null
    /**
     * Assigned before the start() try block, so it stays set even when start() fails;
     * ensureStarted() depends on this to retry start() later.
     */
    @Volatile
    private lateinit var appContext: Context

    /**
     * flushPendingAnalytics() reads this flag, and signOut() resets it; when false, no deferred
     * LOGIN event is sent.
     */
    @Volatile
    private var analyticsPending: Boolean = false

    /**
     * Defaults to the device language at object creation (for example "en"), can be changed by
     * setLocale(), and is passed to the web profile page.
     */
    private var locale: String = Locale.getDefault().language

    /**
     * Throws rather than returning a Result. Any public method that calls it fails loudly when
     * start() never got as far as loading the configuration.
     */
    private fun ensureConfigured() {
        if (config == null) {
            IdpLogger.e(Category.GENERAL, "Configuration not initialized.")
            throw IllegalStateException("IdpAuth.start() must be called before accessing this method.")
        }
    }

    // Lazy analytics instance
    private val analyticsLazy = lazy { 
        IdpAnalytics() 
    }
    
    /**
     * Built on first use, which in this object is only updateFanProfile().
     */
    private val apiServiceRepository = lazy {
        IdpApiServiceRepository()
    }
    
    // Mutex to prevent concurrent token access
    private val tokenMutex = Mutex()
    
    // Mutex to prevent concurrent start() calls
    private val startMutex = Mutex()

    /**
     * Configure optional IdP attribution (AppsFlyer as the default backend).
     *
     * Configure attribution when you need an AppsFlyer ID and consent flag to reach the backend
     * auth API. This is separate from [IdpAnalytics] and safe to call before [start] — if it is
     * called before initialization, attribution initializes after [start] completes.
     */
    fun configureAttribution(block: AttributionConfig.() -> Unit) {
        // The block runs against a fresh AttributionConfig. When it leaves the attribution entry
        // null, nothing is configured and nothing is logged.
        val applied = AttributionConfig().apply(block).appsFlyer
        if (applied != null) {
            IdpAttribution.configure(applied)
            IdpLogger.d(Category.AUTHENTICATION, "IdpAttribution configured (AppsFlyer). consent=${applied.hasUserConsent}, idBlank=${applied.id.isNullOrBlank()}")
        }
    }

    /**
     * Sends the deferred LOGIN event once, but only when the pending flag is set, an analytics
     * dispatcher exists and a user is logged in. The flag is cleared only after a send, so a
     * failed check leaves the event pending for a later call.
     */
    fun flushPendingAnalytics() {
        if (!analyticsPending) return

        if (!isAnalyticsInitialized()) return

        if (!isFanLoggedIn()) return

        logEvent(IdpAnalytics.Events.LOGIN)
        analyticsPending = false
    }

    /**
     * Retrieves the Fan profile.
     *
     * Returns remote first; falls back to cache on failure, which is logged at WARN.
     *
     * @return [Result] with the [Fan], or null when the remote fetch fails and no cached Fan exists.
     */
    suspend fun getFan(): Result<Fan?> =
        ensureStarted()
            .mapCatching { fanService.getFan().getOrThrow() }
            .recoverCatching {
                // Reached for any failure, including a failed ensureStarted(). The cached value
                // may be null, which gives Result.success(null) rather than a failure.
                IdpLogger.w(Category.GENERAL, "Falling back to cached Fan after failure: ${it.message}")
                getCachedFan().getOrNull()
            }

    /**
     * Adds each analytics ID on its own, so one ID can be sent without the other. Exceptions from
     * the dispatcher are swallowed by runCatching and treated as a missing ID.
     */
    private suspend fun addGaIdsIfAvailable(params: MutableMap<String, String>) {
        if (!isAnalyticsInitialized()) {
            IdpLogger.i(Category.AUTHENTICATION, "Analytics dispatcher not configured; GA IDs will not be included in auth request.")
            return
        }
        val appInstanceId = runCatching { IdpAnalytics.dispatcher?.getAppInstanceId() }.getOrNull()
        val sessionId = runCatching { IdpAnalytics.dispatcher?.getSessionId() }.getOrNull()

        if (appInstanceId != null) {
            params["app_instance_id"] = appInstanceId
            IdpLogger.d(Category.AUTHENTICATION, "Injected app_instance_id into auth request.")
        }
        if (sessionId != null) {
            // The session ID is stored as text because every value in the request parameter map
            // must be a String.
            params["session_id"] = sessionId.toString()
            IdpLogger.d(Category.AUTHENTICATION, "Injected session_id into auth request.")
        }
        if (appInstanceId == null && sessionId == null) {
            IdpLogger.i(Category.AUTHENTICATION, "GA IDs unavailable (consent denied or not ready); proceeding without them.")
        }
    }

    /**
     * Shared by login() and register(). It mutates the caller's params map in place, so extra keys
     * added here stay visible to the caller after the call.
     */
    private suspend fun authenticate(
        activity: FragmentActivity,
        isLogin: Boolean,
        params: MutableMap<String, String>
    ): Result<Unit> {
        // Throws IllegalStateException before anything else when start() never loaded a
        // configuration. After that point, failures are returned as Results.
        ensureConfigured()

        val actionName = if (isLogin) "login" else "register"

        val startResult = ensureStarted()
        if (startResult.isFailure) {
            // Falls back to the stored start error when the Result carries no exception, so the
            // wrapped cause is as specific as possible.
            val startFailure = startResult.exceptionOrNull() ?: initializationError
            IdpLogger.e(Category.AUTHENTICATION, "authenticate($actionName) aborted: unable to initialize IdP SDK: ${startFailure?.message}", startFailure)
            return Result.failure(
                IdpException(
                    "IdP SDK not ready. Please try again.",
                    "SDK initialization",
                    startFailure
                )
            )
        }

        // When a session already exists, no browser is opened and success is returned without
        // logging the AUTH_SUCCESS or LOGIN events.
        if (isFanLoggedIn()) {
            IdpLogger.i(Category.AUTHENTICATION, "Skipping $actionName: user already authenticated.")
            return Result.success(Unit)
        }

        // Registration differs from login only by this "screen" parameter. For example,
        // register(activity, {"ui_locales" to "de"}) sends ui_locales=de, screen=register,
        // regPlatform=Android, plus any analytics or attribution keys.
        if (!isLogin) {
            IdpLogger.d(Category.AUTHENTICATION, "Adding register parameter")
            params["screen"] = "register"
        }

        params["regPlatform"] = "Android"

        // Analytics IDs are added first and attribution keys second. If both write the same key,
        // the attribution value is the one sent.
        addGaIdsIfAvailable(params)
        IdpAttribution.applyTo(params)

        // Opens the browser authorization flow. The coroutine stays suspended until the SDK
        // listener delivers the FRUser or an error.
        val result = performLogin(activity, params)

        result.onSuccess { user ->
            IdpLogger.i(Category.AUTHENTICATION, "$actionName successful. $user")
            logEvent(IdpAnalytics.Events.AUTH_SUCCESS)
            logEvent(IdpAnalytics.Events.LOGIN)
        }

        result.onFailure {
            IdpLogger.e(Category.AUTHENTICATION, "$actionName failed: ${it.message}", it)
        }

        // Drops the FRUser so callers see only success or failure.
        return result.map { }
    }

    /**
     * Returns only the token string. It does not call ensureStarted(), so before start() it fails
     * with "Fan is not authorized" when the SDK has no current user.
     */
    suspend fun getAccessToken(): Result<String> =
        getAuthAccessToken().map { it.value }

    /**
     * A token without an ID token becomes a failure through mapCatching instead of a null string.
     */
    suspend fun getIdToken(): Result<String> =
        getAuthAccessToken().mapCatching { it.idToken ?: throw IdpException("ID token is not available.") }

    /**
     * Starts the IdP SDK if it has not started yet.
     *
     * Idempotent and suspending: subsequent calls no-op.
     *
     * @param context Host context used for startup.
     * @param enableConsoleOutput If true, logs to Logcat.
     * @return [Result.success] when started or already running; [Result.failure] if initialization fails.
     */
    suspend fun start(context: Context, enableConsoleOutput: Boolean): Result<Unit> =
        startMutex.withLock {
            // Checked under startMutex, so callers that arrive together wait, and every caller
            // after the first success gets an immediate success.
            if (initialized) {
                return@withLock Result.success(Unit)
            }

            // The application context is kept instead of the caller's context, so no Activity is
            // retained.
            appContext = context.applicationContext

            try {
                // The cast assumes the application context is an Application. If it is not, the
                // exception is caught below and recorded as the start error.
                IdpInitializer.start(appContext as Application, enableConsoleOutput, "Auth_Service")
                // Read only after IdpInitializer.start(), since that call is what produces the
                // configuration used by every later step.
                config = IdpInitializer.config
                LoggerConfig.setConsoleOutput("Auth_Service", enableConsoleOutput)

                IdpAttribution.appContext = appContext.applicationContext
                IdpLogger.d(Category.AUTHENTICATION, "IdpAttribution initialized.")

                // Runs before any network or DataStore work, so a mismatched redirect scheme stops
                // start() early and is stored as the start error.
                validateRedirectScheme(context, config!!.redirectUri).getOrThrow()

                IdpLogger.d(Category.GENERAL, "Using locale: $locale")

                // The base URL is set before the fan service and FRAuth are created here, so later
                // API calls use the configured address.
                RetrofitClient.pingApiBaseUrl = config!!.pingApiUri

                // A retry after a failed start() reuses the existing service instead of opening a
                // second DataStore on the same file.
                if (!::fanService.isInitialized) {
                    fanService = FanService(
                        FanDataStore(PreferenceDataStoreFactory.create { appContext.dataStoreFile(FanDataStore.STORE_NAME) })
                    )
                }

                // Resolves the OIDC endpoints and starts FRAuth. Any exception it throws leaves
                // initialized false.
                startAuthentication(appContext)
                // Set before the analytics flush, because flushPendingAnalytics() calls
                // isFanLoggedIn(), which returns false until this flag is true.
                initialized = true
                initializationError = null
                flushPendingAnalytics()
                Result.success(Unit)
            } catch (t: Throwable) {
                // Any throwable from the steps above, including a failed redirect check, is stored
                // and returned rather than rethrown.
                initialized = false
                initializationError = t
                Result.failure(t)
            }
        }

    /**
     * Returns true if a user is logged in.
     *
     * If the SDK failed to start, this logs a WARN with the captured error and returns false.
     */
    fun isFanLoggedIn(): Boolean {
        // The warning is logged only when a start failure was recorded; before any start() call
        // this returns false without logging.
        if (!initialized) {
            initializationError?.let { throwable ->
                IdpLogger.w(Category.AUTHENTICATION, "isFanLoggedIn() returning false because IdP SDK is not initialized: ${throwable.message}", throwable)
            }
            return false
        }
        // The SDK's current-user check decides the answer, so a stored session counts as logged in
        // without any network call.
        val isLoggedIn = FRUser.getCurrentUser() != null
        IdpLogger.d(Category.AUTHENTICATION, "Is Fan logged in: $isLoggedIn")
        return isLoggedIn
    }

    /**
     * Get the user's information.
     *
     * Requires authentication; use [login] or [register] first.
     *
     * @return [Result.success] with [Fan] if logged in, or [Result.failure] if not.
     * @see [isFanLoggedIn]
     */
    suspend fun fetchFanFromNetwork(): Result<Fan> {
        // Reads claims through the SDK's userinfo call. It does not call ensureStarted(), so it
        // only works after start() has already succeeded.
        ensureConfigured()
        IdpLogger.d(Category.NETWORK, "Retrieving current fan.")

        return getUserInfo().map { userInfo ->
            IdpLogger.i(Category.NETWORK, "Fan retrieved successfully.")

            // A missing or non-UUID "sub" claim becomes null instead of failing the whole read.
            // For example, "abc" logs a validation error and gives sub = null.
            val userId = userInfo.sub?.let {
                try {
                    UUID.fromString(it)
                } catch (e: IllegalArgumentException) {
                    IdpLogger.e(Category.VALIDATION, "Invalid UUID format for 'sub': $it", e)
                    null
                }
            }

            // The external_id, picture and uefa_country_code claims become "" when missing or
            // blank, so those Fan fields are never null here.
            val externalId = userInfo.raw.optString("external_id").takeIf { it.isNotBlank() } ?: run {
                IdpLogger.d(Category.VALIDATION, "Parsed external_id: ")
                ""
            }
            // Email, nickname, given name and family name fall back to "" when the claim is
            // absent.
            val email = (userInfo.email ?: "").also { IdpLogger.d(Category.VALIDATION, "Parsed email: $it") }


            val photoUrl = userInfo.picture?.toString()?.takeIf { it.isNotBlank() } ?: run {
                IdpLogger.d(Category.VALIDATION, "Parsed photoUrl: ")
                ""
            }


            // Each list field is read by its claim key through Fan.parseList. The key strings must
            // match the claim names exactly for the values to be found.
            val womenNationalTeams = Fan.parseList("national_teams_women", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed womenNationalTeams: $it")
            }

            val menNationalTeams = Fan.parseList("national_teams_men", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed menNationalTeams: $it")
            }

            val menClubs = Fan.parseList("clubs_men", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed menClubs: $it")
            }

            val womenClubs = Fan.parseList("clubs_women", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed womenClubs: $it")
            }

            val leagues = Fan.parseList("leagues", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed leagues: $it")
            }

            val followedTeams = Fan.parseList("interested_in_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed followedTeams: $it")
            }

            val nickname = (userInfo.nickName ?: "").also { IdpLogger.d(Category.VALIDATION, "Parsed nickname: $it") }
            val givenName = (userInfo.givenName ?: "").also { IdpLogger.d(Category.VALIDATION, "Parsed givenName: $it") }
            val familyName = (userInfo.familyName ?: "").also { IdpLogger.d(Category.VALIDATION, "Parsed familyName: $it") }

            val countryCode = userInfo.raw.optString("uefa_country_code").takeIf { it.isNotBlank() } ?: run {
                IdpLogger.d(Category.VALIDATION, "Parsed uefa_country_code: ")
                ""
            }

            val favActiveUCLTeams = Fan.parseList("fav_active_ucl_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed favActiveUCLTeams: $it")
            }

            val favLeagueUCLTeams = Fan.parseList("fav_league_ucl_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed favLeagueUCLTeams: $it")
            }

            val interestedInActiveUCLTeams = Fan.parseList("interested_in_active_ucl_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed interestedInActiveUCLTeams: $it")
            }

            val interestedInLeagueUCLTeams = Fan.parseList("interested_in_league_ucl_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed interestedInLeagueUCLTeams: $it")
            }

            val favActiveUWCLTeams = Fan.parseList("fav_active_uwcl_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed favActiveUWCLTeams: $it")
            }

            val favLeagueUWCLTeams = Fan.parseList("fav_league_uwcl_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed favLeagueUWCLTeams: $it")
            }

            val interestedInActiveUWCLTeams = Fan.parseList("interested_in_active_uwcl_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed interestedInActiveUWCLTeams: $it")
            }

            val interestedInLeagueUWCLTeams = Fan.parseList("interested_in_league_uwcl_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed interestedInLeagueUWCLTeams: $it")
            }

            val favActiveUELTeams = Fan.parseList("fav_active_uel_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed favActiveUELTeams: $it")
            }

            val favLeagueUELTeams = Fan.parseList("fav_league_uel_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed favLeagueUELTeams: $it")
            }

            val interestedInActiveUELTeams = Fan.parseList("interested_in_active_uel_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed interestedInActiveUELTeams: $it")
            }

            val interestedInLeagueUELTeams = Fan.parseList("interested_in_league_uel_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed interestedInLeagueUELTeams: $it")
            }

            val favActiveUECLTeams = Fan.parseList("fav_active_uecl_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed favActiveUECLTeams: $it")
            }

            val favLeagueUECLTeams = Fan.parseList("fav_league_uecl_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed favLeagueUECLTeams: $it")
            }

            val interestedInActiveUECLTeams = Fan.parseList("interested_in_active_uecl_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed interestedInActiveUECLTeams: $it")
            }

            val interestedInLeagueUECLTeams = Fan.parseList("interested_in_league_uecl_teams", userInfo).also {
                IdpLogger.d(Category.VALIDATION, "Parsed interestedInLeagueUECLTeams: $it")
            }

            IdpLogger.i(Category.VALIDATION, "Finished parsing UserInfo into Fan object")
            // Builds the Fan only from the claims above. Fields not passed here keep their
            // defaults from the Fan constructor.
            Fan(
                externalId = externalId,
                sub = userId,
                email = email,
                womenNationalTeams = womenNationalTeams,
                menNationalTeams = menNationalTeams,
                menClubs = menClubs,
                womenClubs = womenClubs,
                leagues = leagues,
                interestedInTeams = followedTeams,
                nickname = nickname,
                givenName = givenName,
                familyName = familyName,
                photoUrl = photoUrl,
                teamCountryCode = countryCode,
                // UCL
                favActiveUCLTeams = favActiveUCLTeams,
                favLeagueUCLTeams = favLeagueUCLTeams,
                interestedInActiveUCLTeams = interestedInActiveUCLTeams,
                interestedInLeagueUCLTeams = interestedInLeagueUCLTeams,
                // UWCL
                favActiveUWCLTeams = favActiveUWCLTeams,
                favLeagueUWCLTeams = favLeagueUWCLTeams,
                interestedInActiveUWCLTeams = interestedInActiveUWCLTeams,
                interestedInLeagueUWCLTeams = interestedInLeagueUWCLTeams,
                // UEL
                favActiveUELTeams = favActiveUELTeams,
                favLeagueUELTeams = favLeagueUELTeams,
                interestedInActiveUELTeams = interestedInActiveUELTeams,
                interestedInLeagueUELTeams = interestedInLeagueUELTeams,
                // UECL
                favActiveUECLTeams = favActiveUECLTeams,
                favLeagueUECLTeams = favLeagueUECLTeams,
                interestedInActiveUECLTeams = interestedInActiveUECLTeams,
                interestedInLeagueUECLTeams = interestedInLeagueUECLTeams
            )
        }.fold(
            onSuccess = { fan -> Result.success(fan) },
            onFailure = { error ->
                IdpLogger.e(Category.NETWORK, "Failed to retrieve fan: ${error.message}", error)
                Result.failure(error)
            }
        )
    }

    /**
     * Retrieves the current user's access token; concurrent callers are serialized.
     */
    private suspend fun getAuthAccessToken(): Result<AccessToken> = tokenMutex.withLock {
        // Holding tokenMutex means only one token request reaches the SDK at a time; later callers
        // wait for the earlier one to finish.
        IdpLogger.d(Category.AUTHENTICATION, "Retrieving access token.")
        // Bridges the SDK callback into a suspend call. The listener receives the continuation
        // together with the message to use on error.
        suspendCoroutine<Result<AccessToken>> { continuation ->
            val currentUser = FRUser.getCurrentUser()
            if (currentUser != null) {
                currentUser.getAccessToken(
                    IdpFRListener<AccessToken>(continuation, "Failed to retrieve access token")
                )
            } else {
                IdpLogger.e(Category.AUTHENTICATION, "Fan is not authorized.")
                // With no current user, the suspension ends at once with a failure instead of
                // waiting for a callback.
                continuation.resume(Result.failure(IdpException("Fan is not authorized.")))
            }
        }
    }

    /**
     * Before start() has created the service, this reports "no cached Fan" as success(null) rather
     * than as an error.
     */
    private suspend fun getCachedFan(): Result<Fan?> =
        if (::fanService.isInitialized) {
            fanService.getCachedFan()
        } else {
            Result.success(null)
        }

    /**
     * Uses the same callback-to-suspend bridge as getAuthAccessToken(), but without the token
     * mutex.
     */
    private suspend fun getUserInfo(): Result<UserInfo> {
        IdpLogger.d(Category.NETWORK, "Fetching fan info.")
        return suspendCoroutine<Result<UserInfo>> { continuation ->
            val currentUser = FRUser.getCurrentUser()
            if (currentUser != null) {
                currentUser.getUserInfo(
                    IdpFRListener<UserInfo>(continuation, "Failed to retrieve fan info")
                )
            } else {
                val error = IdpException("Fan is not logged in.")
                IdpLogger.e(Category.NETWORK, error)
                continuation.resume(Result.failure(error))
            }
        }
    }

    /**
     * Keys go into the authorization request in the map's insertion order, with the extra keys
     * from authenticate() added at the end.
     */
    suspend fun login(activity: FragmentActivity, params: LinkedHashMap<String, String>): Result<Unit> =
        authenticate(activity, isLogin = true, params)

    /**
     * Every map entry is sent as an additional parameter on the authorization request of the
     * browser flow.
     */
    private suspend fun performLogin(activity: FragmentActivity, params: Map<String, String>): Result<FRUser> {
        IdpLogger.d(Category.AUTHENTICATION, "Attempting to log in user.")
        return suspendCoroutine<Result<FRUser>> { continuation ->
            FRUser.browser()
                .appAuthConfigurer()
                .authorizationRequest { request -> request.setAdditionalParameters(params) }
                .done()
                .login(activity, IdpFRListener<FRUser>(continuation, "Error during login"))
        }
    }

    /**
     * Identical to login() except that authenticate() adds screen=register.
     */
    suspend fun register(activity: FragmentActivity, params: LinkedHashMap<String, String>): Result<Unit> =
        authenticate(activity, isLogin = false, params)

    /**
     * Throws through ensureConfigured() before start(); otherwise a start failure only logs an
     * error and returns without showing the page.
     */
    suspend fun showWebProfile(page: FanProfilePage) {
        ensureConfigured()
        val clientId = config?.clientId
        // The analytics IDs are read before the start check and may be null. Dispatcher exceptions
        // are swallowed here as well.
        val appInstanceId = runCatching { IdpAnalytics.dispatcher?.getAppInstanceId() }.getOrNull()
        val sessionId = runCatching { IdpAnalytics.dispatcher?.getSessionId() }.getOrNull()
        // start() is retried only when the fan service does not exist yet. Once it exists, the
        // page is shown even if the SDK is not marked initialized.
        if (!::fanService.isInitialized && ensureStarted().isFailure) {
            IdpLogger.e(Category.GENERAL, "showWebProfile() skipped because IdP SDK is not initialized.")
            return
        }
        // The page uses the current locale, so setLocale() must run before this call to take
        // effect.
        fanService.showWebProfile(page, locale, clientId, appInstanceId, sessionId?.toString())
    }

    /**
     * Sign out the current user and clear cached Fan data.
     *
     * If the SDK is not initialized, performs best-effort cleanup for cached data.
     */
    suspend fun signOut() {
        // Tries to start the SDK first, because logging out of the SDK needs it running; cached
        // data is cleared either way.
        val startFailure = ensureStarted().exceptionOrNull()
        if (startFailure == null) {
            // Logs out only when there is a current user; with no session, only the cache is
            // cleared.
            FRUser.getCurrentUser()?.logout()
            if (::fanService.isInitialized) {
                fanService.clearCache()
            }
            // Clearing the flag stops a LOGIN event queued for this session from being sent after
            // sign-out.
            analyticsPending = false
        } else {
            IdpLogger.w(Category.AUTHENTICATION, "signOut() skipped because IdP SDK is not initialized: ${startFailure.message}", startFailure)
            // Best-effort cleanup of cached data even if SDK isn't initialized
            if (::fanService.isInitialized) {
                fanService.clearCache()
            }
            analyticsPending = false
        }
    }

    /**
     * Update the current fan's profile with the provided Fan object.
     *
     * Requires user authentication. Uses the current fan's UID and access token.
     *
     * @param fan The Fan object containing updated profile information
     * @return Result of the operation, success or failure with error message
     * @throws IllegalStateException if [start] has not configured the SDK
     */
    suspend fun updateFanProfile(fan: Fan): Result<Unit> {
        // Validation runs before the SDK is started, so bad input fails fast without any network
        // call. The configuration must still be loaded.
        ensureConfigured()
        
        // Validate input before making network call
        val validationErrors = mutableListOf<String>()
        // Names are optional. A non-empty value must be 3 to 25 characters inclusive: "Al" fails,
        // "Ali" passes, and "" or null is skipped.
        IdpLogger.d(Category.VALIDATION, "Validating string fields")
        // String fields validation (optional but if present must be 3-25 chars)
        mapOf(
            "Nickname" to fan.nickname,
            "Given name" to fan.givenName,
            "Family name" to fan.familyName
        ).forEach { (fieldName, value) ->
            if (!value.isNullOrEmpty() && (value.length < 3 || value.length > 25)) {
                IdpLogger.e(Category.VALIDATION, "Validation error: $fieldName must be between 3 and 25 characters.")
                validationErrors.add("$fieldName must be between 3 and 25 characters.")
            }
        }
        IdpLogger.d(Category.VALIDATION, "Validating list fields")
        // List field validation 
        val womenNationalTeamsIds = mutableSetOf<Int>()
        // The first set collects every positive ID seen so far, and the second collects IDs that
        // appear again. An ID repeated within one list is also reported.
        val menNationalTeamsIds = mutableSetOf<Int>()

        // Every list field is checked for non-positive IDs, but Leagues are left out of the
        // duplicate check, so a league ID may match a team ID.
        mapOf(
            "Leagues" to fan.leagues,
            "Interested Teams" to fan.interestedInTeams,
            "Women National Teams" to fan.womenNationalTeams,
            "Men National Teams" to fan.menNationalTeams,
            "Men Clubs" to fan.menClubs,
            "Women Clubs" to fan.womenClubs
        ).forEach { (fieldName, values) ->
            val listValues = values ?: emptyList()
            // A null list is treated as empty, so missing lists pass this check.
            if (listValues.any { it <= 0 }) {
                IdpLogger.e(Category.VALIDATION, "Validation error: $fieldName must contain only positive integer values.")
                validationErrors.add("$fieldName must contain only positive integer values.")
            }

            // For example, menClubs [5, 7] and interestedInTeams [7] report "Team IDs 7 should not
            // be present in multiple categories."
            if (fieldName != "Leagues" && values != null) {
                values.forEach { id ->
                    if (id > 0) {
                        if (!womenNationalTeamsIds.add(id)) {
                            menNationalTeamsIds.add(id)
                        }
                    }
                }
            }
        }

        // All duplicate IDs are reported together in one message, joined with ", ".
        if (menNationalTeamsIds.isNotEmpty()) {
            validationErrors.add("Team IDs ${menNationalTeamsIds.joinToString()} should not be present in multiple categories.")
        }

        // The size limits are 3 for women's national teams, men's national teams, women's clubs
        // and leagues, 12 for men's clubs and 50 for interested teams; a null list counts as size
        // 0.
        if ((fan.womenNationalTeams?.size ?: 0) > 3) {
            validationErrors.add("Women National Teams cannot exceed 3")
        }
        if ((fan.menNationalTeams?.size ?: 0) > 3) {
            validationErrors.add("Men National Teams cannot exceed 3")
        }
        if ((fan.menClubs?.size ?: 0) > 12) {
            validationErrors.add("Men Clubs cannot exceed 12")
        }
        if ((fan.womenClubs?.size ?: 0) > 3) {
            validationErrors.add("Women Clubs cannot exceed 3")
        }
        if ((fan.leagues?.size ?: 0) > 3) {
            validationErrors.add("Leagues cannot exceed 3")
        }
        if ((fan.interestedInTeams?.size ?: 0) > 50) {
            validationErrors.add("Interested Teams cannot exceed 50")
        }
        // Return failure if any validation errors exist
        if (validationErrors.isNotEmpty()) {
            // All errors are returned in one failure, joined by spaces, so the caller sees every
            // problem at once.
            val errorMessage = validationErrors.joinToString(" ")
            IdpLogger.e(Category.VALIDATION,"Validation errors: $errorMessage")
            val error  = IdpException("Validation failed: $errorMessage").also { 
                IdpLogger.e(Category.VALIDATION, it)
            }
            return Result.failure(error)
        } else {
            IdpLogger.d(Category.VALIDATION,"Validation passed")
        }
        
        // Get current fan data to extract ID
        ensureStarted().onFailure { return Result.failure(it) }
        // The current profile supplies the user ID and the existing values that the request is
        // merged with.
        val fanResult = fanService.getCurrentFan()
        val currentFanResult = fanResult.onFailure {
            IdpLogger.e(Category.NETWORK, "Failed to retrieve current fan: ${it.message}")
        }
        
        if (currentFanResult.isFailure) {
            return Result.failure(
                IdpException("Current fan not available.")
            )
        }
        
        // Safe to unwrap, because the failure case returned just above.
        val currentFan = currentFanResult.getOrThrow()
        IdpLogger.i(Category.NETWORK, "User ID retrieved successfully")
        // The fan's "sub" UUID is used as its user ID in the update request.
        val uid = currentFan.sub.toString()
       
        // Each field combines the request with the current value through mergeIds or mergeText. If
        // the result equals a default Fan, there is nothing to send and success is returned
        // without a token or network call.
        val updatedFan = Fan(
            womenNationalTeams = mergeIds(fan.womenNationalTeams, currentFan.womenNationalTeams),
            menNationalTeams = mergeIds(fan.menNationalTeams, currentFan.menNationalTeams),
            menClubs = mergeIds(fan.menClubs, currentFan.menClubs),
            womenClubs = mergeIds(fan.womenClubs, currentFan.womenClubs),
            leagues = mergeIds(fan.leagues, currentFan.leagues),
            interestedInTeams = mergeIds(fan.interestedInTeams, currentFan.interestedInTeams),
            nickname = mergeText(fan.nickname, currentFan.nickname),
            givenName = mergeText(fan.givenName, currentFan.givenName),
            familyName = mergeText(fan.familyName, currentFan.familyName)
        ).takeIf { it != Fan() } ?: return Result.success(Unit)
        
        // Get access token
        val tokenResult = getAuthAccessToken()
        // A token failure ends the update and returns that same error to the caller.
        val bearerToken = tokenResult.getOrElse { error ->
            IdpLogger.e(Category.NETWORK, "Failed to retrieve access token: ${error.message}")
            return Result.failure(error)
        }.let {
            IdpLogger.i(Category.NETWORK, "Access token retrieved successfully")
            it.value
        }
        
        // Call repository for API operation
        IdpLogger.d(Category.NETWORK, "Updating user profile for fan ID: $uid")
        val repository = apiServiceRepository.value
        // The merged Fan is turned into the request body before it is sent with the bearer token.
        val result = repository.updateFanProfile(bearerToken, uid, updatedFan.toPingUserRequestBody())

        // The cache is cleared only on success, so the next cached read does not return the old
        // profile.
        result
            .onFailure { error ->
                IdpLogger.e(Category.NETWORK, "Failed to update fan profile: ${error.message}")
            }
            .onSuccess { 
                // Clear cached fan data
                fanService.clearCache()
                IdpLogger.i(Category.NETWORK, "Fan profile updated successfully and cache updated.")
            }

        return result
    }

    /**
     * Starts the authentication process using the ForgeRock SDK.
     *
     * This function configures and starts the authentication module
     * using options built dynamically from the current OIDC configuration.
     *
     * **What it does:**
     * 1. Builds FROptions using values from [config]
     * 2. Initializes FRAuth with the generated options
     *
     * Call this method once before performing authentication operations.
     *
     * @see performLogin
     */
    private suspend fun startAuthentication(context: Context) {
        // Called from start() only after the configuration has been set, so the config!! reads
        // below cannot be null on that path.
        ensureConfigured()
        IdpLogger.d(Category.AUTHENTICATION,"Starting authentication with issuer: ${config?.issuerUri}")

        // The endpoint repository and its DataStore are created once and reused on retries, so the
        // same store file is not opened twice.
        val repository = oidcDiscoveryRepository ?: run {
            val dataStore = PreferenceDataStoreFactory.create {
                context.dataStoreFile(OidcEndpointsDataStore.STORE_NAME)
            }
            OidcDiscoveryRepository(OidcEndpointsDataStore(dataStore)).also {
                oidcDiscoveryRepository = it
            }
        }
        // Endpoint lookup happens before FRAuth.start, since the options need the resolved
        // authorize, token, userinfo, revoke and end-session URLs.
        val oidcEndpoints = repository.getOrRefresh(config!!)
        val idpConfig = config!!
        val options = FROptionsBuilder.build {
            server {
                url = idpConfig.issuerUri.toString()
                // The realm is set to an empty string; the endpoint paths come from OIDC discovery
                // instead.
                realm = ""
            }
            oauth {
                oauthClientId = idpConfig.clientId
                oauthRedirectUri = idpConfig.redirectUri
                // Scopes are joined with single spaces: ["openid", "profile"] becomes "openid
                // profile".
                oauthScope = idpConfig.scopes.joinToString(" ")
            }
            urlPath {
                authorizeEndpoint = oidcEndpoints.authorizationEndpoint
                tokenEndpoint = oidcEndpoints.tokenEndpoint
                userinfoEndpoint = oidcEndpoints.userinfoEndpoint
                revokeEndpoint = oidcEndpoints.revocationEndpoint
                endSessionEndpoint = oidcEndpoints.endSessionEndpoint
            }
        }
        // Uses the stored application context, which on the start() path is the same value passed
        // in as context.
        FRAuth.start(appContext, options)
        IdpLogger.d(Category.AUTHENTICATION, "Authentication started with options: $options")
    }

    private fun logEvent(event: IdpAnalytics.Events) {
        IdpAnalytics.logEvent(event)
    }

    private fun isAnalyticsInitialized(): Boolean {
        return IdpAnalytics.dispatcher != null
    }

    /**
     * This is the retry path used by most public calls. It fails without calling start() when
     * start() was never called, because there is no context to start with.
     */
    private suspend fun ensureStarted(): Result<Unit> {
        if (!::appContext.isInitialized) {
            return Result.failure(IllegalStateException("IdpAuth.start() must be called before using getFan()."))
        }
        // A retry always turns console output off, whatever the first start() call asked for.
        return if (!initialized) {
            start(appContext, false)
        } else {
            Result.success(Unit)
        }
    }

    /**
     * Any string is accepted as it is; it is used by later showWebProfile() calls.
     */
    fun setLocale(newLocale: String) {
        this.locale = newLocale
        IdpLogger.d(Category.GENERAL, "Locale set to: ${this.locale}")
    }

    /**
     * Compares the scheme from the idp_redirect_scheme string resource with the scheme of the
     * configured redirect URI; both must be present and equal.
     */
    fun validateRedirectScheme(context: Context, redirectUri: String): Result<Unit> {
        val manifestScheme = try {
            // A missing resource gives null and is then reported as a missing scheme instead of
            // throwing.
            context.getString(R.string.idp_redirect_scheme)
        } catch (_: Resources.NotFoundException) {
            null // specifically catches "resource not found" errors
        }

        val configScheme = Uri.parse(redirectUri).scheme

        // The placeholder value is treated the same as a missing one, so an app that has not
        // overridden the resource fails here.
        if (manifestScheme.isNullOrBlank() || manifestScheme == "apps_must_provide_scheme") {
            val message = "Missing or invalid redirect scheme. Apps must override `idp_redirect_scheme` resource value."
            IdpLogger.e(Category.AUTHENTICATION, message)
            return Result.failure(
                IllegalStateException(
                    "Missing or invalid redirect scheme. Please define resValue(\"string\", \"idp_redirect_scheme\", \"your_scheme\") in your app-level build.gradle."
                )
            )
        }

        // Exact string comparison, so "MyApp" and "myapp" count as different schemes.
        if (configScheme != manifestScheme) {
            val message =
                "Redirect scheme mismatch: manifest scheme is `$manifestScheme` but `redirect_uri` in config is `$configScheme`."
            IdpLogger.e(Category.AUTHENTICATION, message)
            return Result.failure(
                IllegalStateException(
                    "Mismatch between manifest scheme (`$manifestScheme`) and configured redirect_uri scheme (`$configScheme`). Ensure they match."
                )
            )
        }

        return Result.success(Unit)
    }

}
