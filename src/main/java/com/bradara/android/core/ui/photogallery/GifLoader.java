/*
 * Keeps one lazily created instance that wraps the cached OkHttp client. load enqueues a GET
 * tagged with the URL, decodes the full body into a GifDrawable on the OkHttp callback thread and
 * posts the result to the main looper through callCallback. A null drawable means failure, so
 * network errors, unsuccessful statuses and decode errors all reach onGifLoadingFailed. cancel
 * looks through queued and running calls and cancels those whose tag equals the URL.
 */
package com.bradara.android.core.ui.photogallery;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Fetches gif data over http and delivers it as a GifDrawable on the main thread.
 */
public class GifLoader {

    public interface GifLoaderCallback {

        void onGifLoaded(GifDrawable gifDrawable);

        void onGifLoadingFailed();
    }

    /**
     * Set once by with; later calls return it whatever context they pass.
     */
    public static         GifLoader instance;

    public final OkHttpClient okHttpClient;
    /**
     * Bound to the main looper, so callbacks run on the UI thread and may touch views.
     */
    public final Handler mainHandler;

    public GifLoader(final Context context) {
        this.okHttpClient = HttpGifClientProvider.client(context);
        this.mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * With a null callback nothing is posted and the result is dropped; a null drawable takes the
     * failure branch.
     */
    private void callCallback(@Nullable final GifLoaderCallback gifLoaderCallback, @Nullable final GifDrawable gifDrawable) {
        if (gifLoaderCallback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (gifDrawable != null) {
                        gifLoaderCallback.onGifLoaded(gifDrawable);
                    } else {
                        gifLoaderCallback.onGifLoadingFailed();
                    }
                }
            });
        }
    }

    @Nullable
    private GifDrawable parseFromByteArray(final byte[] bytes) throws IOException {
        return new GifDrawable(bytes);
    }

    /**
     * Double-checked creation under the class lock; the first caller's context builds the handler
     * and the client.
     */
    public static GifLoader with(Context context) {
        if (instance == null) {
            synchronized (GifLoader.class) {
                if (instance == null) {
                    instance = new GifLoader(context);
                }
            }
        }
        return instance;
    }

    public void cancel(@NonNull final String url) {
        cancelAll(url, okHttpClient.dispatcher().queuedCalls());
        cancelAll(url, okHttpClient.dispatcher().runningCalls());
    }

    public void cancelAll(@NonNull String url, @NonNull List<Call> calls) {
        for (Call call : calls) {
            // Tags are compared with equals against the URL that load sets as the tag of each
            // request.
            if (call.request().tag().equals(url)) {
                call.cancel();
            }
        }
    }

    public void load(@NonNull final String url, @Nullable final GifLoaderCallback gifLoaderCallback) {
        Request request = new Request.Builder()
                .get()
                .tag(url)
                .url(url).build();

        // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks below run off
        // the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final @NonNull Call call, final @NonNull IOException e) {
                // Cancelled calls also end here, so cancelling leads to onGifLoadingFailed, which
                // the fragment's isCanceled flag keeps from showing the retry screen.
                callCallback(gifLoaderCallback, null);
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    GifDrawable gifDrawable = null;
                    try {
                        // bytes reads the whole body into memory and closes it; a decode error
                        // leaves gifDrawable null and reports failure.
                        gifDrawable = parseFromByteArray(response.body().bytes());
                    } catch (IOException e) {
                    }
                    callCallback(gifLoaderCallback, gifDrawable);
                } else {
                    // The unread body of an unsuccessful response is closed to release its
                    // connection.
                    response.body().close();
                    callCallback(gifLoaderCallback, null);
                }
            }
        });
    }
}
