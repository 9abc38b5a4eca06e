/*
 * Declares the HTTP call that fetches a competition's preroll configuration blocks, delivered once
 * as an RxJava Single.
 */
package com.bradara.android.core.api.settings

import com.bradara.android.core.api.settings.model.PreRollConfigBlock
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface SettingsApi {
    @GET("/{competitionAcronym}/prerolls.json")
    fun loadPreRollConfig(@Path("competitionAcronym") competitionAcronym: String): Single<List<PreRollConfigBlock>>
}
