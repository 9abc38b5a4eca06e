/*
 * Shows a match's info card inside a swipe-to-refresh screen, with the background colored by a
 * competition theme. onCreate takes the match from the polling service's cache, and onViewCreated
 * inflates the card through a view stub whose inflate listener is given this fragment and the
 * theme. The card then gets match data three ways: a stored wrapper through updateMatchInfo, a
 * one-time network load when nothing was cached, and polled updates observed while the fragment is
 * resumed. Subscriptions are collected in compositeDisposable.
 */
package com.bradara.android.core.ui.matchdetail

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.R
import com.bradara.android.core.component.eidosliveblog.matchinfo.MatchInfoViewModel
import com.bradara.android.core.databinding.FragmentMatchInfoBinding
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.rest.service.MatchService
import com.bradara.android.core.rest.settings.SettingsHelperV2
import com.bradara.android.core.service.MatchPollingService
import com.bradara.android.core.ui.base.BaseRefreshableFragment
import com.bradara.android.core.ui.matchdetail.liveblog.info.matchinfo.MatchInfoCardViewHolder
import com.bradara.feature.core.navigation.MatchInfoFragmentArgs
import com.bradara.feature.core.quanono.compose.ThemeCompetitionPhase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@FragmentWithArgs
@AndroidEntryPoint(BaseRefreshableFragment::class)
class MatchInfoFragment : Hilt_MatchInfoFragment(),
                          SwipeRefreshLayout.OnRefreshListener {
    companion object

    @Inject
    internal lateinit var competitionThemeFactory: CompetitionTheme.Factory

    @Inject
    internal lateinit var settingsHelper: SettingsHelperV2

    @Inject
    internal lateinit var matchService: MatchService

    @Inject
    internal lateinit var matchPollingService: MatchPollingService

    // Other Fields
    private var matchWrapper: MatchWrapper? = null
    /**
     * Stays null until the card is inflated and again after onDestroyView, so every bind site
     * checks it first.
     */
    internal var matchInfoCardViewHolder: MatchInfoCardViewHolder? = null
    private var binding: FragmentMatchInfoBinding? = null

    // Args
    @Arg
    internal lateinit var args: MatchInfoFragmentArgs

    override fun onRefresh() {
        loadData()

        // After 300 ms the loading flag is cleared and the card is rebound with whatever
        // matchWrapper holds then, whether or not the request has returned.
        Handler().postDelayed({
            isLoading = false
            updateMatchInfo()
        }, 300)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills args from the fragment arguments, so it must run before args.matchId is read
        // below.
        FragmentArgs.inject(this)

        isLoading = false

        // Keeps a wrapper this instance already holds; if findMatch gives null, loadData falls
        // back to loading from MatchService.
        if (matchWrapper == null) {
            matchWrapper = matchPollingService.findMatch(args.matchId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_match_info, container, false)
        val binding = FragmentMatchInfoBinding.bind(root)
        this.binding = binding

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        matchInfoCardViewHolder = null
        // Drops the stub listener that was given this fragment, so it outlives neither the view
        // nor the binding.
        this.binding?.stub?.setOnInflateListener(null)
        this.binding = null
    }

    override fun onResume() {
        super.onResume()

        // The lambda's matchWrapper shadows the field, so polled updates reach the card but do not
        // replace the stored wrapper.
        compositeDisposable.add(matchPollingService.observeMatch(args.matchId)
            .subscribe { matchWrapper ->
                // only load the bindViewModel is the viewholder has already been inflated
                // and in case we're seeing the correct match
                if (matchInfoCardViewHolder != null && matchWrapper?.id == args.matchId) {
                    matchInfoCardViewHolder?.bindViewModel(MatchInfoViewModel(matchWrapper))
                }
            })
    }

    override fun loadData() {
        // With a wrapper, the polling service refreshes it and the result arrives through the
        // observeMatch subscription. Without one, the match is loaded once and stored, so later
        // refreshes take the first path.
        matchWrapper?.let {
            matchPollingService.refreshMatch(it)
        } ?: run {
            compositeDisposable.add(matchService.loadMatch(requireContext(), args.matchId)
                .subscribe({
                    matchWrapper = it
                    matchInfoCardViewHolder?.bindViewModel(MatchInfoViewModel(it!!))
                    updateMatchInfo()
                }, { showError() }))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no competition is found for the teams, the theme uses args.competitionId.
        val competition = settingsHelper.getCompetition(args.homeTeamId, args.awayTeamId, args.competitionId)
        val theme = competitionThemeFactory.create(
            competition?.competitionId ?: args.competitionId,
            seasonYear = args.seasonYear,
            competitionPhase = ThemeCompetitionPhase.fromName(args.phaseName)
        )

        val binding = binding ?: return

        binding.swipeRefresh.setOnRefreshListener(this)

        // Set before inflate() so the listener also fires for this inflation.
        binding.stub.setOnInflateListener(ViewStubInflateListener(this, theme))

        // A ViewStub leaves its parent once inflated, so a null parent means the card is already
        // in place and only has to be shown.
        if (binding.stub.parent != null) {
            // Normal inflate
            binding.stub.layoutResource = R.layout.section_match_card
            binding.stub.inflate()
        } else {
            // already inflated, just show it again
            binding.stub.visibility = View.VISIBLE
        }

        applyTheme(theme)
        setupViews()
    }

    /** Shows the match in the card once both are there; the refresh indicator follows the loading state. */
    private fun updateMatchInfo() {
        // Keeps the refresh spinner in step with the loading flag. The card is bound only when
        // both a match and the card holder exist.
        binding?.swipeRefresh?.isRefreshing = isLoading
        matchWrapper?.let { matchInfoCardViewHolder?.bindViewModel(MatchInfoViewModel(it)) }
    }

    /** The match could not be loaded: the refresh ends and the screen says that there is no data. */
    private fun showError() {
        onLoadingFailed()
        binding?.swipeRefresh?.isRefreshing = false
        view?.let { Snackbar.make(it, R.string.core_lib_no_data_available, Snackbar.LENGTH_SHORT).show() }
    }

    private fun applyTheme(theme: CompetitionTheme) {
        binding?.root?.setBackgroundColor(theme.theme.colors.background.background.toArgb())
    }

    /** Shows the match as it is known now, then loads it. */
    private fun setupViews() {
        updateMatchInfo()
        // updateMatchInfo runs first so a match already held is shown before loadInitialData
        // starts.
        loadInitialData()
    }
}
