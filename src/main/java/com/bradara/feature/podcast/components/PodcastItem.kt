package com.bradara.feature.podcast.components

/**
 * Empty sealed base class; subclasses such as NoPodcastData must share its package and module.
 */
sealed class PodcastItem
