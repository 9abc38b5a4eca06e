/*
 * Retrofit client that turns a 200 response without a body into a NullPointerException, so callers
 * see a failure rather than a null result; any other response passes through unchanged.
 */
package com.bradara.ucl.rest;

import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;

import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;

public class CustomOkClient extends OkClient {

	public CustomOkClient(OkHttpClient client) {
		super(client);
	}

	@Override
	public Response execute(Request request) throws IOException {
		Response response = super.execute(request);

		// a successful response without body is treated as an error
		if (response.getBody() == null && response.getStatus() == 200) {
			throw new NullPointerException("response body is null but status is 200");
		}

		return response;
	}
}
