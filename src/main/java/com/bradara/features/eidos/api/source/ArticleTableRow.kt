package com.bradara.features.eidos.api.source

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored article: its id and its JSON as the editorial API sent it.
 */
@Entity(tableName = "articles")
data class ArticleTableRow(
    @PrimaryKey val id: String,
    val json: String
)
