package com.bradara.feature.podcast.presentation.tracking

/**
 * Declares an empty class with no members or constructor parameters.
 */
class PodcastCardsTracking
