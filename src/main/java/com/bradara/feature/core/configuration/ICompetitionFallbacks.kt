package com.bradara.feature.core.configuration

/** What the app falls back to where a competition has nothing of its own. */
interface ICompetitionFallbacks {
    /** The theme key of a competition without a theme of its own. */
    fun get(): String

    /** The code of the app's default competition. */
    fun getDefaultCompetition(): String
}
