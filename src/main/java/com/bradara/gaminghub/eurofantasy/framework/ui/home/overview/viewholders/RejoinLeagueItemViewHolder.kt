/*
 * Binds a league row that offers either to reactivate a league from last season or to view a
 * current one. The adapter inflates the layout through createBinding and then calls load with each
 * item. load fills the texts, picks which views show from isLastSeason, and wires the button to
 * the optional OverviewClickListener, passing the adapter position at click time.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.overview.LeagueItem
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLeagueItemRejoinReactivateBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.invisible
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setStartDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.OverviewClickListener

/**
 * The listener may be null, and then button clicks do nothing.
 */
class RejoinLeagueItemViewHolder(
    private val binding: EurofantasyLayoutOvLeagueItemRejoinReactivateBinding,
    private val listener: OverviewClickListener?
) : BaseViewHolder<LeagueItem>(binding.root) {

    companion object {

        /**
         * attachToRoot is false so that the RecyclerView attaches the inflated view itself.
         */
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): EurofantasyLayoutOvLeagueItemRejoinReactivateBinding {
            return EurofantasyLayoutOvLeagueItemRejoinReactivateBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * Any LeagueItem other than RelaunchAndViewLeague makes this cast throw ClassCastException.
     */
    override fun load(data: LeagueItem) {
        (data as LeagueItem.RelaunchAndViewLeague).let { relaunchAndViewLeague ->

            binding.txtPosition.setStartDrawable(R.drawable.eurofantasy_ic_league_members)
            // A non-blank membersNotation wins; otherwise the raw count is shown, so a null or
            // blank notation with members 12 shows "12".
            binding.txtPosition.text = if (!relaunchAndViewLeague.gamerCardLeague.membersNotation.isNullOrBlank()) {
                relaunchAndViewLeague.gamerCardLeague.membersNotation
            } else
                relaunchAndViewLeague.gamerCardLeague.members.toString()
            // A null leagueName shows as empty text in both title views.
            binding.txtReactivateLeague.text = relaunchAndViewLeague.gamerCardLeague.leagueName ?: ""
            binding.txtLeague.text = relaunchAndViewLeague.gamerCardLeague.leagueName ?: ""

            // The two layouts exclude each other: last season shows only the reactivate title,
            // otherwise only the position and league name show.
            if (relaunchAndViewLeague.isLastSeason) {
                binding.txtReactivateLeague.show()
                binding.txtPosition.invisible()
                binding.txtLeague.invisible()
            } else {
                binding.txtReactivateLeague.invisible()
                binding.txtPosition.show()
                binding.txtLeague.show()
            }

            binding.btnRejoinReactivateLeague.text =
                if (relaunchAndViewLeague.isLastSeason) relaunchAndViewLeague.relaunchText else relaunchAndViewLeague.viewText
            // Last-season leagues are reactivated, others are opened
            binding.btnRejoinReactivateLeague.setOnClickListener {
                (data as LeagueItem.RelaunchAndViewLeague).let {
                    // bindingAdapterPosition is read when the button is clicked rather than when
                    // the row is bound, so it follows any moves made since binding.
                    if (it.isLastSeason)
                        listener?.onReactivateLeague(it.gamerCardLeague, bindingAdapterPosition)
                    else
                        listener?.onViewLeagueClick(
                            it.gamerCardLeague,
                            it.isNewJoinee,
                            bindingAdapterPosition
                        )
                }
            }
        }
    }
}
