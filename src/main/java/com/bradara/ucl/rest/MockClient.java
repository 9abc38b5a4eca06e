package com.bradara.ucl.rest;

import android.content.Context;

import com.bradara.ucl.helper.FileHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;

// a simple approach is to add a .json file in res/raw/, e.g. articles_12345 if you want to simulate a request for articles/12345
// you can also specify a scenario like "empty", e.g. articles_12345_empty if you want to test empty server responses
// it is not possible to simulate different response bodies like "first call returns success, second call returns failure"
//
// beware of some retrofit limitations when using the MockClient!
// you have to provide a response even if the service returns 204 - just add an empty .json file
public class MockClient implements Client {

	private static final String CONTENT_TYPE = "application/json";

	private final Context context;
	private String scenario = null;
	/**
	 * Every request gets this status until setResponseCode changes it.
	 */
	private Integer responseCode = 200;

	public enum DefaultScenario {
		EMPTY_RESPONSE("empty"),
		INVALID_JSON("invalid");

		private final String scenario;

		private DefaultScenario(String scenario) {
			this.scenario = scenario;
		}

		public String getString() {
			return scenario;
		}

		public static boolean contains(String scenario) {
			for (DefaultScenario defaultScenario : values()) {
				if (defaultScenario.getString().equals(scenario)) {
					return true;
				}
			}
			return false;
		}
	}

	public MockClient(Context context) {
		this.context = context;
	}

	public void setScenario(String scenario) {
		this.scenario = scenario;
	}

	public void setScenario(DefaultScenario scenario) {
		this.scenario = scenario.getString();
	}

	public void setResponseCode(Integer responseCode) {
		this.responseCode = responseCode;
	}

	@Override
	public Response execute(Request request) throws IOException {

		String path = "";

		// a default scenario like "empty" is used as the file name itself
		if (DefaultScenario.contains(this.scenario)) {
			path = this.scenario;

		} else {
			URL url = new URL(request.getUrl());
			path = url.getPath(); // /v2/players

			// Only the path is used, query strings are ignored. Example: "/v2/players-list"
			// becomes "v2_players_list", and with a custom scenario "slow" the file is
			// "v2_players_list_slow".
			if (path.startsWith("/")) {
				path = path.substring(1);
			}

			path = path.replace("/", "_");
			path = path.replace("-", "_");
			path = path.toLowerCase();

			// if we have a custom scenario, append it to the file name
			if (this.scenario != null) {
				path += "_" + this.scenario;
			}
		}

		final InputStream responseBody = FileHelper.readRawFile(context, path);
		TypedInputStream body = new TypedInputStream(CONTENT_TYPE, responseBody.available(), responseBody);

		// Headers are always empty; the reason text names the raw file that was served.
		return new Response(request.getUrl(), responseCode, "Mocked response with content from res/raw/" + path, new ArrayList<Header>(), body);
	}

	private static class TypedInputStream implements TypedInput {
		private final String mimeType;
		private final long length;
		private final InputStream stream;

		private TypedInputStream(String mimeType, long length, InputStream stream) {
			this.mimeType = mimeType;
			this.length = length;
			this.stream = stream;
		}

		@Override public String mimeType() {
			return mimeType;
		}

		@Override public long length() {
			return length;
		}

		@Override public InputStream in() throws IOException {
			return stream;
		}
	}
}
