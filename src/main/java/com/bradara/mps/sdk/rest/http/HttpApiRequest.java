/*
 * Wraps the HttpRequest library as a fluent ApiRequest. The builder methods only record settings
 * on this instance: URL encoding, redirect following, content type, authorization and body.
 * Nothing goes over the network until responseString runs, either directly or through responseJSON
 * or response. The HTTP status then picks the result: 200 gives the body, the 3xx redirect codes
 * give the Location header, and error codes become SDK exceptions. Instances come from
 * HttpApiRequestFactory through the package-private constructor, and createRequest is the single
 * place where the underlying HttpRequest is made.
 */
package com.bradara.mps.sdk.rest.http;

import com.github.kevinsawicki.http.HttpRequest;
import com.bradara.mps.sdk.exception.MPSAccessForbiddenException;
import com.bradara.mps.sdk.exception.MPSApiResponseException;
import com.bradara.mps.sdk.exception.MPSInternalServerException;
import com.bradara.mps.sdk.exception.MPSInvalidRequestException;
import com.bradara.mps.sdk.model.response.MPSApiErrorResponse;
import com.bradara.mps.sdk.rest.ApiRequest;
import com.bradara.mps.sdk.rest.ContentType;
import com.bradara.mps.sdk.util.JSON;

/**
 * Basic Http Request
 */

public class HttpApiRequest implements ApiRequest {

	/**
	 * content-type header name
	 */
	private static final String CONTENT_TYPE = "Content-Type";

	/**
	 * authorization header name
	 */
	private static final String AUTH_HEADER = "Authorization";

	/**
	 * Url location header
	 */
	private static final String REDIRECT_URL_LOCATION = "Location";

	/**
	 * The default request timeout (30 seconds)
	 */
	public static final int DEFAULT_TIMEOUT = 30000;

	/**
	 * success code
	 */
	private static final int OK = 200;

	/**
	 * HTTP_MULT_CHOICE code
	 */
	private static final int MULTI_CHOICE = 300;

	/**
	 * HTTP_MOVED_PERM code
	 */
	private static final int MOVED_PERM = 301;

	/**
	 * HTTP_MOVED_TEMP code
	 */
	private static final int MOVED_TEMP = 302;

	/**
	 * HTTP_SEE_OTHER code
	 */
	private static final int SEE_OTHER = 303;

	/**
	 * METHOD_NOT_ALLOWED response
	 */
	private static final int METHOD_NOT_ALLOWED = 405;

	/**
	 * UNAUTHORISED response
	 */
	private static final int UNAUTHORISED = 401;

	/**
	 * FORBIDDEN response
	 */
	private static final int FORBIDDEN = 403;

	/**
	 * NOT_FOUND response
	 */
	private static final int NOT_FOUND = 404;

	/**
	 * internal server error response
	 */
	private static final int INTERNAL_SERVER_ERROR = 500;

	/**
	 * invalid request response
	 */
	private static final int BAD_REQUEST = 400;

	/**
	 * url string
	 */
	private String url;

	/**
	 * Body string
	 */
	private String body;

	/**
	 * method string
	 */
	private final String method;

	/**
	 * redirect url followed
	 */
	private boolean redirect;

	/**
	 * authorization token
	 */
	private String authorization;

	/**
	 * Content type of the request
	 */
	private ContentType contentType;

	/**
	 * url encoded
	 */
	private boolean encode = true;

	/**
	 * Creates http request
	 * 
	 * @param url
	 *            request url params
	 * @param method
	 *            request method
	 */
	HttpApiRequest(String url, String method) {
		// Defaults are to follow redirects, send a JSON content type and encode the URL (encode
		// starts true at its field). Body and authorization stay null unless set.
		this.url = url;
		this.method = method;
		this.redirect = true;
		contentType = ContentType.JSON;
	}

	/**
	 * Each setter stores its value and returns this for chaining. The values are read only later,
	 * when buildHttpRequest runs.
	 */
	@Override
	public ApiRequest contentType(ContentType contentType) {
		this.contentType = contentType;
		return this;
	}

	@Override
	public ApiRequest bodyObject(Object object) {
		// The object is serialized with JSON.toString right away. bodyObject and body write the
		// same field, so whichever is called last decides what is sent.
		this.body = JSON.toString(object);
		return this;
	}

	@Override
	public ApiRequest body(String body) {
		this.body = body;
		return this;
	}

	@Override
	public ApiRequest authorize(String token) {
		// The token goes out verbatim as the Authorization header, with no scheme prefix added
		// here. The consumer service passes a comma-joined pair of tokens for per-user calls.
		authorization = token;
		return this;
	}

	@Override
	public <T> T responseJSON(Class<T> cls) {
		// Status handling in responseString runs first, so any error status throws before JSON
		// parsing is attempted.
		String json = responseString();

		return JSON.fromJson(json, cls);
	}

	@Override
	public ApiRequest redirect(boolean followRedirect) {
		// Turning redirects off lets a 3xx reach responseString, which then returns that
		// response's Location header. The authorization service depends on this to read the code.
		redirect = followRedirect;
		return this;
	}

	@Override
	public ApiRequest encodeUrl(boolean encode) {
		this.encode = encode;
		return this;
	}

	/**
	 * Builds http request
	 * 
	 * @return
	 */
	private HttpRequest buildHttpRequest() {
		// HttpRequest.encode percent-encodes the URL, and the encoded form replaces the stored url
		// field.
		if (encode) {
			url = HttpRequest.encode(url);
		}

		HttpRequest request = createRequest(url, method);

		request.followRedirects(redirect);

		// ContentType.NONE leaves out the Content-Type header entirely. Any other type sends its
		// header value.
		if (contentType != ContentType.NONE) {
			request.header(CONTENT_TYPE, contentType.getHeaderValue());
		}

		if (authorization != null) {
			request.header(AUTH_HEADER, authorization);
		}

		// Read and connect timeouts are each 30000 ms.
		request.readTimeout(DEFAULT_TIMEOUT);
		request.connectTimeout(DEFAULT_TIMEOUT);

		// Headers and timeouts are set before send, because send opens the connection's output
		// stream and request properties can no longer change after that. A null body, as in these
		// GET and DELETE calls, sends no body at all.
		if (body != null) {
			request.send(body);
		}

		return request;
	}

	@Override
	public String responseString() {
		// Each call builds and sends a new HTTP request, so calling response methods twice makes
		// two network calls.
		HttpRequest request = buildHttpRequest();

		switch (request.code()) {
		case MULTI_CHOICE:
		case MOVED_PERM:
		case MOVED_TEMP:
		case SEE_OTHER:
			// With redirects off, the server's redirect target is returned as the result string
			// instead of a page body.
			return request.header(REDIRECT_URL_LOCATION);
		case OK:
			return request.body();
		// 401 and 405 both map to the same invalid-request exception.
		case UNAUTHORISED:
		case METHOD_NOT_ALLOWED:
			throw new MPSInvalidRequestException();
		case BAD_REQUEST:
			// A 400 body is parsed as MPSApiErrorResponse, and its error code and message are
			// carried into the thrown exception.
			MPSApiErrorResponse errorResponse = JSON.fromJson(request.body(),
					MPSApiErrorResponse.class);
			throw new MPSApiResponseException(errorResponse.getErrorCode(),
					errorResponse.getMessage());
		case FORBIDDEN:
			throw new MPSAccessForbiddenException();
		case INTERNAL_SERVER_ERROR:
			throw new MPSInternalServerException();
		// Any status without a case lands here and throws, including 404 and 2xx codes other than
		// 200.
		default:
			throw new MPSInvalidRequestException();
		}
	}

	@Override
	public void response() {
		// The body is discarded. This is for calls where success means only that no exception was
		// thrown.
		responseString();
	}

	HttpRequest createRequest(String url, String method) {
		return new HttpRequest(url, method);
	}
}
