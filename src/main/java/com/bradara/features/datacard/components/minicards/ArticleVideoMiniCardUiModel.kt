/*
 * Model for the article or video mini card; its onClick is also passed to MiniCardUiModel.
 */
package com.bradara.features.datacard.components.minicards

data class ArticleVideoMiniCardUiModel(
    val title: String,
    val backgroundImageUrl: String?,
    val hasPlayIcon: Boolean,
    override val onClick: () -> Unit
) : MiniCardUiModel(onClick)
