package com.bradara.feature.core.navigation

import com.bradara.android.core.ui.matchdetail.eidosliveblog.MatchEidosLiveBlogFragment

/**
 * Contract for creating the Match Eidos Live Blog fragment for the given arguments.
 */
interface MatchEidosLiveBlogOpener {

    /**
     * The sourceName is passed separately from the args and is not part of the parcelable
     * arguments.
     */
    fun openLiveBlog(
        args: MatchEidosLiveBlogArgs,
        sourceName: String,
    ): MatchEidosLiveBlogFragment
}
