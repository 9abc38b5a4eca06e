/*
 * Calls the mobile consumer REST service for account flows: login, registration, email validation,
 * password reset, identity-provider login, link and unlink, profile, preferences and settings
 * reads and writes, and the team list. Every URL is the endpoint's service URL plus a path, with
 * {userId} or {identityProvider} replaced. Calls made before a user exists authorize with the
 * session access token alone. Per-user calls send the session token and the user's access token
 * joined by a comma. Replies that identify a user become MPSUser objects built from the returned
 * userId and userToken.
 */
package com.bradara.mps.sdk.service.impl;

import com.bradara.mps.sdk.MPSConsumer;
import com.bradara.mps.sdk.MPSSession;
import com.bradara.mps.sdk.idp.MPSIDPType;
import com.bradara.mps.sdk.idp.MPSIDPUser;
import com.bradara.mps.sdk.model.MPSTeam;
import com.bradara.mps.sdk.model.MPSTeamQuery;
import com.bradara.mps.sdk.model.MPSUser;
import com.bradara.mps.sdk.model.MPSUserBasicProfile;
import com.bradara.mps.sdk.model.MPSUserPreferences;
import com.bradara.mps.sdk.model.MPSUserProfile;
import com.bradara.mps.sdk.model.MPSUserSettings;
import com.bradara.mps.sdk.model.request.MPSIDPUserRegistration;
import com.bradara.mps.sdk.model.request.MPSSendEmailConfirmation;
import com.bradara.mps.sdk.model.request.MPSUserEmailValidation;
import com.bradara.mps.sdk.model.request.MPSUserPasswordReset;
import com.bradara.mps.sdk.model.request.MPSUserRegistration;
import com.bradara.mps.sdk.model.request.MPSUserValidation;
import com.bradara.mps.sdk.model.response.MPSGetTeamsResponse;
import com.bradara.mps.sdk.model.response.MPSResetPasswordResponse;
import com.bradara.mps.sdk.model.response.MPSUserProfileResponse;
import com.bradara.mps.sdk.model.response.MPSUserValidationResponse;
import com.bradara.mps.sdk.rest.ApiRequestFactory;
import com.bradara.mps.sdk.service.MPSConsumerService;

import java.util.List;

/**
 * Consumer service
 * 
 */
public class MPSConsumerServiceImpl implements MPSConsumerService {

	/**
	 * User id placeholder
	 */
	private static final String USER_ID = "{userId}";

	/**
	 * Identity provider placeholder
	 */
	private static final String IDENTITY_PROVIDER = "{identityProvider}";

	/**
	 * Separator string
	 */
	private static final String TOKEN_SEP = ",";

	/**
	 * Application session object
	 */
	private MPSSession session;

	/**
	 * Consumer object
	 */
	private MPSConsumer consumer;

	/**
	 * Api Request factory
	 */
	private ApiRequestFactory apiRequestFactory;

	/**
	 * Creates consumer service object
	 * 
	 * @param consumer
	 *            consumer object
	 * @param session
	 *            session object
	 * @param apiRequestFactory
	 *            api request factory object
	 */
	public MPSConsumerServiceImpl(MPSConsumer consumer, MPSSession session,
			ApiRequestFactory apiRequestFactory) {
		// The session is stored, not its token, so each call reads session.getAccessToken() at
		// request time.
		this.apiRequestFactory = apiRequestFactory;
		this.consumer = consumer;
		this.session = session;
	}

	@Override
	public MPSUser loginUser(String email, String password) {
		// Email and password are posted as MPSUserValidation. The returned MPSUser pairs the
		// caller's email with the id and token from the reply.
		MPSUserValidationResponse validationResponse = apiRequestFactory
				.POST(buildApiUrl("/MobileConsumerService.svc/users/tokens"))
				.authorize(session.getAccessToken())
				.bodyObject(new MPSUserValidation(email, password))
				.responseJSON(MPSUserValidationResponse.class);
		return new MPSUser(email, validationResponse.getUserId(),
				validationResponse.getUserToken());
	}

	@Override
	public void registerUser(MPSUserBasicProfile userData, String password) {
		// Only success is checked; the reply body is ignored.
		apiRequestFactory.POST(buildApiUrl("/MobileConsumerService.svc/users"))
				.authorize(session.getAccessToken())
				.bodyObject(new MPSUserRegistration(userData, password))
				.response();
	}

	@Override
	public MPSUser validateEmail(String email, String code) {
		// Exchanges an email and its confirmation code for a logged-in user, built the same way as
		// in loginUser.
		MPSUserValidationResponse validationResponse = apiRequestFactory
				.POST(buildApiUrl("/MobileConsumerService.svc/users/validations"))
				.authorize(session.getAccessToken())
				.bodyObject(new MPSUserEmailValidation(email, code))
				.responseJSON(MPSUserValidationResponse.class);
		return new MPSUser(email, validationResponse.getUserId(),
				validationResponse.getUserToken());
	}

	@Override
	public void resendEmail(String email, String lang) {
		apiRequestFactory
				.POST(buildApiUrl("/MobileConsumerService.svc/users/confirmations"))
				.authorize(session.getAccessToken())
				.bodyObject(new MPSSendEmailConfirmation(email, lang))
				.response();

	}

	/**
	 * Updates user data
	 * 
	 * @param user
	 *            user object
	 * @param url
	 *            url string
	 * @param data
	 *            new data
	 */
	private <T> void updateUserData(MPSUser user, String url, T data) {
		// The Authorization value joins both tokens, e.g. session token "S" and user token "U"
		// give "S,U". The user must already carry an access token, and the userId is substituted
		// into the path before the base URL is prefixed.
		apiRequestFactory.POST(buildApiUrl(url.replace(USER_ID, user.getUserId())))
				.bodyObject(data)
				.authorize(session.getAccessToken() + TOKEN_SEP
						+ user.getAccessToken().getAccessToken())
				.response();
	}

	/**
	 * Gets user data
	 * 
	 * @param user
	 *            user object
	 * @param url
	 *            url string
	 * @param result
	 *            result class
	 * @return
	 */
	private <T> T getUserData(MPSUser user, String url, Class<T> result) {
		// Same URL and header rules as updateUserData, but sent as a GET with the JSON reply
		// parsed into the requested class.
		return apiRequestFactory
				.GET(buildApiUrl(url.replace(USER_ID, user.getUserId())))
				.authorize(session.getAccessToken() + TOKEN_SEP
						+ user.getAccessToken().getAccessToken())
				.responseJSON(result);
	}

	@Override
	public MPSUserProfile getUserProfile(MPSUser user) {
		// The profile travels as a fields list inside MPSUserProfileResponse. Reading converts it
		// with fromFields, and updateUserProfile wraps asFields in the same response type at the
		// same URL.
		return MPSUserProfile.fromFields(getUserData(user,
				"/MobileConsumerService.svc/users/{userId}", MPSUserProfileResponse.class)
				.getFields());
	}

	@Override
	public void updateUserProfile(MPSUser user, MPSUserProfile data) {
		updateUserData(user, "/MobileConsumerService.svc/users/{userId}",
				new MPSUserProfileResponse(data.asFields()));

	}

	@Override
	public MPSUserPreferences getUserPreferences(MPSUser user) {
		// Preferences and settings use their model classes directly as both the reply type and the
		// update body.
		return getUserData(user, "/MobileConsumerService.svc/users/{userId}/preferences",
				MPSUserPreferences.class);
	}

	@Override
	public void updateUserPreferences(MPSUser user, MPSUserPreferences data) {
		updateUserData(user, "/MobileConsumerService.svc/users/{userId}/preferences", data);

	}

	@Override
	public List<MPSTeam> getTeams(MPSTeamQuery params) {
		// toURLString returns "?" followed by the encoded parameters, so it is appended after the
		// path. Only the session token is sent, since no user is involved.
		return apiRequestFactory
				.GET(buildApiUrl("/MobileConsumerService.svc/teams")
						+ params.toURLString())
				.authorize(session.getAccessToken())
				.responseJSON(MPSGetTeamsResponse.class).getTeams();
	}

	@Override
	public MPSUserSettings getUserSettings(MPSUser user) {
		return getUserData(user, "/MobileConsumerService.svc/users/{userId}/settings",
				MPSUserSettings.class);
	}

	@Override
	public void updateUserSettings(MPSUser user, MPSUserSettings userSettings) {
		updateUserData(user, "/MobileConsumerService.svc/users/{userId}/settings", userSettings);
	}

	@Override
	public void requestNewPassword(String email, String lang) {
		// Reuses the MPSSendEmailConfirmation body (email and language) at the password request
		// path.
		apiRequestFactory
				.POST(buildApiUrl("/MobileConsumerService.svc/users/passwords/requests"))
				.authorize(session.getAccessToken())
				.bodyObject(new MPSSendEmailConfirmation(email, lang))
				.response();
	}

	@Override
	public MPSUser resetPassword(String email, String code) {
		// The id and token sit one level down, under getResetPasswordResult(). The email is set to
		// an empty string rather than the email argument.
		MPSResetPasswordResponse resetPasswordResponse = apiRequestFactory
				.POST(buildApiUrl("/MobileConsumerService.svc/users/passwords/resets"))
				.authorize(session.getAccessToken())
				.bodyObject(new MPSUserPasswordReset(email, code))
				.responseJSON(MPSResetPasswordResponse.class);
		return new MPSUser("", resetPasswordResponse.getResetPasswordResult()
				.getUserId(), resetPasswordResponse.getResetPasswordResult()
				.getUserToken());
	}

	@Override
	public MPSUser loginIDPUser(MPSIDPUser validationData) {
		// The identity-provider data is posted as is, and its email becomes the MPSUser's email.
		MPSUserValidationResponse response = apiRequestFactory
				.POST(buildApiUrl("/MobileConsumerService.svc/users/id-providers/tokens"))
				.authorize(session.getAccessToken()).bodyObject(validationData)
				.responseJSON(MPSUserValidationResponse.class);

		return new MPSUser(validationData.getEmail(), response.getUserId(),
				response.getUserToken());
	}

	@Override
	public MPSUser registerIDPUser(MPSIDPUser validationData,
			MPSUserBasicProfile profile) {

		// This overwrites the email on the caller's profile object, so the profile always carries
		// the identity provider's email when it is sent.
		profile.setEmail(validationData.getEmail());

		MPSUserValidationResponse response = apiRequestFactory
				.POST(buildApiUrl("/MobileConsumerService.svc/users/id-providers"))
				.authorize(session.getAccessToken())
				.bodyObject(new MPSIDPUserRegistration(validationData, profile))
				.responseJSON(MPSUserValidationResponse.class);

		return new MPSUser(validationData.getEmail(), response.getUserId(),
				response.getUserToken());
	}

	@Override
	public void linkIDPAccount(MPSUser user, MPSIDPUser validationData) {
		// The userId is substituted into the path before buildApiUrl adds the base, and both
		// tokens are sent as for other per-user calls.
		apiRequestFactory
				.POST(buildApiUrl("/MobileConsumerService.svc/users/id-providers/{userId}"
						.replace(USER_ID, user.getUserId())))
				.authorize(session.getAccessToken() + TOKEN_SEP
						+ user.getAccessToken().getAccessToken())
				.bodyObject(validationData).response();
	}

	@Override
	public void unlinkIDPAccount(MPSUser user, MPSIDPType identityProvider) {
		// The provider goes into the path as its index in decimal, e.g. index 2 gives
		// ".../id-providers/{userId}/2" with the user id also filled in.
		String provider = String.valueOf(identityProvider.getIndex());

		apiRequestFactory
				.DELETE(buildApiUrl("/MobileConsumerService.svc/users/id-providers/{userId}/{identityProvider}"
						.replace(USER_ID, user.getUserId()).replace(
								IDENTITY_PROVIDER, provider)))
				.authorize(session.getAccessToken() + TOKEN_SEP
						+ user.getAccessToken().getAccessToken()).response();
	}

	/**
	 * Builds API url
	 * 
	 * @param postfix
	 *            url postfix
	 * @return
	 */
	private String buildApiUrl(String postfix) {
		// Plain concatenation. Every postfix here starts with "/", so the service URL is expected
		// without a trailing slash.
		return consumer.getEndpoint().getServiceUrl() + postfix;
	}
}
