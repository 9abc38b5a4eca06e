package com.bradara.feature.common.api.teams

import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.PreferencesTeam
import javax.inject.Inject

/** The teams the user follows, as the app keeps them in its preferences. */
class FollowedTeamsController @Inject constructor() {
    fun getFollowedTeams(): List<PreferencesTeam> = Preferences.getInstance().followedTeams
}
