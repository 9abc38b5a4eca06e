/*
 * Converts cached config feed values to JSON text and back, so that Room can store each structured
 * value in a single text column. Converters come in pairs: the writer passes the value to
 * dataSerializer.toJson, and the reader passes the stored string and a target Type or Class to
 * dataSerializer.fromJson. Because the class is a ProvidedTypeConverter, Room does not construct
 * it. An instance holding its DataSerializer must be registered on the database builder before the
 * database is used. The class has no mutable state; the only shared values are two Type fields
 * built once per instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.AndroidEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.DismissibleCardE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.EotSliderE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.FilterToggleE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.HomeCardsEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.HowToScoreE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.ImgVersionsEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.MaintenanceAndroidE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.MaintenanceE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.PostErrorStatusEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.SeasonStatsTrackingE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.StandingColumnsE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.TogglerValueEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.TransferFilterColumnE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.TutorialCarouselEntity
import java.lang.reflect.Type

/**
 * Room picks a converter by its parameter and return types, not by its name. That is why the two
 * misnamed TransferFilterColumnE methods still work as a writer and reader pair.
 */
@ProvidedTypeConverter
class ConfigTypeConverter(private val dataSerializer: DataSerializer) {

    /**
     * Cached once per instance and reused on every read in fromStringToFilterToggleList. Most
     * other readers create a new anonymous TypeToken on each call.
     */
    private val filterValueListType: Type = object : TypeToken<List<FilterToggleE>>(){}.type
    /**
     * The anonymous subclass keeps the full generic map type, which erasure would otherwise drop.
     * Without it, fromJson would have no element type for the map values.
     */
    private val seasonStatsTrackingMapType: Type = object :
        TypeToken<Map<String?, SeasonStatsTrackingE?>?>(){}.type

    /**
     * Writer for HomeCardsEntity. Its reader is fromStringToHomeCards, which uses the same
     * TypeToken approach.
     */
    @TypeConverter
    fun fromTutorialHomeCards(entity: HomeCardsEntity?): String? = dataSerializer.toJson(entity)

    @TypeConverter
    fun fromStringToHomeCards(json: String?): HomeCardsEntity? =
        dataSerializer.fromJson(json, object : TypeToken<HomeCardsEntity>() {}.type)

    @TypeConverter
    fun fromLSToString(list: List<String>?): String? = dataSerializer.toJson(list)

    @TypeConverter
    fun fromStringToLS(json: String?): List<String>? =
        dataSerializer.fromJson(json, object : TypeToken<List<String>>() {}.type)

    /**
     * Reader for the Map<String, String> column. Room tells it apart from the map-of-map and
     * map-of-list readers by the full generic return type.
     */
    @TypeConverter
    fun fromStringToMap(json: String?): Map<String, String>? =
        dataSerializer.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)

    @TypeConverter
    fun fromMapToString(map: Map<String, String>?): String? = dataSerializer.toJson(map)

    /**
     * The parameter is non-nullable, unlike its reader's return type, so a caller can only pass an
     * actual map. The same holds for the writers of the TransferFilterColumnE, FilterToggleE,
     * map-of-list, MaintenanceE and EotSliderE values.
     */
    @TypeConverter
    fun fromMapOfMapToString(map: Map<String, Map<String, String>>): String? =
        dataSerializer.toJson(map)

    @TypeConverter
    fun fromStringToMapOfMap(json: String?): Map<String, Map<String, String>>? = dataSerializer.fromJson(
        json,
        object : TypeToken<Map<String, Map<String, String>>>() {}.type
    )

    // Despite its name, this parses the JSON string into the column list.
    @TypeConverter
    fun fromTransferFilterColListToString(json: String?): List<TransferFilterColumnE>? =
        dataSerializer.fromJson(
            json,
            object : TypeToken<List<TransferFilterColumnE>>() {}.type
        )

    // Despite its name, this serializes the column list to a JSON string.
    @TypeConverter
    fun fromStringToTransferFilterColList(map: List<TransferFilterColumnE>): String? =
        dataSerializer.toJson(map)

    @TypeConverter
    fun fromTogglerValueToString(list: List<TogglerValueEntity>?): String? =
        dataSerializer.toJson(list)

    @TypeConverter
    fun fromStringToTogglerValue(json: String?): List<TogglerValueEntity>? =
        dataSerializer.fromJson(json, object : TypeToken<List<TogglerValueEntity>>() {}.type)

    @TypeConverter
    fun fromSeasonStatsTrackingToString(map: Map<String?, SeasonStatsTrackingE?>?): String? =
        dataSerializer.toJson(map)

    /**
     * Reads into a map whose keys and values are declared nullable. Callers must handle null
     * entries as well as a null map.
     */
    @TypeConverter
    fun fromStringToSeasonStatsTracking(json: String?): Map<String?, SeasonStatsTrackingE?>? =
        dataSerializer.fromJson(json, seasonStatsTrackingMapType)

    /**
     * Uses the cached filterValueListType rather than a new TypeToken, so repeated reads share one
     * Type object.
     */
    @TypeConverter
    fun fromStringToFilterToggleList(json: String?): List<FilterToggleE>? =
        dataSerializer.fromJson(json, filterValueListType)

    @TypeConverter
    fun fromFilterToggleListToString(map: List<FilterToggleE>): String? =
        dataSerializer.toJson(map)

    @TypeConverter
    fun fromImgVersionsToString(entity: ImgVersionsEntity?): String? =
        dataSerializer.toJson(entity)

    @TypeConverter
    fun fromStringToImgVersions(json: String?): ImgVersionsEntity? =
        dataSerializer.fromJson(json, object : TypeToken<ImgVersionsEntity>() {}.type)

    @TypeConverter
    fun fromDismissibleCardToString(list: List<DismissibleCardE>?): String? =
        dataSerializer.toJson(list)

    @TypeConverter
    fun fromStringToDismissibleCard(json: String?): List<DismissibleCardE>? = dataSerializer.fromJson(
        json,
        object : TypeToken<List<DismissibleCardE>>() {}.type
    )

    /**
     * Despite the List in its name, this writes a single PostErrorStatusEntity.
     */
    @TypeConverter
    fun fromPostErrorStatusListToString(entity: PostErrorStatusEntity?): String? =
        dataSerializer.toJson(entity)

    /**
     * TypeToken.get on a plain class yields that class as its Type. So this read matches passing
     * PostErrorStatusEntity::class.java, as the MaintenanceAndroidE reader does.
     */
    @TypeConverter
    fun fromStringToPostErrorStatusList(json: String?): PostErrorStatusEntity? =
        dataSerializer.fromJson(json, TypeToken.get(PostErrorStatusEntity::class.java).type)

    @TypeConverter
    fun fromAndroidToString(list: List<AndroidEntity>?): String? = dataSerializer.toJson(list)

    @TypeConverter
    fun fromStringToAndroid(json: String?): List<AndroidEntity>? =
        dataSerializer.fromJson(json, object : TypeToken<List<AndroidEntity>>() {}.type)

    @TypeConverter
    fun fromMapLToString(map: Map<String, List<String>>): String? = dataSerializer.toJson(map)

    @TypeConverter
    fun fromStringToMapL(json: String?): Map<String, List<String>>? =
        dataSerializer.fromJson(json, object : TypeToken<Map<String, List<String>>>() {}.type)

    @TypeConverter
    fun fromMaintenanceAndroidToString(maintenanceAndroid: MaintenanceAndroidE?): String? =
        dataSerializer.toJson(maintenanceAndroid)

    /**
     * A non-generic target, so the Class itself is enough for fromJson and no TypeToken is needed.
     */
    @TypeConverter
    fun fromStringToMaintenanceAndroid(json: String?): MaintenanceAndroidE? =
        dataSerializer.fromJson(json, MaintenanceAndroidE::class.java)

    @TypeConverter
    fun fromMaintenanceToString(map: List<MaintenanceE>): String? = dataSerializer.toJson(map)

    @TypeConverter
    fun fromStringToMaintenance(json: String?): List<MaintenanceE>? = dataSerializer.fromJson(
        json,
        object : TypeToken<List<MaintenanceE>>() {}.type
    )

    @TypeConverter
    fun fromEotSliderToString(map: List<EotSliderE>): String? = dataSerializer.toJson(map)

    @TypeConverter
    fun fromStringToEotSlider(json: String?): List<EotSliderE>? =
        dataSerializer.fromJson(json, object : TypeToken<List<EotSliderE>>() {}.type)

    @TypeConverter
    fun fromHowToScoreToString(howToScore: HowToScoreE?): String? =
        dataSerializer.toJson(howToScore)

    /**
     * The input is non-nullable and is checked before parsing. A blank input such as "" or "   "
     * returns null without calling dataSerializer, while any non-blank text goes to fromJson with
     * HowToScoreE::class.java.
     */
    @TypeConverter
    fun fromStringToHowToScore(string: String): HowToScoreE? =
        if(string.isNotBlank()) dataSerializer.fromJson(string,HowToScoreE::class.java) else null

    @TypeConverter
    fun fromStandingColumnsToString(standingColumns: StandingColumnsE?): String? =
        dataSerializer.toJson(standingColumns)

    /**
     * Same Class-based read as the MaintenanceAndroidE reader, with no blank check.
     */
    @TypeConverter
    fun fromStringToStandingColumns(json: String?): StandingColumnsE? =
        dataSerializer.fromJson(json, StandingColumnsE::class.java)

    @TypeConverter
    fun fromTutorialCarouselToString(entity: TutorialCarouselEntity?): String? =
        dataSerializer.toJson(entity)

    /**
     * The TypeToken here wraps a non-generic class, so its Type is just TutorialCarouselEntity. It
     * behaves the same as passing the class directly.
     */
    @TypeConverter
    fun fromStringToTutorialCarousel(json: String?): TutorialCarouselEntity? = dataSerializer.fromJson(
        json,
        object : TypeToken<TutorialCarouselEntity>() {}.type
    )
}
