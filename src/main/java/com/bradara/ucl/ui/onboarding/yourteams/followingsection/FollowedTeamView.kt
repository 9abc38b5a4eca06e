/*
 * Shows one followed team as a list row and refreshes that team's stored data from the network.
 * bind shows the name and logo kept in PreferencesTeam, sets click behaviour by usage and edit
 * mode, and requests the current team at most once per PreferencesTeam object. The callback writes
 * a changed name or logo into the row and back to Preferences, but only while the row is attached
 * and still bound to that team. unbind resets the listeners, the pending logo load and the text,
 * so a recycled row starts clean.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.PreferencesTeam
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.helper.TeamLogoLoader
import com.bradara.android.core.picasso.PicassoProvider
import com.bradara.android.core.rest.model.team.Team
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.android.core.rest.repository.TeamRepository
import com.bradara.ucl.R
import com.bradara.ucl.databinding.ItemFollowedTeamBinding
import com.bradara.ucl.ui.onboarding.yourteams.TeamDetailOnClickListener
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment

import timber.log.Timber

class FollowedTeamView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    /**
     * This property is declared before init, so the layout is inflated and attached before init
     * sets the layout params, because Kotlin runs property initializers and init blocks in source
     * order.
     */
    val binding = ItemFollowedTeamBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The team this row shows now; the load callback compares against it to drop results meant for
     * a team shown earlier in this row.
     */
    private var boundTeam: PreferencesTeam? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Updates team data if the stored data is different from data received via REST API call
     *
     * @param preferencesTeam PreferencesTeam object the REST API call is performed for
     */
    private fun loadTeam(preferencesTeam: PreferencesTeam) {
        val cacheControl = RequestHelper.CacheControl.DEFAULT

        TeamRepository.loadTeam(cacheControl, context, "1", preferencesTeam.id, object : RepositoryCallback<Team> {
            override fun success(team: Team) {
                // result is ignored when view is detached from window
                if (!isAttachedToWindow) {
                    return
                }

                // check whether team IDs are equal and the row still shows this team
                if (team.id != preferencesTeam.id || team.id != boundTeam?.id) {
                    return
                }

                // preferencesTeam object is updated and will not be reloaded again
                preferencesTeam.isAlreadyUpdated = true

                // check for new display name
                var updated = false
                if (preferencesTeam.displayName != team.displayName) {
                    binding.teamName.text = team.displayName
                    updated = true
                }

                // check for new logo url
                if (preferencesTeam.logoUrl != team.logoUrl) {
                    TeamLogoLoader.load(team).withSize(TeamLogoLoader.Size.MEDIUM).placeholder(R.drawable.placeholder_club).into(binding.teamLogo)
                    updated = true
                }

                // display name or logo url updated? Save new object in preferences
                if (updated && Preferences.getInstance().followedTeamsAsString?.contains(team.id) == true) {
                    val updatedPreferencesTeam = PreferencesTeam.fromTeam(team)
                    Preferences.getInstance().updateFollowedTeam(updatedPreferencesTeam)
                }
            }

            override fun failure(error: RepositoryError) {
                Timber.e(error.error, "Loading failed for team %s", preferencesTeam.id)
            }
        })
    }

    /**
     * When the item is a followed-team model, removes the team from Preferences first, then tells
     * the listener which item and which icon view were tapped.
     */
    private fun onRemoveTeamIconClicked(item: Any, removeTeamClickListener: RemoveTeamClickListener) {
        if (item is FollowedTeamViewModel) {
            Preferences.getInstance().removeFollowedTeam(item.preferencesTeam.id)
        }
        removeTeamClickListener.onRemoveTeamClicked(binding.teamRemove, item)
    }

    fun bind(item: FollowedTeamViewModel, removeTeamClickListener: RemoveTeamClickListener) {
        val preferencesTeam = item.preferencesTeam
        boundTeam = preferencesTeam
        // Only YOUR_TEAMS rows outside edit mode open the team detail; in other cases the listener
        // is cleared, so a recycled row does not keep an old one.
        if (YourTeamsFragment.Usage.YOUR_TEAMS == item.usage &&
                !item.inEditMode) {
            setOnClickListener(TeamDetailOnClickListener(preferencesTeam))
        } else {
            setOnClickListener(null)
        }

        // isAlreadyUpdated limits the network refresh to one per PreferencesTeam object; its
        // result may later replace the values bound below.
        if (!preferencesTeam.isAlreadyUpdated) {
            loadTeam(preferencesTeam)
        }

        // Bind the values from view model
        binding.teamName.text = preferencesTeam.displayName

        TeamLogoLoader.load(preferencesTeam)
                .withSize(TeamLogoLoader.Size.MEDIUM)
                .placeholder(R.drawable.placeholder_club)
                .into(binding.teamLogo)

        if (!item.inEditMode) {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between modes.
            binding.teamRemove.visibility = View.INVISIBLE
        } else {
            binding.teamRemove.visibility = View.VISIBLE
            binding.teamRemove.setOnClickListener { onRemoveTeamIconClicked(item, removeTeamClickListener) }
        }
    }

    fun unbind() {
        setOnClickListener(null)
        binding.teamRemove.setOnClickListener(null)
        // Cancelling the pending logo request keeps a late image from landing on this row after it
        // has been reused for another team.
        PicassoProvider
                .with(context)
                .cancelRequest(binding.teamLogo)

        binding.teamRemove.visibility = View.INVISIBLE
        binding.teamName.text = null
    }
}
