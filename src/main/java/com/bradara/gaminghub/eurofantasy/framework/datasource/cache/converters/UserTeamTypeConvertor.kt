/*
 * Round-trips a UserTeam through JSON so Room can persist it in one text column. fromUserTeam
 * writes with DataSerializer, and toUserTeam reads using the UserTeam Class, with no TypeToken
 * needed.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer

@ProvidedTypeConverter
class UserTeamTypeConvertor(private val dataSerializer: DataSerializer) {

    @TypeConverter
    fun fromUserTeam(userTeam: UserTeam?): String? {
        return dataSerializer.toJson(userTeam)
    }

    @TypeConverter
    fun toUserTeam(value: String?): UserTeam? {
        return dataSerializer.fromJson(value, UserTeam::class.java)
    }

}
