/*
 * Shows a bottom sheet where the user picks teams as a filter, and returns the picked teams
 * through a callback when Done is tapped. The companion show method builds the sheet, stores the
 * selection and dismiss callbacks, puts the filter options and tracking data into the arguments,
 * then shows it. Each tap or CTA becomes a TeamFilterEvent sent to TeamFilterViewModel. The sheet
 * redraws from the view model's uiState, and a tracking event is sent only when an unselected team
 * is tapped.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.team

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetNewFilterTeamBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterTeamLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.helper.date.CalendarUtils
import com.bradara.gaminghub.eurofantasy.framework.ui.common.calculateHeightInPixel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeDismiss
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeShow
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEnabledWithAlpha
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.TrackingBits
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseVBBottomSheetDialogFragment::class)
class TeamFilterBottomSheetDialog :
    Hilt_TeamFilterBottomSheetDialog<EurofantasyBottomSheetNewFilterTeamBinding>(
        EurofantasyBottomSheetNewFilterTeamBinding::inflate
    ) {
    @Inject
    lateinit var store: Store

    @Inject
    lateinit var track: Track

    private val viewModel by viewModels<TeamFilterViewModel>()
    /**
     * Stays null when there are no arguments or no "tracking_data" entry, and in that case team
     * taps send no tracking event.
     */
    private var trackingBits: TrackingBits? = null
    private var teamsAdapter: SimpleListAdapter<EurofantasyItemNewFilterTeamLayoutBinding, TeamState>? = null

    /**
     * Held only as a field; while it is null, Done just dismisses without reporting a selection.
     */
    private var teamSelectedCallback: ((List<Team>) -> Unit)? = null
    fun setTeamSelectedCallback(teamSelectedCallback: (List<Team>) -> Unit) {
        this.teamSelectedCallback = teamSelectedCallback
    }

    /**
     * Overrides the base sheet's height with the pixel value that calculateHeightInPixel gives for
     * the fraction 0.9f.
     */
    override val height: Int get() = calculateHeightInPixel(0.9f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, or the custom popup theme
        // is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.eurofantasy_FantasyTheme_NewFilterPopupStyle)
        // Reads the key that the companion show method writes; BundleCompat gives a type-checked
        // parcelable lookup across API levels.
        trackingBits = arguments?.let { BundleCompat.getParcelable(it, "tracking_data", TrackingBits::class.java) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends InitializeUi before anything collects the state. setupTeamAdapter then runs before
        // bindUiState, so the null-safe submitList already has an adapter when the first emission
        // arrives.
        viewModel.setEvent(TeamFilterEvent.InitializeUi)
        setTranslations()
        setListeners()
        setupTeamAdapter()
        bindUiState()
        setClearAndSelectAll()
    }

    private fun bindUiState() {
        // Errors from the state collection are swallowed by the empty handler.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // started again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.tvSelectAll.setEnabledWithAlpha(state.isSelectAllCTAEnabled)
                    binding.tvClear.setEnabledWithAlpha(state.isClearCTAEnabled)
                    teamsAdapter?.submitList(state.teamList)
                }
            }
        }
    }

    private fun setClearAndSelectAll() {
        with(binding) {
            tvSelectAll.text = store.getTranslation("select_all") { "Select all" }
            tvSelectAll.setOnClickListener { onSelectAllClick() }
            tvClear.text = store.getTranslation("clear") { "Clear" }
            tvClear.setOnClickListener { onClearClick() }
        }
    }

    private fun onSelectAllClick() {
        viewModel.setEvent(TeamFilterEvent.SelectAllTeam)
    }

    private fun onClearClick() {
        viewModel.setEvent(TeamFilterEvent.ClearAllTeam)
    }

    private fun setListeners() {
        binding.btnDone.setOnClickListener { onDoneClick() }
    }

    private fun onDoneClick() {
        // Reads the view model's current selection at the moment of the tap and delivers it before
        // the sheet is dismissed.
        teamSelectedCallback?.invoke(viewModel.currentState.selectedTeams)
        safeDismiss()
    }

    private fun setTranslations() {
        with(binding) {
            tvTitle.text = store.getTranslation("select_team") { "Select a team" }
            btnDone.text = store.getTranslation("done_btn") { "Done" }
        }
    }

    private fun setupTeamAdapter() = with(binding) {
        teamsAdapter = SimpleListAdapter(
            inflate = EurofantasyItemNewFilterTeamLayoutBinding::inflate,
            comparator = TeamState.TeamStateComparator,
            onBind = { _, binding, teamState ->
                val upComingMatch = teamState.team.upComingList?.firstOrNull()
                binding.tvTeamName.text = teamState.team.webName
                binding.ivTeamFlag.loadImage(teamState.team.teamFlagUrl)
                binding.tvVsTeam.visibility =
                    if (upComingMatch?.vsCCode.isNullOrBlank().not() && upComingMatch?.tLoc.isNullOrBlank().not() && upComingMatch?.matchDateLocalWithOffset.isNullOrBlank().not()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.tvVsTeam.text =
                    upComingMatch?.let {
                        // Reformats the match date from the "MM/dd/yyyy HH:mm:ss" pattern to day
                        // number plus full month name. If the conversion returns null, orEmpty
                        // makes the text end right after the dash.
                        val formattedMatchDate: String = CalendarUtils.convertDateStringToSpecifiedDateString(
                            dateString = it.matchDateLocalWithOffset,
                            dateFormat = "MM/dd/yyyy HH:mm:ss",
                            requiredDateFormat = "d MMMM"
                        ).orEmpty()
                        "${store.playerTranslations.vs} ${
                            it.vsCCode
                        } - $formattedMatchDate"
                    }

                if (teamState.isSelected) {
                    // Both branches set every flag because recycled rows keep the selection look
                    // of whatever team they showed before.
                    binding.root.isSelected = true
                    binding.viewCheck.show()
                    binding.ivCheck.show()
                } else {
                    binding.root.isSelected = false
                    binding.viewCheck.hide()
                    binding.ivCheck.hide()
                }
                binding.root.setOnClickListener {
                    // Tracks only the select direction. teamState is the value captured when the
                    // row was bound, so it reflects the last submitted list.
                    if (teamState.isSelected.not()) {
                        // Filling the placeholders gives an action such as "Select Team filter - "
                        // followed by the team's webName, sent with the event name and screen
                        // bundle from the tracking data.
                        trackingBits?.let { bits ->
                            track.event(
                                eventAction = "Select {filter_name} filter - {parameter}".replace(
                                    "{filter_name}",
                                    "Team"
                                ).replace("{parameter}", teamState.team.webName),
                                eventName = bits.eventName,
                                screenParams = bits.screenBundle
                            )
                        }
                    }
                    // Sent for both select and deselect; the view model toggles the team, and the
                    // row redraws from the next emitted list.
                    viewModel.setEvent(TeamFilterEvent.TeamItemClick(teamState.team))
                }
            }
        )
        rvTeams.adapter = teamsAdapter
    }

    companion object {
        const val TAG = "TeamFilterBottomSheetDialog"
        const val EXTRA_TEAMS = "teams"
        fun show(
            fragmentManager: FragmentManager,
            trackingBits: TrackingBits,
            options: FilterOptions?,
            teamSelectedCallback: (List<Team>) -> Unit,
            dismissCallback: () -> Unit
        ) {
            TeamFilterBottomSheetDialog().also {
                it.setTeamSelectedCallback(teamSelectedCallback)
                // onDismissCallback is a member inherited from the base sheet class, which decides
                // when it is invoked.
                it.onDismissCallback = dismissCallback
                // "tracking_data" must match the key read in onCreate; the filter options travel
                // under "filter_option".
                it.arguments = bundleOf("filter_option" to options, "tracking_data" to trackingBits)
                it.safeShow(fragmentManager, TAG)
            }
        }
    }
}
