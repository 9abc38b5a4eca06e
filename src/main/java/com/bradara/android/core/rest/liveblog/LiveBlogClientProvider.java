/*
 * Lazily builds one process-wide Retrofit client for the live blog API and returns that same
 * client on every later call. The Gson that parses responses reads dates in a fixed pattern and
 * routes four model types to custom deserializers. Each request gets an Authorization header and
 * then the base provider's offline-header step.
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

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public class LiveBlogClientProvider extends BaseRestClientProvider {

    /**
     * Volatile so that the double-checked locking in with() publishes a fully built client to
     * other threads.
     */
    private static volatile LiveBlogClient client;

    /**
     * Only the Context from the first call is used: it is captured by the HTTP client, the
     * endpoint lookup and the request interceptor, and Contexts passed later are ignored.
     */
    public static LiveBlogClient with(Context context) {
        if (client == null) {
            synchronized (LiveBlogClientProvider.class) {
                if (client == null) {
                    // Default pattern for Date fields that have no adapter of their own, with a
                    // numeric zone offset such as +0100; EditorialDate is parsed with its own
                    // format instead.
                    final Gson gson = new GsonBuilder()
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ") //$NON-NLS-1$
                            .registerTypeAdapter(PostsResponse.class, new PostsResponseDeserializer())
                            .registerTypeAdapter(LiveBlogInfo.class, new LiveBlogInfoDeserializer())
                            .registerTypeAdapter(LiveBlogsInfoResponse.class, new LiveBlogsInfoDeserializer())
                            .registerTypeAdapter(EditorialPost.EditorialDate.class,
                                    new EditorialDateDeserializer(EditorialPost.EditorialDate.DATE_FORMAT)
                            )
                            .create();

                    client = new RestAdapter.Builder()
                            .setClient(client(context))
                            .setConverter(new CustomGsonConverter(gson))
                            .setEndpoint(Api.url(context, Api.Base.LIVE_BLOGGING))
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
            public void intercept(RequestFacade facade) {
                // The header value is read from a string resource on each request.
                facade.addHeader("Authorization", context.getString(R.string.live_blog_authorization)); //$NON-NLS-1$

                // Delegated to the base provider, using the same captured Context.
                addOfflineHeaderIfRequired(context, facade);
            }
        };
    }

}
