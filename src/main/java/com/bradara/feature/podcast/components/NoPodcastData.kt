/*
 * Singleton PodcastItem subclass with no properties; every reference is the same instance.
 */
package com.bradara.feature.podcast.components

object NoPodcastData : PodcastItem()
