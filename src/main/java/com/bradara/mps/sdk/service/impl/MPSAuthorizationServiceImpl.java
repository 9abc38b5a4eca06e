/*
 * Runs an authorization-code exchange against the consumer's authorisation endpoint. getAccessCode
 * calls the authorize URL without following redirects and reads either a code or an error from the
 * redirect location. getAuthToken then posts that code, with the client id, secret and redirect
 * URI, as a form body to the token URL. It returns the parsed MPSAccessToken. All client values
 * come from consumer.getAuthorization(), so that object must be filled in before either call.
 */
package com.bradara.mps.sdk.service.impl;

import com.bradara.mps.sdk.MPSConsumer;
import com.bradara.mps.sdk.exception.MPSInvalidSessionException;
import com.bradara.mps.sdk.model.MPSAccessToken;
import com.bradara.mps.sdk.rest.ApiRequestFactory;
import com.bradara.mps.sdk.rest.ContentType;
import com.bradara.mps.sdk.service.MPSAuthorizationService;
import com.bradara.mps.sdk.util.StringUtil;
import com.bradara.mps.sdk.util.URLUtil;

import java.util.LinkedHashMap;

/**
 * UEFA authorization service
 * 
 */
public class MPSAuthorizationServiceImpl implements MPSAuthorizationService {

	/**
	 * client_id request string
	 */
	private static final String CLIENT_ID = "client_id";

	/**
	 * authorization code string
	 */
	private static final String AUTHORIZATION_CODE = "authorization_code";

	/**
	 * grant type string
	 */
	private static final String GRANT_TYPE = "grant_type";

	/**
	 * redirect url
	 */
	private static final String REDIRECT_URI = "redirect_uri";

	/**
	 * client_secret key
	 */
	private static final String CLIENT_SECRET = "client_secret";

	/**
	 * access code key
	 */
	private static final String ACCESS_CODE = "code";

	/**
	 * access code error key
	 */
	private static final String ERROR = "error";

	/**
	 * Consumer object
	 */
	private MPSConsumer consumer;

	/**
	 * Api request factory
	 */
	private ApiRequestFactory apiRequestFactory;

	/**
	 * Creates an authorization service
	 * 
	 * @param consumer
	 *            consumer object
	 * @param apiRequestFactory
	 *            api request factory object
	 */
	public MPSAuthorizationServiceImpl(MPSConsumer consumer,
			ApiRequestFactory apiRequestFactory) {
		this.apiRequestFactory = apiRequestFactory;
		this.consumer = consumer;
	}

	@Override
	public String getAccessCode() {
		// Redirects must stay off; otherwise responseString would follow the Location and return
		// the target page instead of the URL that carries the code.
		String response = apiRequestFactory.GET(buildAccessCodeURL())
				.redirect(false).responseString();

		// The error parameter is checked before the code. For example, a location ending in
		// "?code=abc" has no error and returns "abc", while any non-empty error value throws
		// MPSInvalidSessionException with that text.
		String error = URLUtil.getQueryParam(response, ERROR);
		if (!StringUtil.isEmpty(error)) {
			throw new MPSInvalidSessionException(error);
		}

		return URLUtil.getQueryParam(response, ACCESS_CODE);
	}

	@Override
	public MPSAccessToken getAuthToken(String accessCode) {
		String url = buildAccessTokenURL();
		// LinkedHashMap keeps insertion order, so the form body lists code, client_id,
		// client_secret, grant_type and redirect_uri in that order.
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put(ACCESS_CODE, accessCode);
		params.put(CLIENT_ID, consumer.getAuthorization().getClientId());
		params.put(CLIENT_SECRET, consumer.getAuthorization().getClientSecret());
		params.put(GRANT_TYPE, AUTHORIZATION_CODE);
		params.put(REDIRECT_URI, consumer.getAuthorization().getRedirectUri());

		// The map becomes a URL-encoded query string sent as the POST body with the URL content
		// type, and the JSON reply is parsed into MPSAccessToken.
		MPSAccessToken authResponse = apiRequestFactory.POST(url)
				.body(URLUtil.query(params)).contentType(ContentType.URL)
				.responseJSON(MPSAccessToken.class);

		// A 200 reply that lacks an access token is still treated as a failed session.
		if (authResponse.getAccessToken() == null) {
			throw new MPSInvalidSessionException("Invalid access token");
		}

		return authResponse;
	}

	/**
	 * Builds access code URL
	 * 
	 * @return
	 */
	private String buildAccessCodeURL() {
		// Each placeholder appears once and is swapped for the raw client id, redirect URI and
		// scope via String.replace.
		return (consumer.getEndpoint().getAuthorisationUrl() + "/authorizationservice.svc/authorize?response_type=code&client_id={0}&redirect_uri={1}&scope={2}")
				.replace("{0}",
						consumer.getAuthorization().getClientId())
				.replace("{1}",
						consumer.getAuthorization().getRedirectUri())
				.replace("{2}",
						consumer.getAuthorization().getScope());
	}

	/**
	 * Builds access token URL
	 * 
	 * @return
	 */
	private String buildAccessTokenURL() {
		return consumer.getEndpoint().getAuthorisationUrl()
				+ "/authorizationservice.svc/token";
	}
}
