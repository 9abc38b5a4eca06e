/*
 * Static entry point of an Android SDK: it holds one shared MPSContext and turns each public
 * operation into an asynchronous task whose result or error reaches an MPSResponseCallback.
 * initialize must run first, since most methods reach the context through getContext, which throws
 * until then. Remote operations are wrapped as APICall objects and pass through
 * executeServiceCall, which retries once after an access-forbidden error. Login-style calls store
 * the returned MPSUser in the context's user session, and later profile, preference, settings and
 * link calls read that stored user when their task runs. Identity-provider flows first run the
 * provider login, then chain into the consumer service call from the provider's success callback.
 */
package com.bradara.mps.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.google.gson.reflect.TypeToken;
import com.bradara.mps.sdk.callback.MPSResponseCallback;
import com.bradara.mps.sdk.exception.MPSAccessForbiddenException;
import com.bradara.mps.sdk.exception.MPSRuntimeException;
import com.bradara.mps.sdk.exception.MPSSDKNotInitializedException;
import com.bradara.mps.sdk.idp.MPSIDPManager;
import com.bradara.mps.sdk.idp.MPSIDPType;
import com.bradara.mps.sdk.idp.MPSIDPUser;
import com.bradara.mps.sdk.model.MPSCountry;
import com.bradara.mps.sdk.model.MPSLanguage;
import com.bradara.mps.sdk.model.MPSTeam;
import com.bradara.mps.sdk.model.MPSTeamQuery;
import com.bradara.mps.sdk.model.MPSUser;
import com.bradara.mps.sdk.model.MPSUserBasicProfile;
import com.bradara.mps.sdk.model.MPSUserPreferences;
import com.bradara.mps.sdk.model.MPSUserProfile;
import com.bradara.mps.sdk.model.MPSUserSettings;
import com.bradara.mps.sdk.service.MPSConsumerService;
import com.bradara.mps.sdk.util.JSON;
import com.bradara.mps.sdk.util.StringUtil;
import com.bradara.mps.sdk.util.UIThread;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only static members; all state lives in the shared MPSContext and the error-message cache.
 */
public final class MPSApiClient {

	private static final String COLON = ":";
	/**
	 * Assigned by initialize or setContext and read through getContext; it stays null until
	 * initialize runs.
	 */
	private static MPSContext context;
	/**
	 * Lazily built lookup from API error code to message text, filled from the "code:message"
	 * string array.
	 */
	private static volatile SparseArray<String> errorMessages;

	private MPSApiClient() {
		// not meant to be instantiated
	}

	/**
	 * Calling it again replaces the whole context, including the user session that the stored
	 * current user lives in.
	 */
	public static synchronized void initialize(MPSConsumer consumer, Context appContext) {
		setContext(MPSContext.getDefault(consumer, appContext));
	}

	public static MPSConsumer getConsumer() {
		return getContext().getConsumer();
	}

	public static MPSContext getContext() {
		// Guards almost every public method, so using the SDK before initialize fails with
		// MPSSDKNotInitializedException rather than a null dereference.
		if (context == null) {
			throw new MPSSDKNotInitializedException();
		}
		return context;
	}

	/**
	 * Package-private, so code in the same package can install a prepared context without going
	 * through MPSContext.getDefault.
	 */
	static synchronized void setContext(MPSContext object) {
		context = object;
	}

	public static MPSUser getCurrentUser() {
		return getContext().getUserSession().getCurrentUser();
	}

	/**
	 * Writes go through a method synchronized on the class, while reads through getCurrentUser are
	 * not synchronized.
	 */
	public static void setCurrentUser(MPSUser user) {
		setCurrentUserInternal(user);
	}

	private static synchronized void setCurrentUserInternal(MPSUser user) {
		getContext().getUserSession().setCurrentUser(user);
	}

	public static MPSIDPUser getCurrentIDPUser() {
		return getContext().getUserSession().getCurrentIDPUser();
	}

	public static void setCurrentIDPUser(MPSIDPUser user) {
		setCurrentIDPUserInternal(user);
	}

	private static synchronized void setCurrentIDPUserInternal(MPSIDPUser user) {
		getContext().getUserSession().setCurrentIDPUser(user);
	}

	/**
	 * A helper method that resolves a string resource containing SDK error messages, by the provided <b>stringId</b>
	 * 
	 * @param stringId
	 *            the id of the string resource
	 * 
	 * @return the previously identified string based on <b>stringId</b>, or null if the SDK is not initialized
	 */
	public static String getSDKErrorMessage(final int stringId) {
		// Reads the field directly instead of calling getContext, so an uninitialized SDK gives
		// null here instead of an exception.
		return (context != null ? context.getAppContext().getString(stringId) : null);
	}

	/**
	 * A helper method that resolves an API error message by the provided <b>errorCode</b>, using the
	 * "code:message" entries of the api errors string array
	 * 
	 * @param errorCode
	 *            the api error code
	 * 
	 * @return the previously identified string based on <b>errorCode</b>
	 */
	public static String getApiErrorMessage(final int errorCode) {
		String result = null;

		// The lookup is built on first use and kept afterwards. Later calls never reread
		// the string array.
		SparseArray<String> messages = errorMessages;
		if (messages == null) {
			messages = new SparseArray<String>();
			// populate sparse array
			String[] errors = getContext().getAppContext().getResources().getStringArray(R.array.mps_sdk_array_api_errors);
			for (String error : errors) {
				// For the entry "401:Unauthorized" this gives ["401", "Unauthorized"], stored
				// under key 401; parts[1] keeps only the text up to any second colon.
				String[] parts = error.split(COLON);
				// Entries with no colon are skipped.
				if (parts.length > 1) {
					messages.append(StringUtil.parseInt(parts[0]), parts[1]);
				}
			}
			errorMessages = messages;
		}

		// A code that has no entry returns null.
		result = messages.get(errorCode);

		return result;
	}

	/**
	 * All remote operations share this path, so the retry and the executor choice apply to each of
	 * them alike.
	 */
	private static <T> void executeServiceCall(final APICall<T> serviceCall, final MPSResponseCallback<T> callback) {
		Callable<T> callableTask = new Callable<T>() {
			@Override
			public T call() {
				T result = null;
				try {
					// The consumer service is fetched when the task runs, not when the call is
					// queued.
					result = serviceCall.call(getContext().getConsumerService());
				} catch (MPSAccessForbiddenException ex) {
					// try and refresh authentication session
					getContext().getSession().invalidate();
					// and retry call
					result = serviceCall.call(getContext().getConsumerService());
				}
				return result;
			}
		};
		// The task and callback go to UIThread.executeAsyncTask together with the context's task
		// executor; the caller returns at once.
		UIThread.executeAsyncTask(getContext().getTaskExecutor(), callableTask, callback);
	}

	public static void login(final String email, final String password, final MPSResponseCallback<MPSUser> callback) {
		executeServiceCall(new APICall<MPSUser>() {

			@Override
			public MPSUser call(final MPSConsumerService service) {
				MPSUser result = service.loginUser(email, password);
				// The current user is stored before the callback receives the result, so code in
				// onResponse can already read getCurrentUser.
				setCurrentUserInternal(result);
				return result;
			}

		}, callback);
	}

	public static void logout() {
		// first perform logout of MPS consumer
		getContext().getUserSession().reset();
		// next, perform logout of IDPs
		MPSIDPManager idpManager = getContext().getIDPManager();
		for (MPSIDPType type : MPSIDPType.values()) {
			// Only providers that were already instantiated are logged out; the check avoids
			// creating a provider just to log it out.
			if (idpManager.isIDPInstantiated(type)) {
				idpManager.getIDPInstance(type).performLogout();
			}
		}
	}

	public static void loginWithIDPAccount(final Activity activity, final MPSIDPType idpType,
			final MPSResponseCallback<MPSUser> callback) {
		// Two phases: the provider login runs with the given Activity, and only its success starts
		// the consumer-service login.
		getContext().getIDPManager().getIDPInstance(idpType).performLogin(activity, new MPSResponseCallback<MPSIDPUser>() {
			@Override
			public void onResponse(final MPSIDPUser idpUser) {
				// The provider user is stored before the service call; only the provider-failure
				// path below clears it again.
				setCurrentIDPUserInternal(idpUser);
				// proceed with MPS login
				executeServiceCall(new APICall<MPSUser>() {
					@Override
					public MPSUser call(final MPSConsumerService service) {
						MPSUser result = service.loginIDPUser(idpUser);
						setCurrentUserInternal(result);
						return result;
					}
				}, callback);
			}

			@Override
			public void onError(final MPSRuntimeException ex) {
				callback.onError(ex);
				// The callback is told of the error first, and only then is the stored provider
				// user cleared.
				setCurrentIDPUserInternal(null);
			}
		});
	}

	/**
	 * Each instantiated provider receives every activity result, whatever the request code.
	 */
	public static void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		MPSIDPManager idpManager = MPSApiClient.getContext().getIDPManager();
		for (MPSIDPType type : MPSIDPType.values()) {
			if (idpManager.isIDPInstantiated(type)) {
				idpManager.getIDPInstance(type).onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	public static void registerUser(final MPSUserBasicProfile userProfile, final String callbackUri,
			final MPSResponseCallback<Void> callback) {
		// Registration by email does not set a current user; the callback receives null on
		// success.
		executeServiceCall(new APICall<Void>() {

			@Override
			public Void call(final MPSConsumerService service) {
				service.registerUser(userProfile, callbackUri);
				return null;
			}
		}, callback);
	}

	public static void registerWithIDPAccount(final Activity activity, final MPSIDPType idpType,
			final MPSUserBasicProfile userProfile, final MPSResponseCallback<MPSUser> callback) {
		// Unlike loginWithIDPAccount, the failure path stores nothing, because the provider user
		// is only stored by the overload called on success.
		getContext().getIDPManager().getIDPInstance(idpType).performLogin(activity, new MPSResponseCallback<MPSIDPUser>() {
			@Override
			public void onResponse(final MPSIDPUser idpUser) {
				registerWithIDPAccount(idpUser, userProfile, callback);
			}

			@Override
			public void onError(final MPSRuntimeException ex) {
				// propagate error to callback
				callback.onError(ex);
			}
		});
	}

	public static void registerWithIDPAccount(final MPSIDPUser idpUser, final MPSUserBasicProfile userProfile,
			final MPSResponseCallback<MPSUser> callback) {
		// The provider user is stored before the service call and stays set even if the
		// registration call fails.
		setCurrentIDPUserInternal(idpUser);
		executeServiceCall(new APICall<MPSUser>() {

			@Override
			public MPSUser call(final MPSConsumerService service) {
				MPSUser result = service.registerIDPUser(idpUser, userProfile);
				setCurrentUserInternal(result);
				return result;
			}
		}, callback);
	}

	public static void validateEmail(final String email, final String resetCode, final MPSResponseCallback<MPSUser> callback) {
		executeServiceCall(new APICall<MPSUser>() {

			@Override
			public MPSUser call(final MPSConsumerService service) {
				MPSUser result = service.validateEmail(email, resetCode);
				// A successful validation logs the user in by storing the returned user.
				setCurrentUserInternal(result);
				return result;
			}
		}, callback);
	}

	public static void resendEmail(final String email, final String callbackUri, final MPSResponseCallback<Void> callback) {
		executeServiceCall(new APICall<Void>() {

			@Override
			public Void call(final MPSConsumerService service) {
				service.resendEmail(email, callbackUri);
				return null;
			}
		}, callback);
	}

	/**
	 * Retrieve extended profile information about the currently logged in user.
	 * 
	 * @param callback
	 *            receives the query result
	 */
	public static void getUserProfile(final MPSResponseCallback<MPSUserProfile> callback) {
		executeServiceCall(new APICall<MPSUserProfile>() {
			@Override
			public MPSUserProfile call(final MPSConsumerService service) {
				// getCurrentUser is read when the task runs, so the user stored at that moment is
				// the one queried.
				return service.getUserProfile(getCurrentUser());
			}
		}, callback);
	}

	/**
	 * Update user profile details of the currently logged in user
	 * 
	 * @param userDetails
	 *            the user details to be updated
	 */
	public static void updateUserProfile(final MPSUserProfile userDetails, final MPSResponseCallback<Void> callback) {
		executeServiceCall(new APICall<Void>() {

			@Override
			public Void call(final MPSConsumerService service) {
				// The update is sent for whichever user is current when the task runs.
				service.updateUserProfile(getCurrentUser(), userDetails);
				return null;
			}
		}, callback);
	}

	/**
	 * Retrieve user preferences about the currently logged in user.
	 * 
	 * @param callback
	 *            receives the query result
	 */
	public static void getUserPreferences(final MPSResponseCallback<MPSUserPreferences> callback) {
		executeServiceCall(new APICall<MPSUserPreferences>() {
			@Override
			public MPSUserPreferences call(final MPSConsumerService service) {
				// Like getUserProfile, this depends on a user having been stored by a login-style
				// call.
				return service.getUserPreferences(getCurrentUser());
			}
		}, callback);
	}

	/**
	 * Update user preferences details of the currently logged in user
	 * 
	 * @param userPreferences
	 *            the user preferences to be updated
	 */
	public static void updateUserPreferences(final MPSUserPreferences userPreferences, final MPSResponseCallback<Void> callback) {
		executeServiceCall(new APICall<Void>() {

			@Override
			public Void call(final MPSConsumerService service) {
				// Returns null on success, because the service call's own result is not passed on.
				service.updateUserPreferences(getCurrentUser(), userPreferences);
				return null;
			}
		}, callback);
	}

	/**
	 * Retrieve user account information about the currently logged in user.
	 * 
	 * @param callback
	 *            receives the query result
	 */
	public static void getUserAccountSettings(final MPSResponseCallback<MPSUserSettings> callback) {
		executeServiceCall(new APICall<MPSUserSettings>() {
			@Override
			public MPSUserSettings call(final MPSConsumerService service) {
				return service.getUserSettings(getCurrentUser());
			}
		}, callback);
	}

	/**
	 * Update user account details of the currently logged in user
	 * 
	 * @param userAccountInfo
	 *            the user account details to be updated
	 */
	public static void updateUserAccountSettings(final MPSUserSettings userAccountInfo, final MPSResponseCallback<Void> callback) {
		executeServiceCall(new APICall<Void>() {

			@Override
			public Void call(final MPSConsumerService service) {
				// The local email is changed only after updateUserSettings returns without an
				// exception.
				service.updateUserSettings(getCurrentUser(), userAccountInfo);
				getCurrentUser().setEmail(userAccountInfo.getEmail());
				return null;
			}
		}, callback);
	}

	public static void requestNewPassword(final String email, final String callbackUri, final MPSResponseCallback<Void> callback) {
		executeServiceCall(new APICall<Void>() {

			@Override
			public Void call(final MPSConsumerService service) {
				// No current user is needed; the request is identified by email only.
				service.requestNewPassword(email, callbackUri);
				return null;
			}
		}, callback);
	}

	public static void resetPassword(final String resetCode, final String password, final MPSResponseCallback<MPSUser> callback) {
		executeServiceCall(new APICall<MPSUser>() {

			@Override
			public MPSUser call(final MPSConsumerService service) {
				MPSUser result = service.resetPassword(resetCode, password);
				// A successful reset also logs the user in by storing the returned user.
				setCurrentUserInternal(result);
				return result;
			}
		}, callback);
	}
	
	/**
	 * Get a list of Teams based on a {@link MPSTeamQuery}.
	 * 
	 * @param query
	 *            - the query object containing the search parameters.
	 * @param callback
	 *            - receives the list of teams matching the provided search parameters.
	 */
	public static void getTeams(final MPSTeamQuery query, final MPSResponseCallback<List<MPSTeam>> callback) {
		executeServiceCall(new APICall<List<MPSTeam>>() {

			@Override
			public List<MPSTeam> call(final MPSConsumerService service) {
				// The query goes to the service unchanged, and the returned list is passed
				// straight to the callback.
				return service.getTeams(query);
			}
		}, callback);
	}
	
	public static void getCountries(final MPSResponseCallback<List<MPSCountry>> callback) {
		// Reads bundled data with no service call, so it bypasses executeServiceCall and its retry
		// but uses the same executor.
		Callable<List<MPSCountry>> callableTask = new Callable<List<MPSCountry>>() {
			@Override
			public List<MPSCountry> call() {
				InputStream inputStream = getContext().getAppContext().getResources().openRawResource(R.raw.countries);

				// The anonymous TypeToken subclass keeps the generic List element type for Gson,
				// which a plain class literal would lose.
				TypeToken<List<MPSCountry>> token = new TypeToken<List<MPSCountry>>() {
				};
				// The cast is unchecked; the result type depends on what JSON.loadJson builds for
				// the given type.
				return (List<MPSCountry>) JSON.loadJson(inputStream, token.getType());
			}
		};
		UIThread.executeAsyncTask(getContext().getTaskExecutor(), callableTask, callback);
	}
	
	public static void getPreferredLanguages(final MPSResponseCallback<List<MPSLanguage>> callback) {
		Callable<List<MPSLanguage>> callableTask = new Callable<List<MPSLanguage>>() {
			@Override
			public List<MPSLanguage> call() {
				// Same loading path as getCountries, but from the languages resource.
				InputStream inputStream = getContext().getAppContext().getResources().openRawResource(R.raw.languages);

				TypeToken<List<MPSLanguage>> token = new TypeToken<List<MPSLanguage>>() {
				};
				return (List<MPSLanguage>) JSON.loadJson(inputStream, token.getType());
			}
		};
		UIThread.executeAsyncTask(getContext().getTaskExecutor(), callableTask, callback);
	}	
	
	public static void linkIDPAccount(final Activity activity, final MPSIDPType idpType, final MPSResponseCallback<MPSIDPUser> callback) {
		// The provider login runs first; the provider user is passed on to the link call but is
		// not stored as the current provider user.
		getContext().getIDPManager().getIDPInstance(idpType).performLogin(activity, new MPSResponseCallback<MPSIDPUser>() {
			@Override
			public void onResponse(final MPSIDPUser response) {
				executeServiceCall(new APICall<MPSIDPUser>() {

					@Override
					public MPSIDPUser call(final MPSConsumerService service) {
						service.linkIDPAccount(getCurrentUser(), response);
						// The callback receives the provider user from the provider login, not
						// anything returned by the service.
						return response;
					}
				}, callback);
			}

			@Override
			public void onError(final MPSRuntimeException ex) {
				// propagate error to callback
				callback.onError(ex);
			}
		});
	}	
		
	public static void linkIDPAccount(final MPSIDPUser idpUser, final MPSResponseCallback<Void> callback) {
		// Links an already obtained provider user without running the provider login.
		executeServiceCall(new APICall<Void>() {

			@Override
			public Void call(final MPSConsumerService service) {
				service.linkIDPAccount(getCurrentUser(), idpUser);
				return null;
			}
		}, callback);
	}
	
	public static void unlinkIDPAccount(final MPSIDPType idpType, final MPSResponseCallback<Void> callback) {
		executeServiceCall(new APICall<Void>() {

			@Override
			public Void call(final MPSConsumerService service) {
				// Only the provider type is sent, so no provider login is required to unlink.
				service.unlinkIDPAccount(getCurrentUser(), idpType);
				return null;
			}
		}, callback);
	}	

	/**
	 * One remote operation bound to its arguments; executeServiceCall may invoke it twice, so a
	 * body runs again in full on the retry.
	 */
	private interface APICall<T> {
		T call(MPSConsumerService service);
	}
}
