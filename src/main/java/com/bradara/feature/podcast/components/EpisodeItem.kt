/*
 * One episode entry as a PodcastItem subtype, holding its display text, image and a playing flag.
 */
package com.bradara.feature.podcast.components

internal data class EpisodeItem(
    val id: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val publicationDate: String,
    val isPlaying: Boolean,
) : PodcastItem()
