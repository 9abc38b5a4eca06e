/*
 * Retrofit call for access rights: a GET that sends Cache-Control from the enum value and one id
 * or a comma-separated id list as the mediaAssetIds query.
 */
package com.bradara.android.core.rest.mediaaccess;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MediaAccessRestClient {

    @GET("/v1/access-rights")
    Single<List<MediaAccessRights>> loadAccessRights(@Header("Cache-Control") final RequestHelper.CacheControl cacheControl,
                                                     @Query("mediaAssetIds") final String mediaAssetId);

}
