/*
 * Declares the Room contract for ShareTeamData rows in share_team_data: a lookup by id, a
 * replacing insert and a delete with no WHERE clause, which empties the table.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamData

@Dao
interface ShareTeamDataDao {

    /**
     * Gives null when no row has this id.
     */
    @Query("SELECT * FROM share_team_data WHERE id=?")
    suspend fun getShareTeamData(id: String): ShareTeamData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(shareTeamData: ShareTeamData)

    @Query("DELETE FROM share_team_data")
    suspend fun delete()
}
