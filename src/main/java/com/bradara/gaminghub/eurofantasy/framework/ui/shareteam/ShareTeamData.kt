/*
 * A Room entity caching a share payload under a string id, holding its matchday id and download
 * flag. The nested converter stores the ShareTeam field as a Gson JSON string column. The class is
 * Serializable so it can be put in bundles.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.bradara.gaminghub.eurofantasy.business.domain.shareteam.ShareTeam
import java.io.Serializable
import kotlin.jvm.JvmStatic

@Entity
data class ShareTeamData(
    @PrimaryKey @NonNull val id: String,
    val title: String,
    val description: String,
    val shareTeam: ShareTeam,
    val mdId: Int,
    val isDownload:Boolean
):Serializable {
    object RoomTypeConverter {
        @TypeConverter
        @JvmStatic
        fun fromString(string: String?): ShareTeam? {
            // A null input string yields null rather than throwing.
            return Gson().fromJson(string, ShareTeam::class.java)
        }
        @TypeConverter
        @JvmStatic
        fun toString(teamCurrent: ShareTeam?): String? {
            // A null ShareTeam serialises to the text "null", which fromString turns back into
            // null.
            return Gson().toJson(teamCurrent)
        }
    }
}
