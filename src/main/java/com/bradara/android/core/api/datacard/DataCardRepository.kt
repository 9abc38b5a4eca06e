/*
 * Static entry points for Java callers; each call builds a fresh DataCardApi through
 * DataCardApiFactory and returns its Single unsubscribed, so nothing is sent until the caller
 * subscribes.
 */
package com.bradara.android.core.api.datacard

import android.content.Context
import com.bradara.android.core.api.datacard.model.formguide.FormGuideResponse
import io.reactivex.Single

object DataCardRepository {

    @JvmStatic
    fun loadMatchFormGuide(context: Context, matchId: String, numberOfMatches: Int): Single<FormGuideResponse> {
        return DataCardApiFactory.with(context).loadMatchFormGuide(matchId, numberOfMatches)
    }

    @JvmStatic
    fun loadTeamFormGuide(context: Context, teamId: String, numberOfMatches: Int): Single<FormGuideResponse> {
        return DataCardApiFactory.with(context).loadTeamFormGuide(teamId, numberOfMatches)
    }

}
