/*
 * Holds the current user and token in static fields, backed by Gson JSON in a private
 * SharedPreferences file, and drives login, refresh and logout through GamingHubBackend. The
 * getters load lazily from preferences and can start an anonymous session when nothing is stored;
 * getToken can also refresh an expired token synchronously. init must run before any getter or
 * setter, because sp is used without a null check. Auth changes reach the host through a local
 * broadcast "intent_gh_action" whose "gh_action" extra names the event.
 */
package com.bradara.gaminghubrncorelibrary.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.facebook.react.bridge.ReactContext;
import com.google.gson.Gson;
import com.bradara.gaminghubrncorelibrary.GamingHubModule;
import com.bradara.gaminghubrncorelibrary.api.GamingHubBackend;
import com.bradara.gaminghubrncorelibrary.api.responses.Login;
import com.bradara.gaminghubrncorelibrary.api.responses.Response;
import com.bradara.gaminghubrncorelibrary.model.Token;
import com.bradara.gaminghubrncorelibrary.model.User;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class GamingHubAuthManager {

	public static final String SHARED_PREFS_FILENAME = "gh_lib_file1";
	public static final String SHARED_PREFS_TOKEN = "shared_prefs_auth_token";
	public static final String SHARED_PREFS_USER = "shared_prefs_auth_user";

	public static User user;
	public static Token token;
	public static SharedPreferences sp;

	/**
	 * On success, stores user and token, notifies the module, broadcasts auth_changed and reports
	 * true. On null data or a network error, broadcasts auth_error and then logs out, which adds
	 * an auth_changed broadcast and a new anonymous session, and reports false.
	 */
	public static void continueAuthorization(final ReactContext context, String id, String token, String expires,
											  final AuthListener listener) {
		// Nothing happens, and the listener is never called, when any credential is null.
		if (id != null && token != null && expires != null) {
			GamingHubBackend.login(id, token, expires, new ParsedRequestListener<Response<Login>>() {
				@Override
				public void onResponse(Response<Login> response) {
					if (response != null && response.data != null) {
						setUser(response.data.user);
						setToken(response.data.token);
						GamingHubModule.notifyLogin(context);
						notifyHost(context, "gh_action_auth_changed");

						if (listener != null)
							listener.onAuth(true);
					} else {
						notifyHost(context, "gh_action_auth_error");
						logout(context);

						if (listener != null)
							listener.onAuth(false);
					}
				}

				@Override
				public void onError(ANError anError) {
					notifyHost(context, "gh_action_auth_error");
					logout(context);

					if (listener != null)
						listener.onAuth(false);
				}
			});
		}
	}

	public static Token getToken() {
		return getToken(true);
	}

	public static Token getToken(boolean canBeAnon) {
		return getToken(canBeAnon, true);
	}

	/**
	 * getToken() passes true for both flags, and getToken(flag) passes true for checkExpired. The
	 * token counts as expired once the current time is past expirationTime; the refresh then
	 * blocks, and the returned field is the refreshed token, the old one, or null if the refresh
	 * cleared the session.
	 */
	public static Token getToken(boolean canBeAnon, boolean checkExpired) {
		if (token == null) {
			String tokenStr = sp.getString(SHARED_PREFS_TOKEN, null);
			if (tokenStr != null) {
				token = new Gson().fromJson(tokenStr, Token.class);
			}

			// anonymous() stores its result through setToken, so the field checked below already
			// holds any new token.
			if (token == null && canBeAnon)
				GamingHubBackend.anonymous();
		}

		if (checkExpired && token != null && new Date().after(new Date(token.expirationTime))) {
			performTokenRefresh();
		}

		return token;
	}

	public static User getUser() {
		return getUser(true);
	}

	/**
	 * Unlike getToken, this never checks expiry.
	 */
	public static User getUser(boolean canBeAnon) {
		if (user == null) {
			String userStr = sp.getString(SHARED_PREFS_USER, null);
			if (userStr != null) {
				user = new Gson().fromJson(userStr, User.class);
			}

			if (user == null && canBeAnon)
				GamingHubBackend.anonymous();
		}

		return user;
	}

	public static boolean isLoggedIn() {
		// Each getUser() call allows an anonymous login, so checking the login state can itself
		// start an anonymous session.
		return getUser() != null && !getUser().anonymous;
	}

	public static void authorize(final ReactContext context, final String id, final String token, final String expires,
								 final AuthListener listener) {
		final User user = getUser(false);

		// For the same account, the session is refreshed first. continueAuthorization then runs
		// whatever the refresh returned.
		if (user != null && user.refId != null && user.refId.equals(id)) {
			GamingHubBackend.refresh(new ParsedRequestListener<Response<Login>>() {
				@Override
				public void onResponse(Response<Login> response) {
					continueAuthorization(context, id, token, expires, listener);
				}

				@Override
				public void onError(ANError anError) {
					continueAuthorization(context, id, token, expires, listener);
				}
			});
		} else {
			continueAuthorization(context, id, token, expires, listener);
		}
	}

	public static void logout(final ReactContext context) {
		// Clearing first and then calling anonymous() stores a fresh anonymous session before
		// observers are told. anonymous() blocks until its request finishes.
		setToken(null);
		setUser(null);
		GamingHubBackend.anonymous();
		GamingHubModule.notifyLogout(context);
		notifyHost(context, "gh_action_auth_changed");
	}

	public static void setUser(User user) {
		GamingHubAuthManager.user = user;

		if (GamingHubAuthManager.user != null) {
			String userStr = new Gson().toJson(GamingHubAuthManager.user);

			sp.edit().putString(SHARED_PREFS_USER, userStr).apply();
		} else {
			sp.edit().remove(SHARED_PREFS_USER).apply();
		}
	}

	public static void setToken(Token token) {
		if (token != null) {
			// For example, an expiresIn of "7200" gives (7200 - 3600) * 1000 = 3,600,000 ms, so
			// the token counts as expired one hour from now. Values below 3600 are already past
			// and trigger a refresh on the next checked getToken. A non-numeric value throws
			// NumberFormatException.
			long expiresIn = (Long.parseLong(token.expiresIn) - 3600 /* 1 hour buffer */) * 1000; // convert seconds to milliseconds
			token.expirationTime = new Date().getTime() + expiresIn;

			String tokenStr = new Gson().toJson(token);
			sp.edit().putString(SHARED_PREFS_TOKEN, tokenStr).apply();
		} else {
			sp.edit().remove(SHARED_PREFS_TOKEN).apply();
		}

		// The field is assigned only after the preferences are written, and the token object
		// passed in now carries the computed expirationTime.
		GamingHubAuthManager.token = token;
	}

	public static synchronized void init(Context context) {
		// Only the first call opens the preferences; later calls keep the same instance.
		if (sp == null) {
			sp = context.getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
		}
	}

	@WorkerThread
	public static boolean performTokenRefresh() {
		ExecutorService executor = Executors.newFixedThreadPool(1);

		Callable<Boolean> callable = new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return GamingHubBackend.doRefresh();
			}
		};

		boolean result = false;
		Future<Boolean> future = executor.submit(callable);
		try {
			result = future.get();
		} catch (ExecutionException | InterruptedException e) {
			return false;
		} finally {
			executor.shutdown();
		}

		return result;
	}

	public static void notifyHost(final ReactContext context, final String action) {
		// Any receiver registered with LocalBroadcastManager for this action reads the event name
		// from the "gh_action" extra.
		Intent intent = new Intent("intent_gh_action");
		intent.putExtra("gh_action", action);

		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	public interface AuthListener {
		// success: whether user is logged in or not
		void onAuth(boolean success);
	}
}
