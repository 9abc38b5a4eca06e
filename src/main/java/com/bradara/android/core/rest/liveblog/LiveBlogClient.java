/*
 * Declares two asynchronous Retrofit 1 endpoints of the live blogging service. One lists the blogs
 * for a language, filtered by match tags. The other pages through one blog's posts.
 */
package com.bradara.android.core.rest.liveblog;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

@Deprecated
public interface LiveBlogClient {

    /**
     * Page size constant for loadPosts. With a limit of 20, the third page would be requested with
     * a skip of 40.
     */
    int ITEM_LIMIT = 20;

    /**
     * Retrofit 1 leaves out query parameters whose value is null, so any of the three tag filters
     * can be omitted by passing null.
     */
    @GET("/v1/uefa/{languageCode}/blogs")
    void loadLiveBlogInfo(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                          @Path("languageCode") String languageCode,
                          @Query("tag.matchid") String matchId,
                          @Query("tag.draw") String laboptaToken,
                          @Query("tag.matchReporterActive") Boolean isMatchReporterActive,
                          Callback<LiveBlogsInfoResponse> callback);

    @GET("/v2/blogs/{blogId}/posts")
    void loadPosts(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                   @Path("blogId") String blogId,
                   @Query("$limit") int limit,
                   @Query("$skip") int skip,
                   Callback<PostsResponse> callback);
}
