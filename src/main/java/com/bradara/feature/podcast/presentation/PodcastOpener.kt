/*
 * Contract to build a podcast fragment or open an episode; both methods accept a null episode ID.
 */
package com.bradara.feature.podcast.presentation

import com.bradara.ucl.ui.podcastfragment.PodcastFragment

interface PodcastOpener {

    fun createPodcastFragment(episodeId: String?): PodcastFragment

    fun openPodcast(episodeId: String?)
}
