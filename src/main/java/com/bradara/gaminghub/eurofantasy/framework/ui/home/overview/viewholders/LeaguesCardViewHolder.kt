/*
 * Binds the user's leagues card and matches its rows between updates. The holder makes one league
 * item adapter and sets it on its list when created; each load tracks an impression, fills the
 * title and the optional global rank, hands the holder's listener to that adapter and submits the
 * card's items, which getGamerCardLeagueComparator diffs against the ones before.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardTrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardVariant
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.overview.LeagueItem
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLeaguesCardBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

/** League rows, matched by their league (or as the one create/join row). */
fun getGamerCardLeagueComparator() = object : DiffUtil.ItemCallback<LeagueItem>() {
    // League and relaunch rows match by league id; any other pair, including two different kinds
    // of row, is compared by view type alone.
    override fun areItemsTheSame(oldItem: LeagueItem, newItem: LeagueItem) = when {
        oldItem is LeagueItem.League && newItem is LeagueItem.League ->
            oldItem.gamerCardLeague.leagueId == newItem.gamerCardLeague.leagueId
        oldItem is LeagueItem.RelaunchAndViewLeague && newItem is LeagueItem.RelaunchAndViewLeague ->
            oldItem.gamerCardLeague.leagueId == newItem.gamerCardLeague.leagueId
        else -> oldItem.viewTypeEnum == newItem.viewTypeEnum
    }

    override fun areContentsTheSame(oldItem: LeagueItem, newItem: LeagueItem) = oldItem == newItem
}

/**
 * The user's leagues card: his leagues with their rank or members, last season's leagues to
 * relaunch or view, the create/join entry, his final global rank after the tournament, and a
 * button to the leagues tab.
 */
class LeaguesCardViewHolder(
    private val binding: EurofantasyLayoutOvLeaguesCardBinding,
    private val store: Store,
    private val trackCardImpressionCallback: (String, String, Int) -> Unit,
) : BaseCardsViewHolder<Card>(binding.root) {

    /**
     * Made once per holder, so binding another card reuses it and submitList diffs against the
     * earlier card's items.
     */
    private val adapter = LeagueItemAdapter().also { binding.rvLeagues.adapter = it }

    override fun load(item: Card) {
        val card = item as Card.LeagueCard
        // The with-friend constant when any item is not the create or join row; a list holding
        // only that row, or an empty list, gives the without-friend constant.
        trackCardImpressionCallback(
            if (card.leagueItems.any { it !is LeagueItem.CreateOrJoinLeague }) CardTrackConstant.CARD_LEAGUE_WITH_FRIEND.value
            else CardTrackConstant.CARD_LEAGUE_WITHOUT_FRIEND.value,
            CardVariant.USERS_LEAGUE.value,
            bindingAdapterPosition
        )
        binding.tvTitle.text = card.leagueTitle
        // Hidden when the card has no end-of-tournament rank, so a reused holder doesn't keep an
        // earlier card's rank.
        binding.tvGlobalRank.isVisible = card.trEot != null
        card.trEot?.let {
            // For example, rank 12 of 500 players reads as the translated label followed by "12 /
            // 500".
            binding.tvGlobalRank.text = "${store.getTranslation("globalRank") { "Global rank" }} ${it.trRank} / ${it.trPlayers}"
        }
        adapter.listener = listener
        adapter.submitList(card.leagueItems)
        binding.btnViewLeagues.text = card.viewLeagueBtnText
        // The position is read when tapped, not when bound.
        binding.btnViewLeagues.setOnClickListener { listener?.onViewLeaguesClick(bindingAdapterPosition) }
    }

    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
            EurofantasyLayoutOvLeaguesCardBinding.inflate(layoutInflater, parent, false)
    }
}
