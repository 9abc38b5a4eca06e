/*
 * Empty-state list item carrying the click handler for the add-teams button.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.view.View

data class NoFollowedTeamsViewModel(
    val onAddFollowedTeamsClickListener: View.OnClickListener
)
