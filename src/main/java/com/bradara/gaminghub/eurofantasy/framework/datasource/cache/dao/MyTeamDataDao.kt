package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.myteam.MyTeamData
import kotlinx.coroutines.flow.Flow

/**
 * DAO of the database's MyTeamData table: one user team per match day.
 */
@Dao
interface MyTeamDataDao {
    @Query("SELECT * FROM MyTeamData WHERE mdId = ?")
    fun getMyTeamByMdId(mdId: Int): Flow<MyTeamData?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(myTeamData: MyTeamData)
}
