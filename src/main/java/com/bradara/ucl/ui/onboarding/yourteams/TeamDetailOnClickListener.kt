/*
 * Opens a club detail screen on click: the preferences team is converted to a teaser once at
 * construction, and each click adds a detail fragment keyed by that teaser's id to the view's base
 * activity.
 */
package com.bradara.ucl.ui.onboarding.yourteams

import android.view.View
import com.bradara.android.core.helper.ContextHelper
import com.bradara.android.core.helper.PreferencesTeam
import com.bradara.android.core.rest.model.team.TeamTeaser
import com.bradara.android.core.ui.base.BaseActivity
import com.bradara.android.core.ui.club.ClubDetailFragment
import com.bradara.android.core.ui.club.ClubDetailFragmentBuilder

class TeamDetailOnClickListener(team: PreferencesTeam) : View.OnClickListener {
    val team: TeamTeaser = TeamTeaser.fromPreferencesTeam(team)

    private fun addClubDetailFragment(activity: BaseActivity) {
        val clubDetailFragment: ClubDetailFragment = ClubDetailFragmentBuilder(team.id)
                .teamTeaser(team).build()
        activity.addContentFragment(clubDetailFragment)
    }

    override fun onClick(view: View) {
        val activity: BaseActivity? = ContextHelper.getBaseActivity(view)
        // If the view has no base activity, the click does nothing.
        if (activity != null) {
            addClubDetailFragment(activity)
        }
    }


}
