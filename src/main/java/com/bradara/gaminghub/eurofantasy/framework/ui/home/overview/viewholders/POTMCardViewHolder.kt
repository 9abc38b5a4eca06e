/*
 * Shows the player-of-the-match card on the overview page: a title block, a horizontal list of
 * players followed by one view-more item, and a previous-winners button. load casts the card,
 * fills the texts and submits the player list. Once the list is applied, it restores the
 * horizontal offset saved in the shared OverviewPageState, and only after that re-adds a scroll
 * listener that writes the offset back. Player and view-more clicks go to listener with the card's
 * ptCalMdId and are ignored until load has set data. onRecycled detaches the scroll listener.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.potm.POTMPlayer
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemOvPlayerOfTheMatchLayoutBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemOvPotmViewMoreLayoutBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvPlayerOfTheMatchBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.createSingleItemAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadProfilePicture
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.OverviewPageState

class POTMCardViewHolder(
    internal val binding: EurofantasyLayoutOvPlayerOfTheMatchBinding,
    private val pageState: OverviewPageState
) : BaseCardsViewHolder<Card>(binding.root) {

    /**
     * Each row shows the home and away codes, or "-" when a code is null. Equal tId and htId bolds
     * the home code; any other tId bolds the away code.
     */
    private val adapter by lazy {
        SimpleListAdapter(
            inflate = EurofantasyItemOvPlayerOfTheMatchLayoutBinding::inflate,
            comparator = POTMPlayerComparator,
            onBind = { position, playerOfTheMatchBinding, playerOfTheMatch: POTMPlayer ->
                playerOfTheMatchBinding.ivPlayerImage.loadProfilePicture(playerOfTheMatch.playerImageUrl)
                playerOfTheMatchBinding.tvName.text = playerOfTheMatch.pDName
                playerOfTheMatchBinding.txtPlayerHTeam.text = playerOfTheMatch.htCCode ?: "-"
                playerOfTheMatchBinding.txtPlayerV.text = "v"
                playerOfTheMatchBinding.txtPlayerATeam.text = playerOfTheMatch.atCCode ?: "-"
                if (playerOfTheMatch.tId == playerOfTheMatch.htId) {
                    playerOfTheMatchBinding.txtPlayerHTeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_Overview_PlayerOfTheMatch_VsMatchTextStyle_Bold)
                    playerOfTheMatchBinding.txtPlayerATeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_Overview_PlayerOfTheMatch_VsMatchTextStyle)
                } else {
                    playerOfTheMatchBinding.txtPlayerHTeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_Overview_PlayerOfTheMatch_VsMatchTextStyle)
                    playerOfTheMatchBinding.txtPlayerATeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_Overview_PlayerOfTheMatch_VsMatchTextStyle_Bold)
                }

                playerOfTheMatchBinding.root.setOnClickListener { view ->
                    handlePlayerClick(playerOfTheMatch, view)
                }
            }
        )
    }

    /**
     * Its Unit? item is ignored; the item only wires the view-more click.
     */
    private val viewMoreAdapter by lazy {
        createSingleItemAdapter(EurofantasyItemOvPotmViewMoreLayoutBinding::inflate, { viewMoreBinding, _: Unit? ->
            viewMoreBinding.root.setOnClickListener {
                handleViewMoreClick(it)
            }
        })
    }

    /**
     * ConcatAdapter shows its adapters in the given order, so the view-more item always follows
     * the last player.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(adapter, viewMoreAdapter)
    }

    /**
     * Only load sets this, so clicks that arrive before the first load find it null and do
     * nothing.
     */
    private var data: Card.PlayerOfTheMatchCard? = null

    /**
     * Lazy, so load and removeScrollListener both use the same instance, which
     * removeOnScrollListener needs in order to find it.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Stores the absolute offset each time the scroll state changes, for example 240
                // px after a fling settles, so that a card bound later can return to it.
                pageState.playerOfTheMatchRVScrollX = binding.rvPotmList.computeHorizontalScrollOffset()
            }
        }
    }

    init {
        binding.rvPotmList.adapter = concatAdapter
    }

    override fun onRecycled() {
        removeScrollListener()
    }

    /**
     * Precondition: the card must be a PlayerOfTheMatchCard, or the cast throws
     * ClassCastException.
     */
    override fun load(data: Card) {
        this.data = data as Card.PlayerOfTheMatchCard
        binding.txtTitle.text = data.title
        binding.txtSubTitle.text = data.subTitle
        binding.btnViewPreviousWinners.text = data.button
        binding.rvPotmList.adapter = concatAdapter
        binding.rvPotmList.setHasFixedSize(true)
        adapter.submitList(data.potmPlayerList) {
            // Restore the saved horizontal offset, then start tracking scrolling again
            binding.rvPotmList.clearOnScrollListeners()
            binding.rvPotmList.post {
                // The post waits until the submitted rows are laid out. scrollBy is relative, so
                // the saved offset is applied as a distance from the list's current position.
                binding.rvPotmList.scrollBy(pageState.playerOfTheMatchRVScrollX, 0)
                // The second post re-adds tracking only after the restore scroll has run.
                binding.rvPotmList.post {
                    binding.rvPotmList.addOnScrollListener(scrollListener)
                }
            }
        }
        // The lambda captures this load's card rather than reading the field.
        binding.btnViewPreviousWinners.setOnClickListener {
            handlePreviousWinnersClick(data, it)
        }
    }

    private fun removeScrollListener() {
        binding.rvPotmList.removeOnScrollListener(scrollListener)
    }

    private fun handlePlayerClick(player: POTMPlayer, view: View) {
        data?.also {
            listener?.onViewMatchDetail(it.ptCalMdId, player.mId.toString())
        }
    }

    private fun handleViewMoreClick(view: View) {
        data?.also {
            listener?.onViewPreviousWinner(it.ptCalMdId)
        }
    }

    /**
     * This cast repeats the one in load, which is the only caller.
     */
    private fun handlePreviousWinnersClick(data: Card, view: View) {
        listener?.onViewPreviousWinner((data as Card.PlayerOfTheMatchCard).ptCalMdId)
    }


    companion object {
        private val TAG = POTMCardViewHolder::class.java.simpleName

        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): EurofantasyLayoutOvPlayerOfTheMatchBinding {
            return EurofantasyLayoutOvPlayerOfTheMatchBinding.inflate(layoutInflater, parent, false)
        }
    }


}
