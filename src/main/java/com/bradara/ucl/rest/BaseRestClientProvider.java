/*
 * Shared building blocks for the app's Retrofit clients. Subclasses combine one process-wide
 * OkHttp client that has a 10 MB disk cache, a Gson converter with the app's date format and
 * required-field rules, and a request hook that forces cached answers while offline. The client is
 * created lazily on first use and then reused, so every REST client built this way shares one
 * cache.
 */
package com.bradara.ucl.rest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.bradara.ucl.rest.gson.CustomGsonConverter;
import com.bradara.ucl.rest.gson.FeedItemTeaserDeserializer;
import com.bradara.ucl.rest.gson.JsonRequiredAdapterFactory;
import com.bradara.ucl.rest.model.FeedItemTeaser;

import java.io.File;

import retrofit.RequestInterceptor;
import retrofit.client.OkClient;
import retrofit.converter.Converter;

// a base class for OkHTTP cache and response body validation
public abstract class BaseRestClientProvider {

	protected static final String JSON_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

	private static final String CACHE_DIRECTORY = "okHttpCache";
	private static final int CACHE_SIZE = 10 * 1024 * 1024; // 10 MB
	/**
	 * 60 * 60 * 24 * 28 = 2,419,200 seconds (28 days); offline reads accept cached answers up to
	 * this far past expiry.
	 */
	private static final int MAX_STALE = 60 * 60 * 24 * 28; // tolerate 4-weeks stale

	private static volatile OkClient okClient;

	protected static void addOfflineHeaderIfRequired(Context ctx, RequestInterceptor.RequestFacade requestFacade) {
		if (ctx != null && !isOnline(ctx.getApplicationContext())) {
			// With only-if-cached, OkHttp answers from the cache or fails with 504 instead of
			// going to the network; a null context adds nothing.
			requestFacade.addHeader("Cache-Control", "public, only-if-cached, max-stale=" + MAX_STALE);
		}
	}

	public static boolean isOnline(Context ctx) {
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	protected static Converter converter() {
		Gson gson = new GsonBuilder()
				.setDateFormat(JSON_DATE_FORMAT)
				.registerTypeAdapterFactory(new JsonRequiredAdapterFactory())
				.registerTypeAdapter(FeedItemTeaser.class, new FeedItemTeaserDeserializer())
				.create();

		return new CustomGsonConverter(gson);
	}

	/**
	 * Double-checked locking on the volatile field stops concurrent first calls from building two
	 * clients over the same cache directory; later calls skip the lock.
	 */
	protected static OkClient client(Context ctx) {
		// instantiate a new Cache and OkHTTP at first calls only
		// doing this this way ensures that we use only one instance of OkHttp
		if (okClient == null) {
			synchronized (BaseRestClientProvider.class) {
				if (okClient == null) {
					OkHttpClient client = new OkHttpClient();
					// The application context's cache directory is used, so the context passed on
					// later calls is ignored.
					File cacheDir = new File(ctx.getApplicationContext().getCacheDir().getAbsolutePath(), CACHE_DIRECTORY);
					Cache cache = new Cache(cacheDir, CACHE_SIZE);
					client.setCache(cache);
					okClient = new CustomOkClient(client);
				}
			}
		}

		return okClient;
	}

}
