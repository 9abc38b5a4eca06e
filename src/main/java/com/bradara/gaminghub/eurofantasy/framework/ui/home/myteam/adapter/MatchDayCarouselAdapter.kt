/*
 * Shows match days as a carousel in a RecyclerView, tracks one selected match day, and styles each
 * item's date line from live state, point calculation and fixture state. Tapping an item refreshes
 * the old and new selected items, then reports the choice through clickCallback. External code can
 * also set the selection directly. submitList records the old list's current match day and, once
 * auto-select is armed, posts a check that reports a changed current match day. gamePlayState is
 * only read when an item binds, so setting it restyles items only as they rebind.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isLive
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMtMatchDayCarouselDefaultBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toColorStateList
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel

@StabilityInferred(parameters = 0)
class MatchDayCarouselAdapter(
    private val clickCallback: (Int, MatchDayUiModel) -> Unit
) : ListAdapter<MatchDayUiModel, MatchDayCarouselAdapter.MatchDayViewHolder>(MatchDayItemComparator) {

    /**
     * Selection is compared by matchDay only, never by full equality, both for the indicator and
     * for click filtering.
     */
    private var _selectedMatchDay: MatchDayUiModel? = null
    val selectedMatchDay: MatchDayUiModel? get() = _selectedMatchDay
    /**
     * Setting this triggers no notify, so visible items keep their old date style until they are
     * rebound.
     */
    var gamePlayState: GamePlayState? = null
    /**
     * Kept while attached so submitList can post work to the view; while detached it is null and
     * the posted auto-select is skipped.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Armed by a null or empty submission and disarmed only when autoSelectAfterSubmit reports a
     * changed current match day, so every submit until then posts a check.
     */
    private var shouldAutoSelect = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Both notifies carry a non-empty payload list, which lets the default item animator update
     * the existing holder rather than cross-fading a copy.
     */
    fun setSelectedMatchDayUiModel(matchDayUiModel: MatchDayUiModel) {
        val list = currentList
        list.indexOfFirst {
            _selectedMatchDay?.matchDay == it.matchDay
        }.let { notifyItemChanged(it, bundleOf()) }

        // The assignment must sit between the two lookups: the first finds the old selection's
        // index and the second the new one's.
        _selectedMatchDay = matchDayUiModel

        list.indexOfFirst {
            _selectedMatchDay?.matchDay == it.matchDay
        }.let { notifyItemChanged(it, bundleOf()) }
    }

    override fun submitList(list: List<MatchDayUiModel>?) {
        // Read before super.submitList so it reflects the list that was showing before this
        // submission.
        val currentMatchDay = currentList.firstOrNull { it.isCurrentMatchDay }
        super.submitList(list)
        // An empty or null list arms auto-select, so the next non-empty list will report its
        // current match day.
        if (list.isNullOrEmpty()) {
            shouldAutoSelect = true
        }
        if (shouldAutoSelect) {
            // The old current match day is passed along so the check can tell whether the current
            // match day actually changed.
            recyclerView?.post { autoSelectAfterSubmit(list, currentMatchDay, this@MatchDayCarouselAdapter) }
        }
    }

    override fun onBindViewHolder(holder: MatchDayViewHolder, position: Int) {
        getItem(position)?.let(holder::load)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchDayViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.eurofantasy_item_mt_match_day_carousel_default, parent, false)
        val viewHolder = MatchDayViewHolder(item)
        // Set parent layout
        if (currentList.size == 1) {
            // A lone item fills the carousel's width, while several items wrap their content; this
            // is decided when the holder is created.
            viewHolder.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            viewHolder.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return viewHolder
    }

    /**
     * Inner so binding can read the selection, gamePlayState and clickCallback of the owning
     * adapter.
     */
    inner class MatchDayViewHolder(root: View): BaseViewHolder<MatchDayUiModel>(root) {
        private val binding = EurofantasyItemMtMatchDayCarouselDefaultBinding.bind(root)
        override fun load(data: MatchDayUiModel) {
            binding?.apply {
                // Set Indicator
                viewMdCarouselIndicator.isSelected = _selectedMatchDay?.matchDay == data.matchDay

                // Set Alpha Incase of empty matchDay
                val showAlphaLevel = data.matchDayDetail == null
                // The same flag makes items without detail unclickable in the listener below.
                llMdCarouselData.alpha = if(showAlphaLevel) 0.5f else 1.0f

                // set MatchDay Text
                tvMatchDayLabel.text = data.matchDayLabel

                // set match day date text
                tvMatchDayDate.text = data.subTitle
                // set match day info
                val matchDayDetail = data.matchDayDetail
                val state = gamePlayState
                // Live styling wins only when the detail is live, the game state is known and
                // points are not being calculated.
                if (matchDayDetail != null && matchDayDetail.isLive() && state != null && !state.isPointCalculationInProgress) {
                    tvMatchDayDate.alpha = 1f
                    tvMatchDayDate.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_MDCarousel_LivePtsTextStyle)
                    tvMatchDayDate.backgroundTintList =  context.getContextCompactColor(R.color.eurofantasy_live_color).toColorStateList()
                } else if (gamePlayState?.isPointCalculationInProgress == true) {
                    tvMatchDayDate.alpha = 1f
                    tvMatchDayDate.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_MDCarousel_PointsTextStyle)
                    tvMatchDayDate.backgroundTintList =  context.getContextCompactColor(android.R.color.transparent).toColorStateList()
                } else {
                    // With no detail this is null and falls to the dimmed else branch; VIEWPOINT
                    // shows points, TRANSFER and SUBSTITUTION show a full-opacity date.
                    val fixtureState = data.matchDayDetail?.getFixtureState()
                    when (fixtureState) {
                        FixtureStates.VIEWPOINT -> {
                            tvMatchDayDate.alpha = 1f
                            tvMatchDayDate.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_MDCarousel_PointsTextStyle)
                            tvMatchDayDate.backgroundTintList =  context.getContextCompactColor(android.R.color.transparent).toColorStateList()
                        }
                        FixtureStates.TRANSFER,
                        FixtureStates.SUBSTITUTION -> {
                            tvMatchDayDate.alpha = 1f
                            tvMatchDayDate.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_MDCarousel_MatchDayDateTextStyle)
                            tvMatchDayDate.backgroundTintList =  context.getContextCompactColor(android.R.color.transparent).toColorStateList()

                        }
                        else -> {
                            tvMatchDayDate.alpha = 0.5f
                            tvMatchDayDate.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_MDCarousel_MatchDayDateTextStyle)
                            tvMatchDayDate.backgroundTintList =  context.getContextCompactColor(android.R.color.transparent).toColorStateList()

                        }
                    }
                }

                // The listener is reinstalled on each bind, so it always captures the data most
                // recently bound.
                root.setOnClickListener {
                    // Match days without details are not selectable
                    if (showAlphaLevel) return@setOnClickListener
                    // Tapping the already selected match day neither renotifies nor repeats the
                    // callback.
                    if (_selectedMatchDay?.matchDay == data.matchDay) return@setOnClickListener
                    setSelectedMatchDayUiModel(data)
                    clickCallback(bindingAdapterPosition, data)
                }
            }
        }
    }

    companion object {
        /**
         * Example: the old list's current match day is 3 and the new one's is 4, so this calls
         * clickCallback(0, matchDay 4) and disarms; if both are equal it does nothing and stays
         * armed. The position passed is always 0, and _selectedMatchDay is not changed here.
         */
        private fun autoSelectAfterSubmit(
            list: List<MatchDayUiModel>?,
            currentMatchDay: MatchDayUiModel?,
            ad: MatchDayCarouselAdapter
        ) {
            list?.also { md ->
                md.firstOrNull { it.isCurrentMatchDay }?.also { firstMatchDay ->
                    if (currentMatchDay != firstMatchDay) {
                        ad.shouldAutoSelect = false
                        ad.clickCallback(0, firstMatchDay)
                    }
                }
            }
        }

    }
}

/**
 * Items keep their identity by matchDay, and their contents count as unchanged only when the
 * models are equal.
 */
val MatchDayItemComparator = object : DiffUtil.ItemCallback<MatchDayUiModel>() {
    override fun areContentsTheSame(oldItem: MatchDayUiModel, newItem: MatchDayUiModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: MatchDayUiModel, newItem: MatchDayUiModel): Boolean {
        return oldItem.matchDay == newItem.matchDay
    }

    // Bundles the new item's values as the change payload; because the bind here ignores payloads,
    // a full load still runs.
    override fun getChangePayload(oldItem: MatchDayUiModel, newItem: MatchDayUiModel): Any {
        val md = newItem.matchDayLabel
        val sub = newItem.subTitle
        val detail = newItem.matchDayDetail
        val fx = newItem.fixture
        val d = newItem.matchDay
        val i = newItem.isCurrentMatchDay
        return bundleOf("matchDayLabel" to md, "subTitle" to sub, "matchDayDetail" to detail, "fixture" to fx, "matchDay" to d, "isCurrentMatchDay" to i)
    }
}
