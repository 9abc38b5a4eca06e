/*
 * Lets the user choose replacement players while making transfers. A snapping carousel at the top
 * shows transfer-out/transfer-in pairs, and below it a paged, filterable player list is split into
 * a name column and a stats column that scroll together. Filter dropdowns, a debounced search box
 * and chip buttons all feed `viewModel.applyFilter`. Row clicks reach `onPlayerRowClick`, which
 * calls `addPlayer`/`removePlayer` on the team manager and records a scroll target that the
 * carousel observer then consumes. Budget, transfer counts, wildcard state and filter options are
 * shared with the fragment tagged "TransferTeamFragment" through its view model store, so that
 * sibling must already exist in the parent's child fragment manager when these view models are
 * first read.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.appbar.AppBarLayout
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferBundleModel
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.player.toPlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.ActionAvailability
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerAndPosition
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferSearchFilterBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterHeaderItemBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemTransFilterPlayerInOutBinding
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview.DividerItemDecoration
import com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview.HorizontalScrollSynchronizer
import com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview.RVScrollSynchronizer
import com.bradara.gaminghub.eurofantasy.framework.helper.views.setOnSingleClickListener
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.delayOnLifecycle
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doOnPost
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getCompatDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getSelectedItemPosition
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hideKeyboard
import com.bradara.gaminghub.eurofantasy.framework.ui.common.post
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleFrom
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setStartDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.showKeyboard
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toColorStateList
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateMargin
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.ButtonVisibility
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.PlayerProfileBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.PlayersNameAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.PlayersStatsAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.TrackingBits
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.price.PriceBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.skill.SkillBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.team.TeamFilterBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.transfer.LabelAndTextColor
import com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.transfer.WildcardLimitlessMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.transfer.bindChipButtonStateIntoButton
import com.bradara.gaminghub.eurofantasy.framework.ui.transfersummary.getTransInOutPlayerComparator
import com.bradara.gaminghub.eurofantasy.framework.view.CustomAppBarLayoutBehavior
import com.bradara.gaminghub.eurofantasy.framework.view.OnPageChangeListener
import com.bradara.gaminghub.eurofantasy.framework.view.RecyclerViewTabMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.abs

/**
 * Also acts as the `ItemClickListener` for both player list adapters, which is how
 * `onPlayerRowClick` and `onPlayerInfoClick` get called from rows.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class TransferSearchFilterFragment :
    Hilt_TransferSearchFilterFragment<EurofantasyFragmentTransferSearchFilterBinding>(EurofantasyFragmentTransferSearchFilterBinding::inflate),
    ItemClickListener {

    /**
     * Used directly only by the price dropdown, for the affordable budget and the current transfer
     * pairs. Adding, removing and captain changes go through `viewModel.teamManager` or
     * `transferTeamViewModel.teamManager` instead.
     */
    @Inject
    @ManageTeamManager
    lateinit var teamManager: TeamManager

    @Inject
    lateinit var bottomPopupMessage: BottomPopupMessage

    @Inject
    lateinit var track: Track

    /**
     * Scoped to this fragment, so its state (current card, scroll target, search expansion) is
     * lost when the fragment is removed.
     */
    internal val viewModel by viewModels<TransferSearchFilterViewModel>()

    /**
     * Resolved from the sibling "TransferTeamFragment"'s `ViewModelStore`, so budget, transfer
     * counts and chip states match that screen. On first access it throws if there is no parent
     * fragment (`requireParentFragment`) or if no fragment carries that tag (`!!`).
     */
    private val transferTeamViewModel: TransferTeamViewModel by createViewModelLazy(
        TransferTeamViewModel::class,
        { requireParentFragment().childFragmentManager.findFragmentByTag("TransferTeamFragment")?.viewModelStore!! }
    )

    /**
     * Shares the filter state with the sibling transfer screen through the same store lookup.
     * `onDestroyView` resets this manager to a default `FilterOptions()` so the sibling does not
     * keep this screen's filters.
     */
    internal val filterViewModel: FilterViewModel by createViewModelLazy(
        FilterViewModel::class,
        { requireParentFragment().childFragmentManager.findFragmentByTag("TransferTeamFragment")?.viewModelStore!! }
    )

    /**
     * One lazy instance is shared by `onPageChangeListener`, the tab mediator and
     * `getSelectedItemPosition`, so they all agree on which card is snapped. It is attached to the
     * carousel in `setUpTransferInOutView`.
     */
    internal val pagerSnapHelper by lazy { PagerSnapHelper() }

    /**
     * Assigned only inside the coroutine in `setUpTransferInOutView`, after the carousel has been
     * posted. That is why `onDestroyView` checks `isInitialized` before detaching it.
     */
    private lateinit var recyclerViewTabMediator: RecyclerViewTabMediator

    /**
     * Holds the pending debounced search. Each keystroke cancels the previous job, so only the
     * last text typed within the delay reaches `applyFilter`.
     */
    private var searchQueryJob: Job? = null

    /**
     * Null until the search first expands. It is captured then so that collapsing can turn app bar
     * dragging back on.
     */
    private var customAppBarLayoutBehavior: CustomAppBarLayoutBehavior? = null

    /**
     * Adapter for the stats column headers. `HeaderRowBinder` receives this fragment so header
     * rows can call back into it.
     */
    private val headerAdapter by lazy {
        SimpleListAdapter(
            EurofantasyItemNewFilterHeaderItemBinding::inflate,
            TransferFilterHeaderComparator,
            HeaderRowBinder(this)
        )
    }

    /**
     * Adapter for the transfer pair carousel. Its `currentList` is the index source used by page
     * changes, row clicks, swipe selection and the remove popup.
     */
    private val transInOutPlayerAdapter by lazy {
        SimpleListAdapter(
            EurofantasyItemTransFilterPlayerInOutBinding::inflate,
            getTransInOutPlayerComparator(),
            TransInOutRowBinder(this)
        )
    }

    /**
     * Recomputed on every read, so each tracking call and each bottom sheet gets fresh
     * transfer-mode screen parameters.
     */
    internal val screenParams: Bundle
        get() = track.getScreenParams(TrackConstant.FANTASY_TRANSFERS_MODE)

    /**
     * Built at construction time, which forces the lazy `pagerSnapHelper` right away. `getOrNull`
     * ignores positions outside the current list, such as a stale index after the list shrank.
     */
    private val onPageChangeListener = object : OnPageChangeListener(pagerSnapHelper) {
        override fun onPageChange(recyclerView: RecyclerView, position: Int) {
            val currentCardToBeTransIn = transInOutPlayerAdapter.currentList.getOrNull(position)
            if (currentCardToBeTransIn != null) {
                viewModel.invokePageSwipedForFilter(currentCardToBeTransIn)
            }
        }
    }

    /**
     * Argument keys used by `newInstance` and read back from `arguments`.
     */
    companion object {
        val TAG = "TransferSearchFilterFragment"
        private const val FILTER_OPTIONS = "filter_option"
        private const val TRANS_BUNDLE_MODEL = "trans_bundle_model"
        private const val FOCUSED_PLAYER = "focused_player"

        /**
         * Every argument is optional and stored as-is, so nulls end up in the bundle. `bundleOf`
         * throws for value types it cannot store, and `setDefaultFilters` reads the filter options
         * back with `getSerializable`.
         */
        fun newInstance(
            bundleModel: TransferBundleModel? = null,
            filterOptions: FilterOptions? = null,
            focusedPlayerId: String? = null,
        ): TransferSearchFilterFragment {
            val fragment = TransferSearchFilterFragment()
            fragment.arguments = bundleOf(
                FILTER_OPTIONS to filterOptions,
                TRANS_BUNDLE_MODEL to bundleModel,
                FOCUSED_PLAYER to focusedPlayerId
            )
            return fragment
        }
    }

    /**
     * Each inset is added on top of the view's current padding or margin rather than replacing it.
     */
    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        binding.toolbar.updatePadding(top = binding.toolbar.paddingTop + inset.top)
        // Falls back to a top margin of 0 when the layout params are not `MarginLayoutParams`.
        binding.clCollapsableBody.updateMargin(topMargin = ((binding.clCollapsableBody.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + inset.top)
        binding.clBottomControls.updatePadding(bottom = binding.clBottomControls.paddingBottom + inset.bottom)
    }

    /**
     * Rebinds the trans-out card on every current-card emission. The body and its out-background
     * are shown only for a non-null card, while the in-background and shirt views are always
     * hidden here.
     */
    private fun bindCurrentTransOutPlayer() {
        viewModel.getCurrentCard().observe(viewLifecycleOwner) { currentCardPlayerToBeTransferredOut ->
            // bind transOut player info here
            binding.inclTransOutPlayer.apply {
                clTransOutPlayerBody.isVisible = currentCardPlayerToBeTransferredOut != null
                ivOutTransferBg.isVisible = currentCardPlayerToBeTransferredOut != null
                ivInTransferBg.isVisible = false
                clShirtFront.isVisible = false

                // Text and image are set only when the card's trans-out half has a player, so a
                // card without one keeps whatever was bound before.
                currentCardPlayerToBeTransferredOut?.transOut?.player?.let { player ->
                    tvPlayerName.text = player.pFName
                    tvMatchDayDetail.text = player.finalNextFixture
                    tvPlayerPosition.text = viewModel.playerViewTextFormatter.formatPlayerPosition(player)
                    ivPlayerFace.load(player.playerImageUrl) {
                        placeholder(R.drawable.eurofantasy_ic_placeholder_face)
                    }

                    lPlayerCardStats.apply {
                        // Two display modes. An average score is shown formatted to two decimals
                        // with the "avgScore" label. Otherwise the raw score and historic score
                        // strings are shown under the "score" label.
                        currentCardPlayerToBeTransferredOut.playerStats?.let {
                            // Cleared first because the same views are rebound on every emission,
                            // and the average-score branch never sets this field.
                            tvScoreHistoricScoreValue.text = ""
                            if (it.isAvgScore) {
                                tvScoreValue.text = viewModel.playerViewTextFormatter.format2DecimalDigit(it.score)
                                tvScoreLabel.text = viewModel.store.getTranslation("playerCard_avgScore")
                            } else {
                                tvScoreHistoricScoreValue.text = it.historicScore
                                tvScoreLabel.text = viewModel.store.getTranslation("playerCard_score")
                                tvScoreValue.text = it.score
                            }

                            tvPriceLabel.text = viewModel.store.getTranslation("price")
                            tvPriceValue.text = viewModel.playerViewTextFormatter.formatCurrencyValueString(it.valueInMillion)

                            tvOwnershipLabel.text = viewModel.store.getTranslation("ownership")
                            tvOwnedValue.text = viewModel.playerViewTextFormatter.formatOwnershipPercentageString(it.ownership)
                        }
                    }
                }

                // btn click
                if (currentCardPlayerToBeTransferredOut?.transOut?.player != null) {
                    clTransOutPlayerBody.setOnSingleClickListener {
                        showRemoveTransferPopup(currentCardPlayerToBeTransferredOut.transIn, currentCardPlayerToBeTransferredOut.transOut)
                    }
                }
            }
        }
    }

    /**
     * When `showInfinity` is set, a tinted unlimited icon replaces the text, and the text is
     * cleared. Otherwise the icon is removed and the budget text is shown.
     */
    private fun bindBudgetRemaining() {
        binding.tvLabelRemainingBudget.text = viewModel.store.getTranslation("budget")
        transferTeamViewModel.budgetRemainingTextData.observe(viewLifecycleOwner) { budgetRemaining: LabelAndTextColor ->
            if (budgetRemaining.showInfinity) {
                binding.tvRemainingBudget.setStartDrawable(R.drawable.eurofantasy_ic_unlimited_icon)
                TextViewCompat.setCompoundDrawableTintList(binding.tvRemainingBudget, requireContext().getContextCompactColor(R.color.eurofantasy_neutral_text_color_1).toColorStateList())
                binding.tvRemainingBudget.text = ""
            } else {
                binding.tvRemainingBudget.setStartDrawable(null)
                binding.tvRemainingBudget.text = budgetRemaining.text
            }
            // The colour update runs on the view lifecycle scope, so it is cancelled together with
            // the view.
            viewLifecycleOwner.lifecycleScope.launch {
                updateRemainingBudgetColor(budgetRemaining)
            }
        }

    }

    /**
     * Unlike the budget, the text is set in both cases, so an unlimited state shows the icon next
     * to whatever text the view model supplies.
     */
    private fun bindTransferRemaining() {
        binding.tvLabelTransfers.text = viewModel.store.getTranslation("transfer")
        transferTeamViewModel.transferRemainingTextData.observe(viewLifecycleOwner) { transfersRemaining: LabelAndTextColor ->
            if (transfersRemaining.showInfinity) {
                binding.tvTransfers.setStartDrawable(R.drawable.eurofantasy_ic_unlimited_icon)
                TextViewCompat.setCompoundDrawableTintList(binding.tvTransfers, requireContext().getContextCompactColor(R.color.eurofantasy_neutral_text_color_1).toColorStateList())
            } else {
                binding.tvTransfers.setStartDrawable(null)
            }
            binding.tvTransfers.text = transfersRemaining.text
            // White is swapped for the neutral text colour (for example white becomes
            // `eurofantasy_neutral_text_color_1`). Any other colour resource is used unchanged.
            val color = if (transfersRemaining.textColorResId == R.color.eurofantasy_white) R.color.eurofantasy_neutral_text_color_1
            else transfersRemaining.textColorResId
            binding.tvTransfers.setTextColor(requireContext().getContextCompactColor(color))
        }
    }

    /**
     * The lambda supplies the English fallback used when the translation store has no value for
     * the key.
     */
    private fun bindTransOutPlaceholder() {
        binding.inclNoTransOutPlaceholder.tvNoPlayerSelectedPlaceholderLabel.text =
            viewModel.store.getTranslation("tf_no_player_selected") { "No Player selected to be transferred out" }
    }

    /**
     * An empty listener makes the bottom controls consume taps, so touches do not fall through to
     * player rows drawn underneath.
     */
    private fun disablePlayerItemClickBeneathBottomControlLayout() {
        binding.clBottomControls.setOnClickListener { /*Do nothing*/ }
    }

    /**
     * Search is debounced by 1000 ms. Typing "Mo" and then "Mod" within a second cancels the first
     * job, so only "Mod" is applied.
     */
    private fun handleSearchView() {
        doSafeBinding {
            edtSearch.apply {
                hint = viewModel.store.getTranslation("search_for_a_player")
                doOnTextChanged { text, _, _, _ ->
                    searchQueryJob?.cancel()
                    // The progress bar is shown as soon as typing starts. A cancelled job never
                    // reaches the line that hides it, but the replacing job shows it again anyway.
                    searchQueryJob = viewLifecycleOwner.lifecycleScope.launch {
                        binding.progressBar.isVisible = true
                        delay(1000)
                        viewModel.applyFilter(text.toString())
                        binding.progressBar.isGone = true
                    }
                }
            }

            // Every expand or collapse re-applies the current search text. Expanding locks app bar
            // dragging, focuses the field and opens the keyboard, and collapsing undoes each of
            // those steps.
            viewModel.searchExpanded.observe(viewLifecycleOwner) { expanded ->
                viewModel.applyFilter(binding.edtSearch.text.toString())
                if (expanded) {
                    // The hard cast requires the app bar to sit directly in a `CoordinatorLayout`.
                    // The safe cast leaves the field null when the behavior is of another type,
                    // and then dragging is simply not toggled.
                    customAppBarLayoutBehavior = (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior as? CustomAppBarLayoutBehavior
                    customAppBarLayoutBehavior?.allowAppBardrag = false
                    tilPlayerSearchBg.isClickable = true
                    tilPlayerSearchBg.isFocusable = true
                    tilPlayerSearchBg.isFocusableInTouchMode = true
                    tilPlayerSearchBg.requestFocus()
                    edtSearch.showKeyboard()
                } else {
                    edtSearch.hideKeyboard()
                    tilPlayerSearchBg.clearFocus()
                    tilPlayerSearchBg.isClickable = false
                    tilPlayerSearchBg.isFocusableInTouchMode = false
                    customAppBarLayoutBehavior?.allowAppBardrag = true
                    viewModel.applyFilter(binding.edtSearch.text.toString())
                }
            }

        }
    }

    /**
     * The button is visible only when every pair has both an in and an out player and the team has
     * changed. `all` is true for an empty list, so with no pairs only `isTeamChanged` decides.
     */
    private fun handleReviewTransButton() {
        binding.btnReviewTransfer.text = viewModel.store.getTranslation("tf_review_trans_btn") { "Review Transfers" }
        viewModel.getTransferOutAndInPlayers().observe(viewLifecycleOwner) { transOutAndInPlayers ->
            binding.btnReviewTransfer.isVisible = transOutAndInPlayers.all {
                it.transIn?.player != null && it.transOut?.player != null
            } && viewModel.teamManager.isTeamChanged()
            // Called here because showing or hiding the button changes which view's height is
            // summed into the list's bottom padding.
            updateRvBottomPadding()
        }
        // Reviewing is done by going back, presumably to the sibling transfer screen.
        binding.btnReviewTransfer.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    /**
     * Options passed in the arguments are applied first. Then `newValueMax` is always overwritten
     * with `filterViewModel.newPrice.max`, so a passed price cap does not survive. With no stored
     * options, a default `FilterOptions` is used as the base.
     */
    private fun setDefaultFilters() {
        val args = arguments
        val filterOptions = args?.getSerializable(FILTER_OPTIONS) as? FilterOptions

        if (filterOptions != null) {
            viewModel.filterManager.setFilterApplied(filterOptions)
        }

        viewModel.filterManager.setFilterApplied(
            (viewModel.filterManager.getFilterOptions().value ?: FilterOptions()).copy(newValueMax = filterViewModel.newPrice.max.toFloat())
        )
    }

    /**
     * Sets the labels and defaults, then wires the three dropdowns. Each flips its arrow by 180°
     * while its sheet is open and resets it on selection or dismissal.
     */
    private fun setUpFilterDropDowns() {
        binding.inclDdPosition.tvDropDownLabel.text = viewModel.store.getTranslation("tf_dropdown_position_title")
        binding.inclDdPrice.tvDropDownLabel.text = viewModel.store.getTranslation("tf_dropdown_price_title")
        binding.inclDdTeam.tvDropDownLabel.text = viewModel.store.getTranslation("tf_dropdown_team_title")

        // Runs before the option observer below is registered and before the player list is set
        // up.
        setDefaultFilters()

        // When search is expanded, a selection applies the search text with only sort and order
        // taken from the options, dropping the other criteria. Otherwise an empty query is used
        // with the full options. In both cases the options are then stored in
        // `filterViewModel.filterManager`.
        binding.inclDdPrice.root.setOnClickListener {
            binding.inclDdPrice.ivDropDown.rotation = 180F
            // `teamMaxValue` falls back to 0.0 and the price constraint to 0, so with no team or
            // constraints the affordable value is derived from zeros. The affordable toggle is
            // offered only when at least one pair is incomplete, so it is hidden when there are no
            // pairs.
            PriceBottomSheetDialog.show(
                fragmentManager = childFragmentManager,
                trackingBits = TrackingBits(EventName.Transfer, screenParams),
                affordableBudget = teamManager.getAffordableValue(transferTeamViewModel.userTeam?.teamMaxValue ?: 0.0, viewModel.store.constraints?.newPriceFilter?.max?.toFloat() ?: 0F).toDouble(),
                isAffordableToggleAvailable = teamManager.transferredOutAndIn().toTransInOutPlayerList().all { it.transIn?.player != null && it.transOut?.player != null }.not(),
                options = filterViewModel.filterManager.getFilterOptions().value,
                priceSelectedCallback = { filterOptions: FilterOptions ->
                    binding.inclDdPrice.ivDropDown.rotation = 0F
                    // handle filter applied
                    if (viewModel.searchExpanded.value == true) {
                        // Apply filter and search
                        viewModel.applyFilter(binding.edtSearch.text.toString(), FilterOptions(sortBy = filterOptions.sortBy, orderBy = filterOptions.orderBy))
                    } else {
                        // Apply filter only
                        viewModel.applyFilter("", filterOptions)
                    }
                    filterViewModel.filterManager.setFilterApplied(filterOptions)
                },
                dismissCallback = {
                    binding.inclDdPrice.ivDropDown.rotation = 0F
                }
            )
        }

        // The team sheet starts from `viewModel.filterManager`'s options and replaces only
        // `clubs`. The search-or-filter branching is the same as for price.
        binding.inclDdTeam.root.setOnClickListener {
            binding.inclDdTeam.ivDropDown.rotation = 180F
            TeamFilterBottomSheetDialog.show(
                fragmentManager = childFragmentManager,
                trackingBits = TrackingBits(EventName.Transfer, screenParams),
                options = viewModel.filterManager.getFilterOptions().value,
                teamSelectedCallback = { teams ->
                    val filterOptions = (viewModel.filterManager.getFilterOptions().value ?: FilterOptions()).copy(clubs = teams)
                    binding.inclDdTeam.ivDropDown.rotation = 0F
                    // handle filter applied
                    if (viewModel.searchExpanded.value == true) {
                        // Apply filter and search
                        viewModel.applyFilter(binding.edtSearch.text.toString(), FilterOptions(sortBy = filterOptions.sortBy, orderBy = filterOptions.orderBy))
                    } else {
                        // Apply filter only
                        viewModel.applyFilter("", filterOptions)
                    }
                    filterViewModel.filterManager.setFilterApplied(filterOptions)

                },
                dismissCallback = {
                    binding.inclDdTeam.ivDropDown.rotation = 0F
                }
            )
        }

        // The position sheet starts from `filterViewModel.filterManager`'s options and replaces
        // only `skill`.
        binding.inclDdPosition.root.setOnClickListener {
            binding.inclDdPosition.ivDropDown.rotation = 180F
            SkillBottomSheetDialog.show(
                fragmentManager = childFragmentManager,
                trackingBits = TrackingBits(EventName.Transfer, screenParams),
                options = filterViewModel.filterManager.getFilterOptions().value,
                selectedSkillsCallback = { skills ->
                    val filterOptions = (filterViewModel.filterManager.getFilterOptions().value ?: FilterOptions()).copy(skill = skills)
                    binding.inclDdPosition.ivDropDown.rotation = 0F
                    // handle filter applied
                    if (viewModel.searchExpanded.value == true) {
                        // Apply filter and search
                        viewModel.applyFilter(binding.edtSearch.text.toString(), FilterOptions(sortBy = filterOptions.sortBy, orderBy = filterOptions.orderBy))
                    } else {
                        // Apply filter only
                        viewModel.applyFilter("", filterOptions)
                    }
                    filterViewModel.filterManager.setFilterApplied(filterOptions)

                },
                dismissCallback = {
                    binding.inclDdPosition.ivDropDown.rotation = 0F
                }
            )
        }

        // Re-runs the search-or-filter decision on each options change and refreshes all three
        // dropdown value labels.
        viewModel.filterManager.getFilterOptions().observe(viewLifecycleOwner) { filterOption ->
            // handle search
            if (viewModel.searchExpanded.value == true) {
                // Apply filter and search
                viewModel.applyFilter(binding.edtSearch.text.toString(), FilterOptions(sortBy = filterOption?.sortBy, orderBy = filterOption?.orderBy))
            } else {
                // Apply filter only
                viewModel.applyFilter("", filterOption)
            }

            // handle Price
            val priceValue: Float = if (filterOption.isAffordableEnabled) {
                filterOption.affordableMax ?: 0F
            } else {
                filterOption.newValueMax ?: 0F
            }
            binding.inclDdPrice.tvDropDownValue.text = viewModel.playerViewTextFormatter.formatCurrencyValueString(priceValue)

            // handle Team
            binding.inclDdTeam.tvDropDownValue.text = if (filterOption.clubs.size == filterViewModel.allTeams.value?.size || filterOption.clubs.isEmpty()) {
                viewModel.store.getTranslation("tf_dropdown_team_all")
            } else if (filterOption.clubs.size > 1) {
                viewModel.store.getTranslation("tf_dropdown_team_multiple")
            } else {
                filterOption.clubs.getOrNull(0)?.webName
            }

            // handle Position
            binding.inclDdPosition.tvDropDownValue.text = if (filterOption.skill.size == 4 || filterOption.skill.isEmpty()) {
                viewModel.store.getTranslation("tf_dropdown_team_all")
            } else if (filterOption.skill.size > 1) {
                filterOption.skill.joinToString(transform = Skill::short)
            } else {
                filterOption.skill.getOrNull(0)?.short
            }

        }
    }

    /**
     * Header rows come from the view model. The player-name label dims to 0.7 alpha when any
     * header is disabled.
     */
    private fun bindHeaders() {
        binding.inclFilterHeader.tvLabelPlayerName.text = viewModel.store.getTranslation("filter_header_player")
        binding.inclFilterHeader.rvHeader.adapter = headerAdapter
        viewModel.getHeader().observe(viewLifecycleOwner) {
            headerAdapter.submitList(it)
            binding.inclFilterHeader.tvLabelPlayerName.alpha = if (it.any { it.disabled }) 0.7f else 1f
        }
    }

    /**
     * One divider instance decorates both lists, and `RVScrollSynchronizer` keeps their vertical
     * scroll in step. Both adapters receive the same `PagingData`, so row N of the name list lines
     * up with row N of the stats list.
     */
    private fun setUpPlayerAdapter() {
        val dividerItemDecoration = DividerItemDecoration(getCompatDrawable(R.drawable.eurofantasy_divider_horizontal)!!)
        binding.rvPlayersName.addItemDecoration(dividerItemDecoration)
        binding.rvPlayersStats.addItemDecoration(dividerItemDecoration)
        RVScrollSynchronizer().addAll(listOf(binding.rvPlayersName, binding.rvPlayersStats))

        val playersNameAdapter = PlayersNameAdapter(this)
        binding.rvPlayersName.adapter = playersNameAdapter
        val playersStatsAdapter = PlayersStatsAdapter(this)
        binding.rvPlayersStats.adapter = playersStatsAdapter
        viewModel.getPaginatedPlayersUiState().observe(viewLifecycleOwner) {
            // A null emission is ignored, and the adapters keep their previous data.
            val pagingData = it ?: return@observe
            playersNameAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
            playersStatsAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }

        // Only the name adapter's refresh state drives the progress bar, which is the same bar the
        // search debounce toggles.
        viewLifecycleOwner.lifecycleScope.launch {
            playersNameAdapter.loadStateFlow.collectLatest { loadStates ->
                binding.progressBar.isVisible = loadStates.refresh is LoadState.Loading
            }
        }

        updateRvBottomPadding()
    }

    /**
     * Keeps the stats list, the header row and the trans-out card's stats scrolled together
     * horizontally so their columns stay aligned.
     */
    private fun syncHorizontalScrollView() {
        HorizontalScrollSynchronizer().addAll(
            listOf(
                binding.hsvPlayerStats,
                binding.inclFilterHeader.hsvStatsHeader,
                binding.inclTransOutPlayer.hsvTransOutPlayerStats
            )
        )
    }

    /**
     * `post()` is awaited first so the carousel has a measured width. For example, a width of 1080
     * px with `getPx(100)` at 300 px gives 240 px of side padding, centred so the edge cards can
     * reach the middle where `PagerSnapHelper` snaps.
     */
    private fun setUpTransferInOutView() {
        viewLifecycleOwner.lifecycleScope.launch {

            binding.rvTransInOutPlayers.post()
            binding.rvTransInOutPlayers.run {
                val padding = (width * 0.5 - getPx(100)).toInt()
                setPadding(padding, paddingTop, padding, paddingBottom)
                pagerSnapHelper.attachToRecyclerView(this)
            }

            binding.rvTransInOutPlayers.addOnScrollListener(onPageChangeListener)

            binding.rvTransInOutPlayers.adapter = transInOutPlayerAdapter
            recyclerViewTabMediator = RecyclerViewTabMediator(binding.tabView, binding.rvTransInOutPlayers, pagerSnapHelper)
            recyclerViewTabMediator.attach()

            // The empty-list placeholder and the trans-out card are mutually exclusive.
            viewModel.getTransferOutAndInPlayers().observe(viewLifecycleOwner) { transferredOutAndInPlayers ->

                // show the placeholder when there is no player to transfer out
                binding.inclTransOutPlayer.root.isVisible = transferredOutAndInPlayers.isNotEmpty()
                binding.inclNoTransOutPlaceholder.root.isGone = transferredOutAndInPlayers.isNotEmpty()
                binding.inclTransOutPlayer.root.isEnabled = transferredOutAndInPlayers.isNotEmpty()

                transInOutPlayerAdapter.submitList(transferredOutAndInPlayers)

                // The target pair is the first whose trans-out position equals the stored target,
                // or failing that the first pair with no trans-in player. The target is cleared
                // only once a match is scrolled to, so an unmatched target waits for a later
                // emission.
                val targetPosition = viewModel.getScrollToPlayerPosition()
                if (targetPosition != null) {
                    val targetPositionInLise = transferredOutAndInPlayers.indexOfFirst { it.transOut?.position == targetPosition }.takeIf { it >= 0 } ?: transferredOutAndInPlayers.indexOfFirst { it.transIn == null }

                    if (targetPositionInLise >= 0) {
                        binding.rvTransInOutPlayers.smoothScrollToPosition(targetPositionInLise)
                        viewModel.setScrollToPlayerPosition(null)
                    }
                }

                // Page tabs appear only when there is more than one pair to swipe between.
                binding.tabView.isVisible = transferredOutAndInPlayers.size > 1

            }

            bindTransOutPlaceholder()
        }
    }

    /**
     * The enter transition is postponed and then started after 250 ms on the view lifecycle.
     * Filters are set up before the paged list is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        postponeEnterTransition()
        setUpToolbar()
        setUpFilterDropDowns()
        bindHeaders()
        setUpPlayerAdapter()
        syncHorizontalScrollView()
        setUpTransferInOutView()
        handleReviewTransButton()
        bindWildcardLimitlessControls()
        bindTransferRemaining()
        bindBudgetRemaining()
        bindCurrentTransOutPlayer()
        handleSearchView()
        setCurrentCardUsingDebouncer()
        disablePlayerItemClickBeneathBottomControlLayout()

        // The collapsable body's alpha follows how far the app bar has collapsed, mapped by
        // `scaleFrom` over the range 0 to `totalScrollRange`.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = abs(verticalOffset)
            binding.clCollapsableBody.alpha = scaleFrom(offset.toFloat(), appBarLayout.totalScrollRange.toFloat(), 0F, 0F, 1F)
        })

        binding.root.delayOnLifecycle(250L) {
            startPostponedEnterTransition()
        }
    }

    /**
     * Waits until the three views have been posted so their heights are measured. It then sums the
     * app bar, the toolbar and either the review button or the bottom controls. For example, 600 +
     * 150 + 200 gives 950 px of bottom padding.
     */
    internal fun updateRvBottomPadding() {
        doSafeBinding {
            doOnPost(binding.appbar, binding.toolbar, binding.clBottomControls) {
                binding.apply {
                    val totalBottomHeight = listOfNotNull(
                        appbar,
                        toolbar,
                        if (binding.btnReviewTransfer.isVisible) binding.btnReviewTransfer else clBottomControls
                    ).sumOf { it.height }

                    updatePlayerListBottomPadding(totalBottomHeight)
                }
            }
        }
    }

    /**
     * Both lists get the same bottom padding and keep their other padding, so the synchronized
     * rows stay aligned at the bottom.
     */
    internal fun updatePlayerListBottomPadding(height: Int) {
        with(binding) {
            rvPlayersName.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, height)
            }

            rvPlayersStats.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, height)
            }
        }
    }

    /**
     * The button labels are fetched in a coroutine, while the click handlers delegate to the
     * shared transfer view model with the current screen parameters.
     */
    private fun bindWildcardLimitlessControls() = with(binding) {
        // a launch block to fetch translation for wc and limitless
        viewLifecycleOwner.lifecycleScope.launch {
            btnLimitless.text = transferTeamViewModel.store.getTranslation("limitless")
            btnWildcard.text = transferTeamViewModel.store.getTranslation("wildcard")
        }
        btnWildcard.setOnSingleClickListener {
            transferTeamViewModel.handleWildCardBtnClick(screenParams)
        }

        btnLimitless.setOnSingleClickListener {
            transferTeamViewModel.handleLimitlessCardBtnClick(screenParams)
        }

        // `getContentIfNotHandled` lets each popup event show only once, even if the observer is
        // attached again to the same event.
        transferTeamViewModel.wildCardAndLimitlessMessagePopups.observe(viewLifecycleOwner) { wildCardAndLimitlessMessagePopups: Event<WildcardLimitlessMessage> ->
            wildCardAndLimitlessMessagePopups.getContentIfNotHandled()?.let { message: WildcardLimitlessMessage ->
                when (message) {
                    is WildcardLimitlessMessage.BottomPopup -> {
                        bottomPopupMessage.showBottomPopup(
                            icon = message.icon,
                            title = message.title,
                            desc = message.desc,
                            caution = message.caution,
                            buttonPrimary = message.buttonPrimary,
                            buttonSecondary = message.buttonSecondary
                        )
                    }
                    is WildcardLimitlessMessage.MessagePopup -> {
                        showMessage(
                            messageData = message.messageData,
                            inset = getInset()
                        )
                    }
                }
            }
        }

        // Both chip buttons use the same primary colour. Only the icon and the state passed in
        // differ.
        transferTeamViewModel.wildCardChipButtonState.observe(viewLifecycleOwner) {
            bindChipButtonStateIntoButton(
                btnWildcard,
                R.drawable.eurofantasy_ic_wildcard,
                it,
                colorResId = R.color.eurofantasy_primary01,
            )
        }

        transferTeamViewModel.limitlessChipButtonState.observe(viewLifecycleOwner) {
            bindChipButtonStateIntoButton(
                btnLimitless,
                R.drawable.eurofantasy_ic_limitless,
                it,
                colorResId = R.color.eurofantasy_primary01,
            )
        }

    }

    /**
     * The toolbar title reads "{remaining} of {totCount} Remaining", where "remaining" is the
     * number of pairs with a trans-in player. For example, 3 pairs with 1 filled gives "1 of 3
     * Remaining". With no pairs the title is empty.
     */
    fun setUpToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.ivHeaderBackground.load(R.drawable.eurofantasy_bg_filters_header)

        viewModel.getTransferOutAndInPlayers().observe(viewLifecycleOwner) { players ->
            val count = players.size
            val nonNullTransInCount = players.count { it.transIn?.player != null }
            binding.toolbar.title = if (nonNullTransInCount == 0 && count == 0) {
                ""
            } else {
                viewModel.store.getTranslation("remaining_of_totCount") { "{remaining} of {totCount} Remaining" }
                    .replace("{remaining}", nonNullTransInCount.toString())
                    .replace("{totCount}", count.toString())
            }
        }
    }

    /**
     * Collects for as long as the view lifecycle lasts. Emissions equal to the current card are
     * skipped, and a card missing from the adapter list causes no scroll.
     */
    private fun setCurrentCardUsingDebouncer() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getShouldSelectedCardOnSwipe().collect {
                if (it == viewModel.getCurrentCard().value) return@collect
                val currentTransInIndex = transInOutPlayerAdapter.currentList.indexOfFirst { player -> player == it }
                if (currentTransInIndex >= 0) {
                    binding.rvTransInOutPlayers.smoothScrollToPosition(currentTransInIndex)
                }
            }
        }
    }

    /**
     * If no pair matches the trans-out position, `RecyclerView.NO_POSITION` is passed on to
     * `smoothScrollToPosition`.
     */
    private fun updateTransferOutPlayerIndicator(position: PlayerAndPosition) {
        val scrollToPosition = transInOutPlayerAdapter.currentList.indexOfFirst { it.transOut?.position == position.position }.takeIf { it >= 0 } ?: RecyclerView.NO_POSITION
        binding.rvTransInOutPlayers.smoothScrollToPosition(scrollToPosition)
    }

    fun isLightNavigationIcon(): Boolean = true

    /**
     * The title falls back to the trans-in player's name, or an empty name when there is none.
     * "Remove" takes the trans-in player out of the team, then scrolls the carousel to the pair's
     * trans-out slot. "Cancel" does nothing.
     */
    internal fun showRemoveTransferPopup(transInPlayer: PlayerAndPosition?, transOutPlayer: PlayerAndPosition?) {
        bottomPopupMessage.showBottomPopup(
            title = viewModel.store.getTranslation("tf_popup_remove_trans_title") { "Remove ${transInPlayer?.player?.pFName.orEmpty()}" },
            desc = viewModel.store.getTranslation("tf_popup_remove_trans_desc") { "Would you like to undo this transfer?" },
            buttonPrimary = PopupButton(
                text = viewModel.store.getTranslation("tf_popup_remove_trans_remove_btn") { "Remove" },
                action = {
                    transInPlayer?.player?.let {
                        viewModel.teamManager.removePlayer(it)
                    }
                    transOutPlayer?.let { updateTransferOutPlayerIndicator(it) }
                }
            ),
            buttonSecondary = PopupButton(
                text = viewModel.store.getTranslation("tf_popup_remove_trans_cancel_btn") { "Cancel" },
                action = {}
            )
        )
    }

    /**
     * A player already in the team is removed. Otherwise a slot is chosen: the snapped card if its
     * trans-out player has the same skill, else the first same-skill card with no trans-in player
     * yet. If no card is snapped, or no card matches, the player is added with no position.
     */
    override fun onPlayerRowClick(playerUiState: PlayerUiState) {
        val player = playerUiState.player
        if (viewModel.teamManager.isPlayerAdded(player)) {
            removePlayer(player)
        } else {
            val selectedTransInOutPlayer = binding.rvTransInOutPlayers.getSelectedItemPosition(pagerSnapHelper)?.let { position ->
                val currentTransOutPlayer = transInOutPlayerAdapter.currentList.getOrNull(position)
                val sameSkillSelectedTransInOutPlayer = currentTransOutPlayer?.transOut?.position?.skill == playerUiState.player.skill
                if (currentTransOutPlayer != null && currentTransOutPlayer.transOut != null && currentTransOutPlayer.transOut?.position != null && sameSkillSelectedTransInOutPlayer) {
                    transInOutPlayerAdapter.currentList.getOrNull(position)
                } else {
                    transInOutPlayerAdapter.currentList.filter {
                        val transOutPosition = it.transOut?.position
                        transOutPosition != null && playerUiState.player.skill == transOutPosition.skill
                    }.firstOrNull { it.transIn == null }
                }
            }

            val position = selectedTransInOutPlayer?.transOut?.position?.index
            addPlayer(player, position)
        }
    }

    /**
     * The tracked action names the player's status icon. The profile is then opened with no team
     * position.
     */
    override fun onPlayerInfoClick(playerUiState: PlayerUiState) {
        val player = playerUiState.player
        track.event(
            eventAction = "Player Listing - Player Card - {Icon}".replace(
                "{Icon}",
                player.pStatus.toPlayerStatusEnum().trackText
            ),
            eventName = EventName.Transfer,
            screenParams = screenParams
        )
        showPlayerProfilePopup(null, player)
    }

    /**
     * On success, the returned position is stored so the carousel observer scrolls to it. A
     * failure that carries no error object shows nothing.
     */
    internal fun addPlayer(player: Player, position: Int? = null) {
        viewModel.teamManager.isRecoverablePlayer(player)
        val apr = viewModel.teamManager.transferInPlayer(player, position)

        if (apr.success) {
            viewModel.setScrollToPlayerPosition(apr.position)
        } else {
            val error = apr.error
            if (error != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    showAddPlayerError(error, player)
                }
            }
        }
    }

    /**
     * Only a successful removal records a scroll target. A failed removal changes nothing here.
     */
    internal fun removePlayer(player: Player) {
        val rpr = viewModel.teamManager.removePlayer(player)
        if (rpr.success) {
            viewModel.setScrollToPlayerPosition(rpr.position)
        }
    }

    /**
     * Each profile button is enabled only when the shared team manager answers
     * `ActionAvailability.YES` for that action, and the callbacks route back into
     * `addPlayer`/`removePlayer`.
     */
    internal fun showPlayerProfilePopup(position: PlayerPosition?, player: Player) {
        binding.root.hideKeyboard()

        val tm: TeamManager = transferTeamViewModel.teamManager
        PlayerProfileBottomSheetDialog.show(
            playerId = player.id,
            mode = tm.mode.value,
            matchDayId = viewModel.bundleModel?.selectedMatchDayId,
            buttonVisibility = ButtonVisibility(
                isAvailableForCaptain = tm.isAvailableForCaptain(player) == ActionAvailability.YES,
                isAvailableForTransferIn = tm.isAvailableToBeAdded(player) == ActionAvailability.YES,
                isAvailableForTransferOut = tm.isAvailableToBeRemoved(player) == ActionAvailability.YES,
                isAvailableForRecovery = tm.isAvailableToBeRecovered(player) == ActionAvailability.YES
            ),
            buttonCallbacks = object : PlayerProfileBottomSheetDialog.ButtonCallbacks {
                override fun onAddPlayer() {
                    addPlayer(player)
                }
                override fun onTransferIn() = addPlayer(player)
                override fun onTransferOut() = removePlayer(player)
                override fun onMakeCaptain() {
                    viewModel.teamManager.changeCaptain(player)
                }
                // Recovery first removes whoever currently holds `position`, then adds this player
                // at that index. With a null position nothing is removed and no index is passed.
                override fun onRecover() {
                    viewModel.teamManager.selectedPlayersByPosition?.get(position)?.let {
                        viewModel.teamManager.removePlayer(it)
                    }
                    addPlayer(player, position?.index)
                }

                // Position-list navigation callbacks are no-ops on this screen.
                override fun showGoalKeepers() = Unit
                override fun showForwarders() = Unit
                override fun showDefenders() = Unit
                override fun showMidFielders() = Unit
            },
            fragmentManager = childFragmentManager,
            showLineupStatus = viewModel.bundleModel?.showLineUpStatus ?: false
        )
    }

    /**
     * Cancels any pending search and detaches the mediator only if its coroutine ever ran. It
     * resets the shared filter options to defaults and removes the page listener from the
     * carousel.
     */
    override fun onDestroyView() {
        searchQueryJob?.cancel()
        searchQueryJob = null
        if (::recyclerViewTabMediator.isInitialized) recyclerViewTabMediator.detach()
        // clear the filter-apply on view destroyed
        filterViewModel.filterManager.setFilterApplied(FilterOptions())
        binding.rvTransInOutPlayers.removeOnScrollListener(onPageChangeListener)
        super.onDestroyView()
    }

    /**
     * Registered again on each resume. The handler shows the fantasy popup, and the lambda returns
     * true for every back press.
     */
    override fun onResume() {
        super.onResume()

        handleBackPress {
            fantasyPopup()
            true
        }
    }
}
