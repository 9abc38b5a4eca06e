/*
 * Binds one list row for a former private league that the user can either reactivate (admin) or
 * rejoin (non-admin). load casts the item, sets the league name, then picks bindAdmin or
 * bindNonAdmin from isAdmin; each helper sets translated texts, the member-count description,
 * click listeners that forward the PrivateLeagueItem to the holder's listener, and a tooltip
 * balloon. Button visibility is set in load only after the helper returns, using isRequested and
 * isAdmin together.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.leagues.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradara.gaminghub.uclfantasy.business.Store
import com.bradara.gaminghub.uclfantasy.business.domain.leagues.pri.PrivateLeagueItem
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemLeagueReactivateRejoinBinding
import com.bradara.gaminghub.uclfantasy.framework.Logger
import com.bradara.gaminghub.uclfantasy.framework.ui.common.LeagueBaseViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.common.TooltipContent
import com.bradara.gaminghub.uclfantasy.framework.ui.common.hide
import com.bradara.gaminghub.uclfantasy.framework.ui.common.invisible
import com.bradara.gaminghub.uclfantasy.framework.ui.common.show
import com.bradara.gaminghub.uclfantasy.framework.ui.common.showFantasyBalloon
import com.bradara.gaminghub.uclfantasy.framework.ui.home.leagues.ClickListener
import com.bradara.gaminghub.uclfantasy.framework.ui.home.leagues.LeagueUiItem

class ReactivateRejoinViewHolder(
    private val binding: UclfantasyItemLeagueReactivateRejoinBinding,
) : LeagueBaseViewHolder<LeagueUiItem, ClickListener>(binding.root) {

    override fun load(data: LeagueUiItem) {
        // The unchecked cast throws ClassCastException if any other LeagueUiItem variant is bound
        // to this holder.
        val uiItem = data as LeagueUiItem.ReactivateOrRejoinLeague
        val privateLeagueItem = uiItem.privateLeagueItem
        binding.tvLeagueName.text = privateLeagueItem.leagueName

        // Only exactly 1 means admin; 0, 2 or any other value takes the non-admin path.
        if (privateLeagueItem.isAdmin == 1)
            bindAdmin(privateLeagueItem, uiItem.store)
        else bindNonAdmin(privateLeagueItem, uiItem.store)

        // A pending request (isRequested == 1) removes every action button. Otherwise admins get
        // delete, non-admins get ignore, and both get the reactivate/rejoin button. Both branches
        // set every button, so a reused holder keeps no visibility from its previous item.
        if (privateLeagueItem.isRequested == 1) {
            binding.btnDeleteLeague.hide()
            binding.btnIgnoreLeague.hide()
            binding.btnRejoinReactivateLeague.hide()
        } else {
            if (privateLeagueItem.isAdmin == 1) {
                binding.btnDeleteLeague.show()
                binding.btnIgnoreLeague.invisible()
            } else {
                binding.btnDeleteLeague.invisible()
                binding.btnIgnoreLeague.show()
            }
            binding.btnRejoinReactivateLeague.show()
        }

    }

    /**
     * memberRequest equal to 1 picks the singular key; every other value, including 0, picks the
     * plural, e.g. 3 gives "3 " followed by the lgMemberRequested text.
     */
    private fun bindAdmin(item: PrivateLeagueItem, store: Store) {
        binding.btnDeleteLeague.text = store.getTranslation("lgPrvLeagueDelete")
        val currentItem = item
        val teamCount = item.memberRequest
        binding.tvLeagueDesc.text = if (teamCount == 1) {
            "$teamCount ${store.getTranslation("lgMemberRequestedSingle")}"
        } else {
            "$teamCount ${store.getTranslation("lgMemberRequested")}"
        }
        binding.btnRejoinReactivateLeague.text = store.getTranslation("lgReactive")
        // Listeners are reassigned on every bind so that a reused holder forwards the item it
        // currently shows, not an earlier one.
        binding.btnRejoinReactivateLeague.setOnClickListener { view ->
            reactivateLeagueClick(this, currentItem, view)
        }
        binding.btnDeleteLeague.setOnClickListener { view ->
            deletePrevLeagueClick(this, currentItem, view)
        }
        binding.ivTooltip.setOnClickListener { view ->
            showAdminTooltip(store, view)
        }
    }

    /**
     * The description depends on whether the user's own request is among memberRequest. When
     * isRequested is 1, the user is shown as "you" and the remaining count is teamCount - 1.
     * Otherwise the raw count is shown.
     */
    private fun bindNonAdmin(item: PrivateLeagueItem, store: Store) {
        binding.btnIgnoreLeague.text = store.getTranslation("ignore")
        val currentItem = item
        val teamCount = item.memberRequest
        Logger.i(message = "bindNonAdmin: ${item.leagueName}:member:$teamCount")
        val youNew = store.getTranslation("youNew")
        val youNewSingle = store.getTranslation("lgRequestedSingle")
        val memberRequestedSingle = store.getTranslation("lgMemberRequestedSingle")
        val you = store.getTranslation("lgYou")
        val memberRequestedPlural = store.getTranslation("lgMemberRequested")
        // A negative member count leaves the description empty
        binding.tvLeagueDesc.text = teamCount.takeIf { it >= 0 }?.let {
            when (it) {
                1 -> {
                    // With a count of 1 and the user's own request, nobody else is left, so no
                    // number is shown: youNew followed by the lgRequestedSingle text.
                    if (item.isRequested == 1) {
                        "$youNew $youNewSingle"
                    } else {
                        "$teamCount $memberRequestedSingle"
                    }
                }

                // With 2 and the user's own request, exactly one other member remains and takes
                // the singular key, e.g. lgYou + " 1 " + lgMemberRequestedSingle.
                2 -> {
                    if (item.isRequested == 1) {
                        "$you ${teamCount - 1} $memberRequestedSingle"
                    } else {
                        "$teamCount $memberRequestedPlural"
                    }

                }
                else -> {
                    // Covers 0 and every count from 3 up; for example, 4 with the user's request
                    // gives lgYou + " 3 " + the plural text.
                    if (item.isRequested == 1) {
                        "$you ${teamCount - 1} $memberRequestedPlural"
                    } else {
                        "$teamCount $memberRequestedPlural"
                    }
                }
            }
        }
        binding.btnRejoinReactivateLeague.text = store.getTranslation("lgRejoin")
        binding.btnRejoinReactivateLeague.setOnClickListener { view ->
            rejoinLeagueClick(this, currentItem, view)
        }
        binding.btnIgnoreLeague.setOnClickListener { view ->
            deletePrevMemberLeagueClick(this, currentItem, view)
        }
        binding.ivTooltip.setOnClickListener { view ->
            showNonAdminTooltip(store, view)
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, leaving the adapter's list to add the row view
         * itself.
         */
        fun createBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ) = UclfantasyItemLeagueReactivateRejoinBinding.inflate(layoutInflater, parent, false)

        private fun reactivateLeagueClick(
            holder: ReactivateRejoinViewHolder,
            item: PrivateLeagueItem,
            view: View,
        ) {
            // listener is nullable, so a click before a listener is set does nothing.
            holder.listener?.onReactivateLeague(item = item)
        }

        private fun rejoinLeagueClick(
            holder: ReactivateRejoinViewHolder,
            item: PrivateLeagueItem,
            view: View,
        ) {
            holder.listener?.onRejoinLeague(item = item)
        }

        private fun deletePrevLeagueClick(
            holder: ReactivateRejoinViewHolder,
            item: PrivateLeagueItem,
            view: View,
        ) {
            holder.listener?.onDeletePrevLeague(item = item)
        }

        private fun deletePrevMemberLeagueClick(
            holder: ReactivateRejoinViewHolder,
            item: PrivateLeagueItem,
            view: View,
        ) {
            holder.listener?.onDeletePrevMemberLeague(item = item)
        }

        private fun showAdminTooltip(
            store: Store,
            view: View,
        ) {
            view.showFantasyBalloon(
                tooltipContent = TooltipContent(
                    tooltipText = store.getTranslation(
                        "lgAdminTooltip"
                    )
                ),
                0.7f
            )
        }

        private fun showNonAdminTooltip(
            store: Store,
            view: View,
        ) {
            view.showFantasyBalloon(
                tooltipContent = TooltipContent(
                    tooltipText = store.getTranslation("lgNonAdminTooltip")
                ),
                0.7f
            )
        }
    }
}
