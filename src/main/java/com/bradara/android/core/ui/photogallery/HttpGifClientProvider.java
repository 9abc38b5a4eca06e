/*
 * Supplies one lazily built OkHttpClient with a disk cache in a subfolder of the app cache
 * directory; GifLoader uses it, so repeated downloads of one GIF can come from that cache when
 * HTTP caching allows it.
 */
package com.bradara.android.core.ui.photogallery;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Simple okhttp provider with in disk caching
 */
public class HttpGifClientProvider {

    public static final String CACHE_DIRECTORY = "okHttpGifCache";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    public static final int CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * volatile, so threads that skip the lock in client see a fully built client.
     */
    public static volatile OkHttpClient okHttpClient;

    public static OkHttpClient client(final Context context) {
        if (okHttpClient == null) {
            synchronized (HttpGifClientProvider.class) {
                if (okHttpClient == null) {
                    // Uses the application context's cache directory, so the passed context only
                    // serves to find that path.
                    File cacheDir = new File(context.getApplicationContext().getCacheDir().getAbsolutePath(), CACHE_DIRECTORY);

                    okHttpClient = new OkHttpClient.Builder()
                            .cache(new Cache(cacheDir, CACHE_SIZE))
                            .build();
                }
            }
        }
        return okHttpClient;
    }
}
