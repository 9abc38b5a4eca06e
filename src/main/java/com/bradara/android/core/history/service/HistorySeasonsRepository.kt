package com.bradara.android.core.history.service

import android.content.Context
import com.bradara.android.core.api.match.MatchApiFactory
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.data.MatchDataModelImpl
import com.bradara.android.core.helper.MatchWrapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The past seasons of the app's competition, each as its final: the final's season, and its winner as the season's.
 */
class HistorySeasonsRepository @Inject constructor() {

    /** Newest season first; a final the data model can't be made of (no teams) is left out. */
    fun getSeasons(context: Context): Single<List<MatchWrapper>> =
        MatchApiFactory.with(context).create(HistoryApi::class.java)
            .loadFinals(UefaCoreConfiguration.getInstance().competitionIdArray.firstOrNull())
            .map { finals -> finals.mapNotNull { MatchWrapper.create(context, MatchDataModelImpl.create(it)) } }
            .observeOn(AndroidSchedulers.mainThread())
}
