package com.bradara.feature.core.navigation

/** Opens a match in the match centre, for callers that have the match but no view of it (the app's links). */
interface MatchDetailOpener {
    fun open(arguments: MatchDetailOpenerArguments)
}
