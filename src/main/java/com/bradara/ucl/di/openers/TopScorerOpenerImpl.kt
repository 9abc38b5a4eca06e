/*
 * Creates the top scorers fragment for one competition and pushes it through the navigator,
 * fetched from its provider at each open.
 */
package com.bradara.ucl.di.openers

import androidx.core.os.bundleOf
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.topscorer.TopScorerOpener
import com.bradara.ucl.ui.topscorer.TopScorerFragment
import javax.inject.Inject
import javax.inject.Provider

/** Opens the top scorers of the competition asked for over the current screen. */
class TopScorerOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : TopScorerOpener {
    override fun open(competitionId: String?) {
        // bundleOf writes the key even for a null id, so the argument exists with a null value.
        val fragment = TopScorerFragment().apply { arguments = bundleOf(TopScorerFragment.COMPETITION_ID to competitionId) }
        navigator.get().openFragment(fragment, backstack = true, animated = true)
    }
}
