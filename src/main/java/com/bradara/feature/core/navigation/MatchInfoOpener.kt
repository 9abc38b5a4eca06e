package com.bradara.feature.core.navigation

import com.bradara.android.core.ui.matchdetail.MatchInfoFragment

/**
 * Navigation contract for creating a [MatchInfoFragment] for the given arguments.
 */
interface MatchInfoOpener {
    /**
     * Here seasonYear is a String, while MatchEidosLiveBlogArgs carries it as an Int.
     */
    fun openMatchInfo(args: MatchInfoFragmentArgs): MatchInfoFragment
}
