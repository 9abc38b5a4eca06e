/*
 * Room DAO for storing an article row and fetching one by id, with a nullable lookup result.
 */
package com.bradara.features.eidos.api.source

import androidx.room.Dao

@Dao
interface ArticleDao {
    fun saveArticle(articleTableRow: ArticleTableRow)

    fun getArticleById(articleId: String): ArticleTableRow?
}
