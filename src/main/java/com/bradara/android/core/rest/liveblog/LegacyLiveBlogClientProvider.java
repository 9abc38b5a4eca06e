/*
 * Lazily builds and caches one process-wide Retrofit 1 LiveBlogClient for the live blogging
 * endpoint. Its Gson registers custom deserializers for post pages, blog info, blog info lists and
 * editorial dates, and is wrapped in CustomGsonConverter so parsed responses are also validated.
 * Each request gets an authorization value read from resources and, when the builder decides it is
 * required, an offline header.
 */
package com.bradara.android.core.rest.liveblog;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bradara.android.core.BuildConfig;
import com.bradara.android.core.R;
import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.BaseRestClientProvider;
import com.bradara.android.core.rest.gson.CustomGsonConverter;
import com.bradara.android.core.rest.liveblog.gson.EditorialDateDeserializer;
import com.bradara.android.core.rest.liveblog.gson.LiveBlogInfoDeserializer;
import com.bradara.android.core.rest.liveblog.gson.LiveBlogsInfoDeserializer;
import com.bradara.android.core.rest.liveblog.gson.PostsResponseDeserializer;
import com.bradara.android.core.rest.liveblog.model.EditorialPost;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.util.RequestInterceptorBuilder;

import io.reactivex.annotations.NonNull;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

@Deprecated
public class LegacyLiveBlogClientProvider extends BaseRestClientProvider {

    /**
     * Volatile so that the double-checked locking in with() publishes a fully built client to
     * other threads.
     */
    public static volatile LiveBlogClient client;

    @NonNull
    public static RequestInterceptor buildRequestInterceptor(@NonNull Context context) {
        // The authorization value comes from a string resource, read through the caller's context,
        // while the builder is given the application context.
        return new RequestInterceptorBuilder(context.getApplicationContext())
                .addOfflineHeaderIfRequired()
                .withAuthorization(context.getString(R.string.live_blog_authorization))
                .build();
    }

    public static LiveBlogClient with(Context context) {
        // Double-checked locking. The unsynchronized check avoids locking once the client exists,
        // and the second check inside the lock stops two threads that both saw null from each
        // building a client.
        if (client == null) {
            synchronized (LegacyLiveBlogClientProvider.class) {
                if (client == null) {
                    // This date pattern covers Date fields that have no adapter of their own.
                    // EditorialDate values use the separate deserializer with their own format.
                    Gson gson = new GsonBuilder()
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                            .registerTypeAdapter(PostsResponse.class, new PostsResponseDeserializer())
                            .registerTypeAdapter(LiveBlogInfo.class, new LiveBlogInfoDeserializer())
                            .registerTypeAdapter(LiveBlogsInfoResponse.class, new LiveBlogsInfoDeserializer())
                            .registerTypeAdapter(EditorialPost.EditorialDate.class, new EditorialDateDeserializer(EditorialPost.EditorialDate.DATE_FORMAT))
                            .create();

                    RestAdapter restAdapter = new RestAdapter.Builder()
                            .setClient(client(context))
                            .setConverter(new CustomGsonConverter(gson))
                            .setEndpoint(Api.url(Api.Base.LIVE_BLOGGING))
                            .setRequestInterceptor(buildRequestInterceptor(context))
                            .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                            .build();

                    // Only the first caller's context shapes the client; later calls, even with a
                    // different context, get this same instance.
                    client = restAdapter.create(LiveBlogClient.class);
                }
            }
        }
        return client;
    }
}
