/*
 * Featured-videos section data: a title, one untyped main video pair and an optional list of small
 * highlights.
 */
package com.bradara.android.core.history.presentation.hub.model

internal data class HistoryFeaturedVideosModel(
    val title: String,
    val mainVideo: Pair<*, *>,
    val smallVideos: List<HistoryFeaturedVideosHighlightModel>?,
)
