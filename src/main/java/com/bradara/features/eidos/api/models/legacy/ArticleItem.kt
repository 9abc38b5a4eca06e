/*
 * Abstract base for article content items, each tagged with a fixed Type.
 */
package com.bradara.features.eidos.api.models.legacy

abstract class ArticleItem(
    val type: Type
)
