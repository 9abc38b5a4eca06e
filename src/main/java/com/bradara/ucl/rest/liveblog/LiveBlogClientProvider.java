/*
 * Builds one shared LiveBlogClient on first use. Its Gson is set up for the blog's date strings
 * and post responses, and its interceptor adds authorization to every request. Only the context
 * from the first call is used; later calls return the cached client unchanged.
 */
package com.bradara.ucl.rest.liveblog;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bradara.ucl.BuildConfig;
import com.bradara.ucl.rest.BaseRestClientProvider;
import com.bradara.ucl.rest.gson.CustomGsonConverter;
import com.bradara.ucl.rest.liveblog.gson.EditorialDateDeserializer;
import com.bradara.ucl.rest.liveblog.gson.PostsResponseDeserializer;
import com.bradara.ucl.rest.liveblog.model.EditorialPost;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Provides a {@link LiveBlogClient}. Requests are sent with the live blog authorization header.
 */
public class LiveBlogClientProvider extends BaseRestClientProvider {

    private static volatile LiveBlogClient client = null;

    /**
     * @param context A {@link Context} instance.
     * @return {@link LiveBlogClient} to provide the live blog API service.
     */
    public static LiveBlogClient with(final Context context) {
        if (client == null) {
            synchronized (LiveBlogClientProvider.class) {
                if (client == null) {
                    // Plain Date fields use this pattern, where Z is a numeric zone offset such as
                    // +0200. PostsResponse and EditorialDate are parsed by their own deserializers
                    // instead.
                    Gson customGson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                            .registerTypeAdapter(PostsResponse.class, new PostsResponseDeserializer())
                            .registerTypeAdapter(EditorialPost.EditorialDate.class,
                                    new EditorialDateDeserializer(EditorialPost.EditorialDate.DATE_FORMAT)).create();

                    // The field is assigned only once the adapter is fully built, so threads
                    // reading the volatile field never see a partly configured client.
                    client = new RestAdapter.Builder()
                            .setClient(client(context))
                            .setConverter(new CustomGsonConverter(customGson))
                            .setEndpoint("https://liveblog-api.example/api/v2/")
                            .setRequestInterceptor(commentaryRequestInterceptor(context))
                            .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                            .build()
                            .create(LiveBlogClient.class);
                }
            }
        }
        return client;
    }

    private static RequestInterceptor commentaryRequestInterceptor(final Context context) {
        return new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                // Every request gets the same Authorization header. addOfflineHeaderIfRequired
                // from the base class is then applied with the captured context.
                request.addHeader("Authorization", "LiveBlogging key=YOUR_API_KEY");
                addOfflineHeaderIfRequired(context, request);
            }
        };
    }

}
