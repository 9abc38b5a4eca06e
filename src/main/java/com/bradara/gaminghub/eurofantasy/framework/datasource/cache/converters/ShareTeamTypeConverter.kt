/*
 * Maps a ShareTeam object to a JSON string column and back through the injected DataSerializer.
 * ShareTeam is not generic, so its Class object alone tells the deserializer what to build.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.bradara.gaminghub.eurofantasy.business.domain.shareteam.ShareTeam
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer

@ProvidedTypeConverter
class ShareTeamTypeConverter(private val dataSerializer: DataSerializer) {
    @TypeConverter
    fun fromString(value: String?): ShareTeam? {
        return dataSerializer.fromJson(value, ShareTeam::class.java)
    }

    @TypeConverter
    fun toString(userTeam: ShareTeam?): String? {
        return dataSerializer.toJson(userTeam)
    }
}
