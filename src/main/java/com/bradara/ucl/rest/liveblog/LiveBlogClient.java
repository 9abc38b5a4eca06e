package com.bradara.ucl.rest.liveblog;

import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Provides LiveBlog endpoints.
 */
public interface LiveBlogClient {

    /**
     * Request 20 editorial posts at maximum for live blog match events.
     */
    int ITEM_LIMIT = 20;

    /**
     * Loads a list of {@link com.bradara.ucl.rest.liveblog.model.EditorialPost}s.
     *
     * @param cacheControl The {@link RequestHelper.CacheControl} for this request.
     * @param blogId       The ID of the blog to load posts for.
     * @param limit        Amount of matching records to get.
     * @param skip         Amount of records to skip.
     * @param callback     A {@link retrofit.Callback} providing the {@link PostsResponse}.
     */
    @GET("/blogs/{blogId}/posts")
    void loadPosts(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                   @Path("blogId") String blogId, @Query("$limit") int limit, @Query("$skip") int skip,
                   Callback<PostsResponse> callback);

}
