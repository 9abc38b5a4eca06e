package com.bradara.ucl.rest.settings;

import android.content.Context;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.ReactCookieJarContainer;

import java.io.File;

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

    private static Cache sharedCache;

    private Context context;

    // Context is needed for cache directory retrieving.
    public CustomRnNetworkModule(Context context) {
        this.context = context;
    }

    private static synchronized Cache getSharedCache(Context context) {
        if (sharedCache == null) {
            sharedCache = new Cache(new File(context.getCacheDir(), "rn_http_cache"), CACHE_SIZE_20_MB);
        }
        return sharedCache;
    }

    /**
     * This factory method creates {@link OkHttpClient} with default cookie jar and cache.
     */
    @Override
    public OkHttpClient createNewNetworkModuleClient() {
        // Each call builds a separate client; all clients share one Cache kept in its own
        // subdirectory of the app's cache directory.
        return new OkHttpClient.Builder()
                .cache(getSharedCache(context))
                .cookieJar(new ReactCookieJarContainer())
                .build();
    }
}
