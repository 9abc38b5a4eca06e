package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.data.ShareTeamStore
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.FantasyDatabase
import com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamData
import javax.inject.Inject

/** The shared team graphics kept in the game's database, one row per match day and image format. */
class ShareTeamStoreImpl @Inject constructor(
    private val db: FantasyDatabase
) : ShareTeamStore {

    override suspend fun add(id: String, shareTeamData: ShareTeamData) {
        db.shareTeamDataDao.insert(shareTeamData.copy(id = id))
    }

    override suspend fun get(id: String): ShareTeamData? = db.shareTeamDataDao.getShareTeamData(id)

    override suspend fun clear() {
        db.shareTeamDataDao.delete()
    }
}
