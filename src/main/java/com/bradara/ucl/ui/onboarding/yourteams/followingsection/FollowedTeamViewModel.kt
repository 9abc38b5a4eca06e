/*
 * Bundles one followed team with its screen usage and an edit-mode flag as a single list item.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import com.bradara.android.core.helper.PreferencesTeam
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment

data class FollowedTeamViewModel(
    val preferencesTeam: PreferencesTeam,
    val usage: YourTeamsFragment.Usage,
    val inEditMode: Boolean
)
