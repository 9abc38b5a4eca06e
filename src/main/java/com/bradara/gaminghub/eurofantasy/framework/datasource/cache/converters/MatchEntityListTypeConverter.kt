/*
 * Converts a List<MatchEntity> to and from a JSON string so Room can hold a whole match list in a
 * single column. DataSerializer does the work, and the instance is supplied to the database
 * builder rather than created by Room.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.fixtures.MatchEntity
import java.lang.reflect.Type

@ProvidedTypeConverter
class MatchEntityListTypeConverter(private val dataSerializer: DataSerializer) {
    @TypeConverter
    fun fromString(value: String?): List<MatchEntity>? {
        val listType: Type = object : TypeToken<List<MatchEntity>?>() {}.type
        return dataSerializer.fromJson(value, listType)
    }

    @TypeConverter
    fun toString(list: List<MatchEntity>?): String? {
        return dataSerializer.toJson(list)
    }

}
