/*
 * Creates the podcast fragment, pointed at one episode when an id is given, and pushes it through
 * a navigator fetched from its provider at call time; createPodcastFragment also works alone.
 */
package com.bradara.ucl.di.openers

import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.podcast.presentation.PodcastOpener
import com.bradara.ucl.ui.podcastfragment.PodcastFragment
import com.bradara.ucl.ui.podcastfragment.PodcastFragmentBuilder
import javax.inject.Inject
import javax.inject.Provider

/** Opens the podcast screen over the current screen, on the episode asked for (none: the show). */
class PodcastOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : PodcastOpener {
    override fun createPodcastFragment(episodeId: String?): PodcastFragment {
        val builder = PodcastFragmentBuilder()
        // A null id adds no EPISODE_ID key at all, so the arguments hold only the builder's
        // defaults.
        episodeId?.let { builder.arguments.putString(PodcastFragment.EPISODE_ID, it) }
        return PodcastFragment().apply { arguments = builder.arguments }
    }

    override fun openPodcast(episodeId: String?) {
        navigator.get().openFragment(createPodcastFragment(episodeId), backstack = true, animated = true)
    }
}
