package com.bradara.gaminghub.eurofantasy.framework.datasource.cache

import androidx.room.Entity

/**
 * One set of translations (key to text) of a type, in one language.
 */
@Entity(tableName = "translations", primaryKeys = ["type", "languageCode"])
data class TranslationEntity(
    val type: String,
    val languageCode: String,
    val data: Map<String, String>
)
