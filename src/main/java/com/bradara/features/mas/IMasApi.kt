/*
 * Retrofit service that fetches media access rights with a GET request to v1/access-rights. A null
 * mediaAssetIds leaves the query parameter out, and the call suspends until the list is returned.
 */
package com.bradara.features.mas

import com.bradara.features.mas.model.MediaAccessRights
import retrofit2.http.GET
import retrofit2.http.Query

interface IMasApi {

    class PathKey {
        companion object {
            const val ACCESS_RIGHTS: String = "v1/access-rights"
        }
    }

    @GET(PathKey.ACCESS_RIGHTS)
    suspend fun getAccessRights(@Query("mediaAssetIds") mediaAssetIds: String? = null):
            List<MediaAccessRights>

}
