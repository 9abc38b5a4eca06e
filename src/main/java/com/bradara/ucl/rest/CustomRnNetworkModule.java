package com.bradara.ucl.rest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.ReactCookieJarContainer;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Custom module for React Native networking to force caching and cookies
 */
public class CustomRnNetworkModule implements OkHttpClientFactory {

    // cache
    public static final int CACHE_SIZE_20_MB = 20 * 1024 * 1024;
    /**
     * One cache per module, shared by every client built below, so clients don't each open a cache
     * over the same directory.
     */
    @NonNull
    public final Cache cache;

    public CustomRnNetworkModule(@NonNull final Context context) {
        // 20 × 1024 × 1024 = 20,971,520 bytes in its own subdirectory of the app cache directory.
        this.cache = new Cache(new File(context.getCacheDir(), "rn_http_cache"), CACHE_SIZE_20_MB);
    }

    /**
     * @return overrides base network module with cookies and cache support
     */
    @Override
    public OkHttpClient createNewNetworkModuleClient() {
        // Every new client gets its own ReactCookieJarContainer but reuses the shared cache.
        return new OkHttpClient.Builder()
                .cache(cache)
                .cookieJar(new ReactCookieJarContainer())
                .build();
    }
}
