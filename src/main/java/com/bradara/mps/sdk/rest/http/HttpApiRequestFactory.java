/*
 * Makes a fresh HttpApiRequest for a URL and a fixed HTTP verb, GET, POST or DELETE. Each request
 * starts with the constructor's default settings.
 */
package com.bradara.mps.sdk.rest.http;

import com.bradara.mps.sdk.rest.ApiRequest;
import com.bradara.mps.sdk.rest.ApiRequestFactory;

/**
 * Api Request Factory
 */

public class HttpApiRequestFactory implements ApiRequestFactory {

	@Override
	public ApiRequest GET(String url) {
		return new HttpApiRequest(url, "GET");
	}

	@Override
	public ApiRequest POST(String url) {
		return new HttpApiRequest(url, "POST");
	}

	@Override
	public ApiRequest DELETE(String url) {
		return new HttpApiRequest(url, "DELETE");
	}

}
