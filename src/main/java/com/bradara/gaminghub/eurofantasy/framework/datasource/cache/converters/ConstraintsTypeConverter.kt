/*
 * Stores constraint fields (match-day number lists, price filter lists, a single NewPriceFilterE
 * and recommendation lists) in Room as JSON text columns. Each conversion direction is handed to
 * the injected DataSerializer. Every type has a to-string method and a from-string method, and
 * Room pairs them by parameter and return type. Because the class is marked
 * @ProvidedTypeConverter, Room does not construct it, so an instance must be registered on the
 * database builder.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.NewPriceFilterE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.PriceFilterEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.RecommendationEntity
import java.lang.reflect.Type

@ProvidedTypeConverter
class ConstraintsTypeConverter(private val dataSerializer: DataSerializer) {

    @TypeConverter
    fun fromMatchDayListToString(value: List<Int?>?): String? {
        return dataSerializer.toJson(value)
    }

    @TypeConverter
    fun fromStringToMatchDayList(value: String?): List<Int?>? {
        // Generic erasure hides List's element type at runtime. The anonymous TypeToken subclass
        // captures List<Int>, which tells the deserializer to build Int elements instead of
        // guessing.
        val listType: Type = object : TypeToken<List<Int>?>() {}.type
        return dataSerializer.fromJson(value, listType)
    }

    @TypeConverter
    fun fromPriceFiltersToString(value: List<PriceFilterEntity>?): String? {
        return dataSerializer.toJson(value)
    }

    @TypeConverter
    fun fromStringToPriceFilters(value: String?): List<PriceFilterEntity>? {
        val listType: Type = object : TypeToken<List<PriceFilterEntity>?>() {}.type
        return dataSerializer.fromJson(value, listType)
    }

    @TypeConverter
    fun fromNewPriceFiltersToString(value: NewPriceFilterE?): String? {
        return dataSerializer.toJson(value)
    }

    @TypeConverter
    fun fromStringToNewPriceFilters(value: String?): NewPriceFilterE? {
        // NewPriceFilterE is a plain non-generic class, so its Class object fully describes the
        // target and no TypeToken is needed.
        return dataSerializer.fromJson(value, NewPriceFilterE::class.java)
    }

    @TypeConverter
    fun fromRecommendationToString(value: List<RecommendationEntity?>?): String? {
        return dataSerializer.toJson(value)
    }

    @TypeConverter
    fun fromStringToRecommendations(value: String?): List<RecommendationEntity>? {
        val listType: Type = object : TypeToken<List<RecommendationEntity?>?>() {}.type
        return dataSerializer.fromJson(value, listType)
    }

}
