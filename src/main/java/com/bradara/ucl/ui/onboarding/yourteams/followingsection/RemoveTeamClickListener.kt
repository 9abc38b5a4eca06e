/*
 * Callback from a list item asking its adapter to remove that item.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.view.View

interface RemoveTeamClickListener {
    fun onRemoveTeamClicked(view: View, item: Any)
}
