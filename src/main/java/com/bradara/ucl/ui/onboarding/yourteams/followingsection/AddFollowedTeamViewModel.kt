/*
 * Carries only the click listener that the add-team row runs when tapped.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.view.View

data class AddFollowedTeamViewModel(
        val onAddFollowingTeamClickListener: View.OnClickListener
)
