/*
 * Lets Room keep a Map<String, String> field in one JSON text column: toString serializes it
 * through DataSerializer and toHashmap reads it back. Marked @ProvidedTypeConverter, so the
 * instance must come from the database builder.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import java.lang.reflect.Type

@ProvidedTypeConverter
class HashMapTypeConverter(private val dataSerializer: DataSerializer) {

    @TypeConverter
    fun toString(hm: Map<String, String>?): String? {
        return dataSerializer.toJson(hm)
    }

    @TypeConverter
    fun toHashmap(value: String?): Map<String, String>? {
        val type: Type = object : TypeToken<Map<String, String>?>() {}.type
        return dataSerializer.fromJson(value, type)
    }

}
