/*
 * Lets the user pick players for a new squad. Taps, long presses, slot taps, search text and page
 * load states become PlayerFilterEvents sent to CreatePlayerFilterViewModel. Its uiState feeds two
 * collectors: one redraws the slots, counters and the no-result text, and the other hands new
 * paging data to the list. One-off effects show message popups or the player's profile sheet. The
 * back press, the toolbar's navigation icon and the confirm button all open fantasyPopup.
 * newInstance builds the fragment with its slot and lineup-status arguments.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getSkillBasedOnIndex
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentCreatePlayerFilterBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemCreatePlayerFilterRowBinding
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.CreateTeamManager
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.PlayerProfileBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.model.PlayerPlaceholder
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The players to pick for the squad being created: the squad's slots on top (the focused one
 * filters the list by its position), the game's players by the current sort, searched by name; a
 * tapped player joins the squad or leaves it, and the player's sheet opens on a long press.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class CreatePlayerFilterFragment :
    Hilt_CreatePlayerFilterFragment<EurofantasyFragmentCreatePlayerFilterBinding>(
        EurofantasyFragmentCreatePlayerFilterBinding::inflate
    ) {

    @Inject
    lateinit var playerViewTextFormatter: PlayerViewTextFormatter

    @Inject
    lateinit var store: Store

    /**
     * The team manager bound under the CreateTeamManager qualifier; its constraints give the squad
     * size shown after the selected count.
     */
    @CreateTeamManager
    @Inject
    lateinit var teamManager: TeamManager

    @Inject
    lateinit var track: Track

    /**
     * Scoped to this fragment by viewModels(), so the instance and its state outlive a
     * configuration change of the fragment.
     */
    internal val viewModel: CreatePlayerFilterViewModel by viewModels()

    /**
     * Both callbacks send only the row's player; what a tap does to the squad is decided in the
     * view model.
     */
    private val playersAdapter = PlayersAdapter(
        onClick = { viewModel.setEvent(PlayerFilterEvent.PlayerItemClick(it.player)) },
        onLongClick = { viewModel.setEvent(PlayerFilterEvent.PlayerInfoClick(it.player)) },
    )

    /**
     * A slot tap sends only the slot's PlayerPosition to the view model.
     */
    private val placeholdersAdapter = PlaceholdersAdapter {
        viewModel.setEvent(PlayerFilterEvent.SkillPlaceHolderChanged(it.playerPosition))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per screen: the slots, the headers and the first page.
        if (savedInstanceState == null) {
            // Skipped when state is restored, because the view model kept by viewModels() already
            // holds the data these two events load.
            viewModel.setEvent(PlayerFilterEvent.InitializeRequiredData)
            viewModel.setEvent(PlayerFilterEvent.FetchPlayerPagination())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked on every view creation, so a return to this screen from the back stack is
        // tracked again.
        track.trackScreen(requireActivity(), track.getScreenParams(TrackConstant.FANTASY_ONBOARDING_CREATE_TEAM))
        doSafeBinding {
            toolbar.title = store.getTranslation("ct_squad_selection_title")
            toolbar.setNavigationIcon(R.drawable.eurofantasy_ic_back_arrow)
            // The navigation icon and the confirm button below only open fantasyPopup; neither
            // sends an event here.
            toolbar.setNavigationOnClickListener { fantasyPopup() }
            edtSearch.hint = store.getTranslation("search")
            tvNoResultPlaceholderText.text = store.getTranslation("noResultFound")
            btnReviewTransfer.text = store.getTranslation("ct_squad_selection_confirm_btn")
            btnReviewTransfer.setOnClickListener { fantasyPopup() }
            rvPlayersName.adapter = playersAdapter
            rvChosenPlayers.adapter = placeholdersAdapter
            edtSearch.doAfterTextChanged { text ->
                val query = text?.toString().orEmpty()
                // Only a query that differs from the state's is sent, so text written back into
                // the field, for instance when the field restores its text, does not start the
                // same search again.
                if (query != viewModel.currentState.searchQuery) {
                    viewModel.setEvent(PlayerFilterEvent.SearchQuery(query))
                }
            }
            playersAdapter.addLoadStateListener {
                // Every load-state change reports the adapter's current row count; with 0 rows the
                // view model can flag the page empty, and the no-result text follows
                // state.isEmpty.
                viewModel.setEvent(PlayerFilterEvent.CheckIfPageEmpty(playersAdapter.itemCount))
            }
        }
        // Runs for the whole life of the view, not only while started, and redraws the slots,
        // count, budget and empty text on each state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                doSafeBinding {
                    placeholdersAdapter.submit(state.selectedPlayerPlaceholder)
                    // Selected count over the manager's maxPlayers, for example "11/15" with 11
                    // players picked and a limit of 15.
                    tvPlayerSelectedCount.text = "${state.selectedPlayerCount}/${teamManager.constraints.maxPlayers}"
                    tvRemainingBudget.text = playerViewTextFormatter.formatCurrencyValueString(state.remainingBudget)
                    tvNoResultPlaceholderText.isVisible = state.isEmpty
                }
            }
        }
        // A separate collector keeps the last PagingData it submitted, so the many state changes
        // that carry the same page are not handed to the adapter again.
        viewLifecycleOwner.lifecycleScope.launch {
            var shown: Any? = null
            viewModel.uiState.collect { state ->
                val page = state.paginatedPlayerUiStateList
                // Compared by identity, not equality: a new PagingData, for instance from a new
                // search, is submitted, while the same instance carried in a later state is
                // skipped.
                if (page != null && page !== shown) {
                    shown = page
                    playersAdapter.submitData(viewLifecycleOwner.lifecycle, page)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view is at least started, so popups and sheets
            // are shown only onto a visible screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is PlayerFilterEffect.ShowMessagePopup -> showMessage(effect.messageData, getInset())
                        is PlayerFilterEffect.ShowKitMessage -> showMessage(effect.messageData, getInset())
                        is PlayerFilterEffect.ShowPlayerPopup -> PlayerProfileBottomSheetDialog.show(
                            playerId = effect.player.id,
                            mode = effect.mode,
                            matchDayId = effect.mdId,
                            buttonVisibility = effect.buttonVisibility,
                            buttonCallbacks = object : PlayerProfileBottomSheetDialog.ButtonCallbacks {
                                override fun onAddPlayer() {
                                    // The sheet's add button sends the player and the position
                                    // carried by the effect back to the view model; remove below
                                    // needs only the player.
                                    viewModel.setEvent(PlayerFilterEvent.AddPlayer(effect.player, effect.playerPosition))
                                }

                                override fun onRemovePlayer() {
                                    viewModel.setEvent(PlayerFilterEvent.RemovePlayer(effect.player))
                                }
                            },
                            fragmentManager = childFragmentManager,
                            showLineupStatus = viewModel.currentState.showLineupStatus,
                        )
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume; like the toolbar's navigation icon, a back press opens
        // fantasyPopup.
        handleBackPress {
            fantasyPopup()
            true
        }
    }

    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        // After the base handling, the top inset is added as toolbar padding so the toolbar starts
        // below the status bar.
        doSafeBinding { toolbar.updatePadding(top = inset.top) }
    }

    /** The list's rows: name, club and price; a player of the squad in bold, one who may not be added dimmed. */
    private inner class PlayersAdapter(
        private val onClick: (PlayerUiState) -> Unit,
        private val onLongClick: (PlayerUiState) -> Unit,
    ) : PagingDataAdapter<PlayerUiState, RowHolder>(PlayerUiStateComparator) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RowHolder(EurofantasyItemCreatePlayerFilterRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            // With paging placeholders, getItem is null for a row whose page has not loaded yet,
            // and such a row is not bound.
            val item = getItem(position) ?: return
            with(holder.binding) {
                tvPlayerName.text = item.player.pDName
                tvPlayerName.setTypeface(null, if (item.isPlayerAddedInList) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
                tvPlayerTeam.text = item.player.tName
                tvPlayerValue.text = item.formattedValue
                // Dimmed only when unavailable and not already in the squad, so a chosen player
                // stays at full opacity.
                root.alpha = if (item.isUnavailable && !item.isPlayerAddedInList) 0.5f else 1f
                root.setOnClickListener { onClick(item) }
                root.setOnLongClickListener { onLongClick(item); true }
            }
        }
    }

    /** The squad's slots: the position and the player in it; the focused slot in bold. */
    private inner class PlaceholdersAdapter(
        private val onClick: (PlayerPlaceholder) -> Unit,
    ) : RecyclerView.Adapter<RowHolder>() {
        private var items: List<PlayerPlaceholder> = emptyList()

        fun submit(list: List<PlayerPlaceholder>) {
            // Equal lists are skipped; any other list replaces the items and redraws every slot.
            if (list == items) return
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RowHolder(EurofantasyItemCreatePlayerFilterRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                // The slot shows its position's short skill name, and an empty slot shows an empty
                // text where the player's name would be.
                tvPlayerName.text = getSkillBasedOnIndex(item.playerPosition.skill)?.short
                tvPlayerName.setTypeface(null, if (item.isFocused) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
                tvPlayerTeam.text = item.player?.pDName ?: ""
                tvPlayerValue.text = ""
                root.setOnClickListener { onClick(item) }
            }
        }
    }

    /**
     * Both adapters use this holder and the same row layout.
     */
    private class RowHolder(val binding: EurofantasyItemCreatePlayerFilterRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Same rules as the shared playerUiStateComparator: player id for identity, and the whole data
     * class for content.
     */
    private object PlayerUiStateComparator : DiffUtil.ItemCallback<PlayerUiState>() {
        override fun areItemsTheSame(oldItem: PlayerUiState, newItem: PlayerUiState) = oldItem.player.id == newItem.player.id
        override fun areContentsTheSame(oldItem: PlayerUiState, newItem: PlayerUiState) = oldItem == newItem
    }

    companion object {
        const val TAG = "CreatePlayerFilterFragment"

        /** The list for the squad's slot [playerPosition] (any slot when null). */
        fun newInstance(playerPosition: PlayerPosition?, showLineupStatus: Boolean) =
            CreatePlayerFilterFragment().apply {
                // EXTRA_PLAYER_POSITION may be null, meaning no particular slot.
                arguments = bundleOf(
                    EXTRA_PLAYER_POSITION to playerPosition,
                    EXTRA_SHOW_LINE_UP_STATUS to showLineupStatus,
                )
            }
    }
}
