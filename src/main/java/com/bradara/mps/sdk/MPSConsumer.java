package com.bradara.mps.sdk;

import com.bradara.mps.sdk.model.MPSAccessToken;
import com.bradara.mps.sdk.util.StringUtil;

import java.io.Serializable;

/**
 * Configuration of one consumer application: authorization values and endpoint URLs. Serializing
 * it also serializes the nested objects, including the access token.
 */
public class MPSConsumer implements Serializable {

	private MPSAuthorization authorization;
	private MPSEndpoint endpoint;

	// instances are created through the Builder
	private MPSConsumer() {
		authorization = new MPSAuthorization();
		endpoint = new MPSEndpoint();
	}

	// member accessors
	public MPSAuthorization getAuthorization() {
		return authorization;
	}

	public MPSEndpoint getEndpoint() {
		return endpoint;
	}
	
	/**
	 * Both URLs are overwritten, including values set earlier through the endpoint setters.
	 */
	public void setEnvironment(MPSApi.Environment environment) {
		endpoint.serviceUrl = environment.getServiceEndpoint();
		endpoint.authorisationUrl = environment.getAuthEndpoint();
	}
	/**
	 * Nested class that concentrates all authorization related parameters, contained by an object of the enclosing class
	 * 
	 */
	public static class MPSAuthorization implements Serializable {

		private String clientId;
		private String redirectUri;
		/**
		 * This is the default scope. addScope appends to it and never replaces it.
		 */
		private String scope = "consumer.services.bradara.com/users/read,consumer.services.bradara.com/activity/read,consumer.services.bradara.com/activity/write,consumer.services.bradara.com/application/read,consumer.services.bradara.com/application/write";
		private String clientSecret;
		private MPSAccessToken accessToken;

		// member accessors
		public String getClientId() {
			return clientId;
		}

		public void setClientId(String clientId) {
			this.clientId = clientId;
		}

		public String getRedirectUri() {
			return redirectUri;
		}

		public void setRedirectUri(String redirectUri) {
			this.redirectUri = redirectUri;
		}

		public String getScope() {
			return scope;
		}

		public void setScope(String scope) {
			this.scope = scope;
		}

		public String getClientSecret() {
			return clientSecret;
		}

		public void setClientSecret(String clientSecret) {
			this.clientSecret = clientSecret;
		}

		public MPSAccessToken getAccessToken() {
			return accessToken;
		}

		public void setAccessToken(MPSAccessToken accessToken) {
			this.accessToken = accessToken;
		}
	}

	/**
	 * Nested class that holds various endpoint URLs, contained by an object of the enclosing class
	 * 
	 */
	public static class MPSEndpoint implements Serializable {

		/**
		 * These defaults hold until setEnvironment or the setters replace them.
		 */
		private String serviceUrl = "https://services.consumer-api.example";
		private String authorisationUrl = "https://auth.consumer-api.example";

		public String getServiceUrl() {
			return serviceUrl;
		}

		public void setServiceUrl(String serviceUrl) {
			this.serviceUrl = serviceUrl;
		}

		public String getAuthorisationUrl() {
			return authorisationUrl;
		}

		public void setAuthorisationUrl(String authorisationUrl) {
			this.authorisationUrl = authorisationUrl;
		}
	}

	/**
	 * Builder type for the MPSConsumer class. Use it to build new instances of this class
	 * 
	 */
	public static class Builder {

		private static final String SEPARATOR = ",";
		/**
		 * build returns this same instance every time. Builder calls made after build still change
		 * a consumer that was already returned.
		 */
		private MPSConsumer result;

		public Builder() {
			result = new MPSConsumer();
		}

		/**
		 * Sets the client id to be used by this object
		 * 
		 * @param value
		 *            the client id as String
		 * @return this builder instance
		 */
		public Builder clientId(final String value) {
			result.authorization.clientId = value;
			return this;
		}

		/**
		 * Appends the given scope to the scope associated with this object
		 * 
		 * @param scope
		 *            the scope to be used by the consumer application
		 * @return this builder instance
		 */
		public Builder addScope(final String scope) {
			// Each call appends to the current scope with a comma separator. Adding the same
			// scope twice includes it twice.
			result.authorization.scope = StringUtil.addSeparator(result.authorization.scope, SEPARATOR) + scope;
			return this;
		}

		/**
		 * Sets the client secret to be used by this object
		 * 
		 * @param value
		 *            the client secret as String
		 * @return this builder instance
		 */
		public Builder clientSecret(final String value) {
			result.authorization.clientSecret = value;
			return this;
		}

		/**
		 * Sets the access token to be used by this object
		 * 
		 * @param token
		 *            the access token
		 * @return this builder instance
		 */
		public Builder accessToken(final MPSAccessToken token) {
			result.authorization.accessToken = token;
			return this;
		}

		/**
		 * Sets the redirect URI to be used by this object
		 * 
		 * @param value
		 *            the redirect URI as String
		 * @return this builder instance
		 */
		public Builder redirectUri(final String value) {
			result.authorization.redirectUri = value;
			return this;
		}

		/**
		 * Sets the environment, that contains specific endpoints, to be used by this object
		 * 
		 * @param environment
		 *            the environment value, one of {@link MPSApi.Environment} enum
		 * @return this builder instance
		 */
		public Builder environment(final MPSApi.Environment environment) {
			// Sets the service and authorisation URLs together.
			result.setEnvironment(environment);
			return this;
		}

		/**
		 * Returns the {@link MPSConsumer} instance configured by this builder
		 * 
		 * @return the {@link MPSConsumer} instance of this builder
		 */
		public MPSConsumer build() {
			return result;
		}
	}
}
