/*
 * Persists a List<VsMatchEntity> as JSON text for Room through DataSerializer. Unlike the other
 * converters, both methods take non-null types, and Kotlin checks those parameters on entry, so
 * null must never be passed to them.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.VsMatchEntity
import java.lang.reflect.Type

@ProvidedTypeConverter
class VsMatchEntityListConverter(private val dataSerializer: DataSerializer) {
    @TypeConverter
    fun fromString(string: String): List<VsMatchEntity>? {
        // getParameterized assembles the List<VsMatchEntity> type at runtime, doing the same job
        // as an anonymous TypeToken subclass.
        val listType: Type =
            TypeToken.getParameterized(List::class.java, VsMatchEntity::class.java).type
        return dataSerializer.fromJson(string, listType)
    }

    @TypeConverter
    fun toString(vsMatchList: List<VsMatchEntity>): String? {
        return dataSerializer.toJson(vsMatchList)
    }
}
