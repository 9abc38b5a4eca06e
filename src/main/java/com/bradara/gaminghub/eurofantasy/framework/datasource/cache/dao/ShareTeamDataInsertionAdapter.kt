/*
 * Binds one ShareTeamData to a six-column INSERT OR REPLACE into share_team_data. The ShareTeam
 * object becomes text through the owning DAO's cached converter, and the Boolean download flag
 * becomes an integer.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamData

internal class ShareTeamDataInsertionAdapter(
    private val dao: ShareTeamDataDao_Impl,
    database: RoomDatabase,
) : EntityInsertionAdapter<ShareTeamData>(database) {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `share_team_data` (`id`,`title`,`description`,`shareTeam`,`mdId`,`isDownload`) VALUES (?,?,?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, value: ShareTeamData) {
        val _tmpId: String? = value.id
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, _tmpId)
        }
        val _tmpTitle: String? = value.title
        if (_tmpTitle == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmpTitle)
        }
        val _tmpDescription: String? = value.description
        if (_tmpDescription == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmpDescription)
        }
        // The converter comes from the DAO's lazily cached instance. If it returns null, index 4
        // is bound to NULL.
        val _tmp: String? = ShareTeamDataDao_Impl.getShareTeamConverter(dao).toString(value.shareTeam)
        if (_tmp == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmp)
        }
        // mdId is a non-null Int here, so it binds without a null check, widened to a Long.
        statement.bindLong(5, value.mdId.toLong())
        // true binds as 1 and false as 0; the DAO's read reverses this by treating any nonzero
        // value as true.
        val _tmp_1: Int = if (value.isDownload) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
    }
}
