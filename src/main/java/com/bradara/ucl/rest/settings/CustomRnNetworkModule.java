package com.bradara.ucl.rest.settings;

import android.content.Context;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.ReactCookieJarContainer;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Custom factory for {@link OkHttpClient} building. Used by React Native in one of its native modules.
 * In order to perform caching.
 */
public class CustomRnNetworkModule implements OkHttpClientFactory {

    /**
     * Cache cap in bytes: 20 * 1024 * 1024 = 20,971,520. OkHttp evicts stored responses once they
     * pass this size.
     */
    private static final int CACHE_SIZE_20_MB = 20 * 1024 * 1024; // 20 MiB

    private Context context;

    // Context is needed for cache directory retrieving.
    public CustomRnNetworkModule(Context context) {
        this.context = context;
    }

    /**
     * This factory method creates {@link OkHttpClient} with default cookie jar and cache.
     */
    @Override
    public OkHttpClient createNewNetworkModuleClient() {
        // Each call builds a separate client whose Cache sits directly in the app's cache
        // directory.
        return new OkHttpClient.Builder()
                .cache(new Cache(context.getCacheDir(), CACHE_SIZE_20_MB))
                .cookieJar(new ReactCookieJarContainer())
                .build();
    }
}
