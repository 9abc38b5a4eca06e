/*
 * Sends HTTP requests to a REST backend scoped by competition and season, and keeps the session
 * held by GamingHubAuthManager current. init picks a base URL from the "environment" config value
 * and installs one OkHttp client for all AndroidNetworking requests. That client's interceptor
 * adds JSON, locale, consumer and bearer headers, and its authenticator answers auth challenges by
 * refreshing the token synchronously and retrying, or by logging out. getUrl fills the competition
 * and season placeholders, so init must run before any request builder is used. Anonymous, login
 * and refresh results all end in GamingHubAuthManager.setUser and setToken.
 */
package com.bradara.gaminghubrncorelibrary.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.facebook.react.bridge.ReactContext;
import com.google.gson.reflect.TypeToken;
import com.bradara.gaminghubrncorelibrary.GamingHubModule;
import com.bradara.gaminghubrncorelibrary.R;
import com.bradara.gaminghubrncorelibrary.api.responses.Games;
import com.bradara.gaminghubrncorelibrary.api.responses.Login;
import com.bradara.gaminghubrncorelibrary.api.responses.Response;
import com.bradara.gaminghubrncorelibrary.auth.GamingHubAuthManager;
import com.bradara.gaminghubrncorelibrary.model.Token;
import com.bradara.gaminghubrncorelibrary.model.User;
import com.bradara.gaminghubrncorelibrary.service.GamingHubCompetitionManager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.annotation.Nullable;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Route;

public class GamingHubBackend {

	/**
	 * init chooses among these by config value: "pre", "prod" and "integration" map to their own
	 * URLs, and any other value, including a missing one, maps to the debug URL.
	 */
	public static final String API_ENDPOINT_DEBUG = "https://env-debug.backend.example/api/";
	public static final String API_ENDPOINT_INT = "https://env-integration.backend.example/api/";
	public static final String API_ENDPOINT_PRE = "https://env-preprod.backend.example/api/";
	public static final String API_ENDPOINT_PROD = "https://backend.example/api/";

	public static final String VAL_YES = "1";
	public static final String GRANT_TYPE_AUTHORITY = "gigya";
	public static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
	public static final String PLACEHOLDER_COMPETITION = "{competition_id}";
	public static final String PLACEHOLDER_SEASON = "{season_year}";
	public static final String HEADER_AUTH = "Authorization";
	/**
	 * Sent only on refresh requests. The authenticator checks for it, so a refresh call that is
	 * itself challenged logs out instead of starting another refresh.
	 */
	public static final String HEADER_CALL_REFRESH = "api-call-refresh";
	public static final String POST_PARAM_GRANT_TYPE = "grant_type";
	public static final String POST_PARAM_USER_ID = "UID";
	public static final String POST_PARAM_USER_TOKEN = "UIDSignature";
	public static final String POST_PARAM_USER_TOKEN_EXPIRES = "signatureTimestamp";
	public static final String POST_PARAM_REFRESH_TOKEN = GRANT_TYPE_REFRESH_TOKEN;
	public static final String POST_PARAM_ANON_ACCESS_TOKEN = "anon_access_token";

	/**
	 * getUrl replaces the placeholders with the current competition id and season on every call.
	 */
	public static final String ACTION_OAUTH_ANONYMOUS = "/v2/comp/" + PLACEHOLDER_COMPETITION + "/season/" + PLACEHOLDER_SEASON + "/oauth/anonymous";
	public static final String ACTION_OAUTH_LOGIN = "/v2/comp/" + PLACEHOLDER_COMPETITION + "/season/" + PLACEHOLDER_SEASON + "/oauth/login";
	public static final String ACTION_OAUTH_LOGIN_REFRESH = "/v2/comp/" + PLACEHOLDER_COMPETITION + "/season/" + PLACEHOLDER_SEASON + "/oauth/login/refresh";
	public static final String ACTION_GAMES = "/v2/comp/" + PLACEHOLDER_COMPETITION + "/season/" + PLACEHOLDER_SEASON + "/games";

	/**
	 * Stays null until init runs, and while it is null getUrl throws a NullPointerException on
	 * concat.
	 */
	public static String backend_url;
	/**
	 * Only init(ReactContext) assigns this; the authenticator passes it to logout.
	 */
	public static ReactContext reactContext;

	/**
	 * Creates a backend session by logging in an anonymous user.
	 */
	@WorkerThread
	public static synchronized void anonymous() {
		try {
			Callable<Login> callable = new Callable<Login>() {
				@Override
				public Login call() {
					// executeForParsed is synchronous on the executor thread; any exception raised
					// here surfaces from future.get and ends in the empty catch.
					return ((Response<Login>) postRequest(ACTION_OAUTH_ANONYMOUS)
							.build()
							.executeForParsed(new TypeToken<Response<Login>>() {
							}).getResult()).data;
				}
			};

			ExecutorService executor = Executors.newSingleThreadExecutor();
			Future<Login> future = executor.submit(callable);
			// shutdown still lets the submitted task run to completion, and the thread then exits.
			executor.shutdown();

			// On any failure the stored user and token stay as they were, and nothing reports the
			// error.
			Login login = future.get();

			// A null login leaves the session untouched.
			if (login != null) {
				GamingHubAuthManager.setUser(login.user);
				GamingHubAuthManager.setToken(login.token);
			}
		} catch (Exception e) {
		}
	}

	public static ANRequest constructRefresh() {
		// Both flags false: no anonymous login and no expiry refresh, so building a refresh cannot
		// call back into a refresh. With no stored token there is nothing to refresh, and null is
		// returned.
		Token token = GamingHubAuthManager.getToken(false, false);
		if (token == null) return null;

		return postRequest(ACTION_OAUTH_LOGIN_REFRESH)
				.addHeaders(HEADER_CALL_REFRESH, VAL_YES)
				.addBodyParameter(POST_PARAM_GRANT_TYPE, GRANT_TYPE_REFRESH_TOKEN)
				.addBodyParameter(POST_PARAM_REFRESH_TOKEN, token.refreshToken)
				.build();
	}

	@WorkerThread
	public static boolean doRefresh() {
		ANRequest request = constructRefresh();
		if (request != null) {
			ANResponse<Response<Login>> response =
					request.executeForParsed(new TypeToken<Response<Login>>() {
					});
			if (response.isSuccess()) return handleRefresh(response.getResult(), null);
			else handleRefresh(null, response.getError());
		}

		return false;
	}

	/**
	 * Retrieves the games for the current competition and season.
	 *
	 * @param listener callback listener
	 */
	public static void games(ParsedRequestListener<Response<Games>> listener) {
		getRequest(ACTION_GAMES)
				.build()
				.getAsParsed(new TypeToken<Response<Games>>() {
				}, listener);
	}

	public static ANRequest.GetRequestBuilder getRequest(String action) {
		return AndroidNetworking.get(getUrl(action));
	}

	public static String getUrl(String action) {
		GamingHubCompetitionManager manager = GamingHubCompetitionManager.getInstance();
		// Every "//" in the joined string becomes "/", which merges the base URL's trailing slash
		// with the action's leading one. The placeholders are filled afterwards; for example,
		// competition 5 and season "2023" yield ".../v2/comp/5/season/2023/games".
		return backend_url.concat(action).replace("//", "/")
				.replace(PLACEHOLDER_COMPETITION, String.valueOf(manager.getCompetition()))
				.replace(PLACEHOLDER_SEASON, manager.getSeason());
	}

	/**
	 * There are three outcomes. If data is present, the user and token are stored and the method
	 * returns true. If the backend sent an error body or the HTTP code was 400, token and user are
	 * cleared, with no anonymous login and no broadcast. Any other case, such as a network failure
	 * or another status, keeps the session and returns false.
	 */
	public static boolean handleRefresh(Response<Login> resp, ANError error) {
		if (resp != null && resp.data != null) {
			GamingHubAuthManager.setUser(resp.data.user);
			GamingHubAuthManager.setToken(resp.data.token);

			return true;
		} else if ((resp != null && resp.error != null) ||
				(error != null && error.getErrorCode() == 400)) {
			GamingHubAuthManager.setToken(null);
			GamingHubAuthManager.setUser(null);
		}

		return false;
	}

	public static synchronized void init(ReactContext dataContext) {
		// This is replaced on every call, but the URL and client setup below runs only once.
		reactContext = dataContext;
		init((Context) dataContext);
	}

	/**
	 * Creates a backend session by logging the user in.
	 *
	 * @param id       gigya id
	 * @param token    gigya token
	 * @param expires  signature timestamp
	 * @param callback callback listener
	 */
	public static void login(String id, String token, String expires, ParsedRequestListener<Response<Login>> callback) {
		// getUser(false) and getToken(false) never start an anonymous login. getToken(false) may
		// still block on an expiry refresh.
		User user = GamingHubAuthManager.getUser(false);
		Token anonTokenObj = GamingHubAuthManager.getToken(false);

		postRequest(ACTION_OAUTH_LOGIN)
				.addBodyParameter(POST_PARAM_GRANT_TYPE, GRANT_TYPE_AUTHORITY)
				.addBodyParameter(POST_PARAM_USER_ID, id)
				.addBodyParameter(POST_PARAM_USER_TOKEN, token)
				.addBodyParameter(POST_PARAM_USER_TOKEN_EXPIRES, expires)
				.addBodyParameter(POST_PARAM_ANON_ACCESS_TOKEN, (user != null && user.anonymous && anonTokenObj != null) ? anonTokenObj.accessToken : "")
				.build()
				.getAsParsed(new TypeToken<Response<Login>>() {
				}, callback);
	}

	public static ANRequest.PostRequestBuilder postRequest(String action) {
		return postRequest(action, null);
	}

	public static int responseCount(okhttp3.Response response) {
		// Counts this response plus each prior one in the chain. For example, a first 401 gives 1,
		// and the 401 from its retry gives 2.
		int result = 1;
		while ((response = response.priorResponse()) != null) {
			result++;
		}
		return result;
	}

	public static ANRequest.PostRequestBuilder postRequest(String action, Map<String, String> params) {
		ANRequest.PostRequestBuilder builder = AndroidNetworking.post(getUrl(action));

		if (params != null) {
			builder.addBodyParameter(params);
		}

		return builder;
	}

	/**
	 * Asynchronous. If no token is stored, nothing is sent and the listener is never called.
	 * Session state is updated before the listener runs.
	 */
	public static synchronized void refresh(final ParsedRequestListener<Response<Login>> listener) {
		ANRequest request = constructRefresh();
		if (request != null) {
			request.getAsParsed(new TypeToken<Response<Login>>() {
			}, new ParsedRequestListener<Response<Login>>() {
				@Override
				public void onResponse(Response<Login> response) {
					handleRefresh(response, null);
					if (listener != null)
						listener.onResponse(response);
				}

				@Override
				public void onError(ANError anError) {
					handleRefresh(null, anError);
					if (listener != null)
						listener.onError(anError);
				}
			});
		}
	}

	public static synchronized void init(final Context context) {
		// Only the first call does the setup, so later config changes have no effect.
		if (backend_url != null) return;
		final Map config = GamingHubModule.getConfig(context);

		String env_name = (String) config.get("environment");
		if (env_name == null) {
			env_name = "";
		}

		switch (env_name) {
			case "pre":
				backend_url = API_ENDPOINT_PRE;
				break;
			case "prod":
				backend_url = API_ENDPOINT_PROD;
				break;
			case "integration":
				backend_url = API_ENDPOINT_INT;
				break;
			default: // debug
				backend_url = API_ENDPOINT_DEBUG;
				break;
		}

		Interceptor interceptor = new Interceptor() {
			// add additional header fields
			private void addHeader(final okhttp3.Request.Builder builder, String fieldName, String configKey) {
				String fieldValue = (String) config.get(configKey);
				if (fieldValue != null) {
					builder.addHeader(fieldName, fieldValue);
				}
			}

			@Override
			public okhttp3.Response intercept(Chain chain) throws IOException {
				okhttp3.Request original = chain.request();
				okhttp3.Request.Builder builder = original.newBuilder();
				builder.addHeader("Accept", "application/json");
				builder.addHeader("Accept-Language", context.getString(R.string.gh_lib_game_locale));

				// These headers are added only when the config holds the client_id and app_version
				// keys.
				addHeader(builder, "x-consumer", "client_id");
				addHeader(builder, "x-consumer-version", "app_version");

				// The token is read at send time without refresh or anonymous login, so a request
				// cannot trigger another request from inside the interceptor.
				Token token = GamingHubAuthManager.getToken(false, false);
				if (token != null)
					builder.addHeader(HEADER_AUTH, token.getAuthHeader());

				return chain.proceed(builder.build());
			}
		};

		Authenticator authenticator = new Authenticator() {
			@Nullable
			@Override
			public okhttp3.Request authenticate(@Nullable Route route, @NonNull okhttp3.Response response) {
				if (response.request().header(HEADER_CALL_REFRESH) != null) {
					GamingHubAuthManager.logout(reactContext);
					return null;
				}

				// For example, the first challenge (count 1) and the retry's challenge (count 2)
				// both refresh, and the third challenge (count 3) logs out.
				if (responseCount(response) >= 3) {
					GamingHubAuthManager.logout(reactContext);
					return null;
				}

				doRefresh();

				Token token = GamingHubAuthManager.getToken(false, false);
				// Retrying only when the header changed avoids sending again a token the server
				// just rejected. A null or unchanged token falls through to logout.
				if (token != null && !token.getAuthHeader().equals(response.request().header(HEADER_AUTH)))
					return response.request().newBuilder().header(HEADER_AUTH, token.getAuthHeader()).build();

				GamingHubAuthManager.logout(reactContext);

				return null;
			}
		};

		// AndroidNetworking.initialize makes this client carry every request built in this class.
		OkHttpClient client = new OkHttpClient().newBuilder().authenticator(authenticator).addInterceptor(interceptor).build();
		AndroidNetworking.initialize(context, client);
	}
}
