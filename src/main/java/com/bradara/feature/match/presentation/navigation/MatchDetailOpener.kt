/*
 * Declares the contract for showing a match detail screen, either by navigating to it directly or
 * by building its fragment.
 */
package com.bradara.feature.match.presentation.navigation

import com.bradara.android.core.ui.matchdetail.MatchDetailFragmentV2

interface MatchDetailOpener {
    fun openDetail(data: MatchDetailOpenerData)
    fun createDetailFragment(data: MatchDetailOpenerData): MatchDetailFragmentV2
}
