package com.bradara.feature.core.navigation

/** What the user's teams are opened for ([YourTeamsOpener.open]). */
enum class YourTeamsUsage {
    YOUR_TEAMS,
}
