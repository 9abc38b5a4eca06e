package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.datasource

import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.FantasyDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.myteam.MyTeamData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The user's teams kept in the game's database, one per match day. */
class MyTeamCacheDataSource @Inject constructor(
    private val db: FantasyDatabase
) {
    fun getMyTeamByMdId(mdId: Int): Flow<MyTeamData?> = db.myTeamDataDao.getMyTeamByMdId(mdId)

    suspend fun insert(myTeamData: MyTeamData) = db.myTeamDataDao.insert(myTeamData)
}
