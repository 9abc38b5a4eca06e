/*
 * Shows a ranked list of season stats for the category picked in StatsViewModel, followed by a
 * banner ad, inside one ConcatAdapter on rvStatsList. onViewCreated wires the observers and then
 * builds the adapters in a fixed order. The ConcatAdapter must exist before anything is added to
 * it, and the stats adapter is added before the ad adapter, so stat rows come above the banner.
 * selectedCategory drives the title text, screen tracking and how each row is bound, while
 * playersStat fills the list and releases the postponed enter transition. Tapping either title
 * opens a category dialog, and tapping a player row opens a profile sheet.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.stats

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getSkillBasedOnIndex
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.stats.PlayerInfo
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentStatsBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemStatsCarouselChildLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.helper.ads.AdViewHelper
import com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview.DividerItemDecoration
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.toOverviewCardAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getViewBounds
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.isExpanded
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadProfilePictureCircularShape
import com.bradara.gaminghub.eurofantasy.framework.ui.common.post
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEndDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.item_comparator.StatsPlayerInfoItemComparator
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.BannerAdsViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.PlayerProfileBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomNavInsetsFragment::class)
class PlayerStatsFragment :
    Hilt_PlayerStatsFragment<EurofantasyFragmentStatsBinding>(EurofantasyFragmentStatsBinding::inflate) {

    /**
     * Nullable until initConcatAdapter runs, and the later addAdapter calls go through ?. so they
     * do nothing if it is still null.
     */
    private var concatAdapter: ConcatAdapter? = null
    /**
     * Scoped to the fragment rather than its view, so isAppBarExpanded survives onDestroyView and
     * is read back in setUpAppBar.
     */
    private val viewModel: StatsViewModel by viewModels()

    @Inject
    lateinit var track: Track

    @Inject
    lateinit var store: Store

    @Inject
    lateinit var adViewHelper: AdViewHelper

    @Inject
    @ManageTeamManager
    lateinit var teamManager: TeamManager

    /**
     * Adds inset.top to the app bar's existing top padding and keeps the other three sides as they
     * are.
     */
    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        with(binding.appBar) {
            setPadding(
                paddingLeft,
                paddingTop + inset.top,
                paddingRight,
                paddingBottom
            )
        }
    }

    override fun onDestroyView() {
        // Read from the binding before super.onDestroyView, so the next view can restore the same
        // expanded or collapsed state.
        viewModel.isAppBarExpanded = binding.appBar.isExpanded()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so handleBackPress is called each time the fragment becomes active
        // again, with a handler that shows fantasyPopup and returns true.
        handleBackPress {
            fantasyPopup()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.selectedCategory.observe(viewLifecycleOwner) {
            // Null category values are skipped, so no screen is tracked for them.
            it?.let {
                // apiPath is null when the config, the seasonStatsTracking map or the entry for
                // this cardName is missing, and that null is still passed to getScreenParams.
                val apiPath = store.config?.seasonStatsTracking?.get(it.cardName)?.apiPath
                track.trackScreen(
                    requireActivity(),
                    track.getScreenParams(TrackConstant.FANTASY_SEASON_STATS, apiPath)
                )
            }
        }
        // Released only in the playersStat observer once the root is about to draw, after the
        // first list has been submitted.
        postponeEnterTransition()
        setUpAppBar()
        initConcatAdapter()
        setUpStatsPlayerViewAdapter()
        setUpAdBannerAdapter()
        setUpCategoryDialog()
    }

    private fun initConcatAdapter() {
        concatAdapter = ConcatAdapter()
        binding.rvStatsList.adapter = concatAdapter
    }

    private fun setUpAdBannerAdapter() {
        concatAdapter?.addAdapter(BannerAdsViewHolder.create(
            layoutInflater = layoutInflater,
            viewGroup = binding.root,
            adViewHelper = adViewHelper
        ).toOverviewCardAdapter().apply {
            // orEmpty turns a missing store adUnitId into an empty string before the banner card
            // is built.
            setData(Card.AdBanner(adUnitId = store.adUnitId.orEmpty()))
        })
    }

    private fun setUpAppBar() {
        // Restores the state saved in onDestroyView; on first creation this is whatever the view
        // model holds by default.
        binding.appBar.setExpanded(viewModel.isAppBarExpanded)

        // A second observer on the same LiveData as in onViewCreated; a null category sets both
        // titles to null text.
        viewModel.selectedCategory.observe(viewLifecycleOwner) {
            binding.collapsedTitle.text = it?.name
            binding.expandedTitle.text = it?.name
        }
        binding.iBtnBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Both titles open the same dialog; the arrows turn up while it opens and the trailing lambda
     * sets them back to the down arrow.
     */
    private fun setUpCategoryDialog() {
        binding.expandedTitle.setOnClickListener {
            //Dialog opens 26dp below the top of the clicked title
            binding.expandedTitle.setEndDrawable(R.drawable.eurofantasy_ic_fantasy_dropdown_arrow_up)
            binding.collapsedTitle.setEndDrawable(R.drawable.eurofantasy_ic_fantasy_dropdown_arrow_up)
            // The anchor lambda takes the view's top within the root bounds and adds 26.px; for a
            // top of 200 and a 26.px of 52, the anchor is 252.
            CategoryListDialog.show(
                anchorYPosition = {
                    binding.root.getViewBounds(it).top + 26.px
                },
                fragmentManager = childFragmentManager
            ) {
                binding.expandedTitle.setEndDrawable(R.drawable.eurofantasy_ic_fantasy_dropdown_arrow)
                binding.collapsedTitle.setEndDrawable(R.drawable.eurofantasy_ic_fantasy_dropdown_arrow)
            }
        }

        // Same behaviour as the expanded title, so the dialog can also be opened from the
        // collapsed title.
        binding.collapsedTitle.setOnClickListener {
            //Dialog opens 26dp below the top of the clicked title
            binding.expandedTitle.setEndDrawable(R.drawable.eurofantasy_ic_fantasy_dropdown_arrow_up)
            binding.collapsedTitle.setEndDrawable(R.drawable.eurofantasy_ic_fantasy_dropdown_arrow_up)
            CategoryListDialog.show(
                anchorYPosition = {
                    binding.root.getViewBounds(it).top + 26.px
                },
                fragmentManager = childFragmentManager
            ) {
                binding.expandedTitle.setEndDrawable(R.drawable.eurofantasy_ic_fantasy_dropdown_arrow)
                binding.collapsedTitle.setEndDrawable(R.drawable.eurofantasy_ic_fantasy_dropdown_arrow)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setUpStatsPlayerViewAdapter() {

        // Divider between rows
        requireContext().getContextCompactDrawable(
            R.drawable.eurofantasy_divider_horizontal_16dp_padding_horizontal
        )?.let { drawable ->
            binding.rvStatsList.addItemDecoration(
                DividerItemDecoration(divider = drawable)
            )
        }


        // The bind lambda reads the category at bind time, so rows are laid out for whichever
        // category is selected when they bind.
        val adapter = SimpleListAdapter(
            EurofantasyItemStatsCarouselChildLayoutBinding::inflate,
            StatsPlayerInfoItemComparator,
            { position, binding, data: PlayerInfo ->
            //Handle visibility
            val categoryId = viewModel.selectedCategory.value?.categoryId
            // Three layouts: most points shows team and skill, team totals shows only the team,
            // and every other category shows the fixture.
            if (categoryId == CategoryEnum.MOST_POINTS.categoryId) {
                //Profile image with team logo, team name and skill on one line
                binding.ivImg.loadProfilePictureCircularShape(data.imageUrl)
                binding.ivPlayerTeamImage.loadImage(data.teamLogoUrl)

                binding.ivPlayerTeamImage.show()
                binding.txtPlayerTeam.show()
                // Every branch explicitly shows or hides each optional view, so a recycled row
                // does not keep views from another layout.
                binding.grpFixture.hide()
                // Keeps only the first word of the display name, so "Ana Lopez" becomes "Ana"; a
                // null name leaves the text null.
                binding.txtPlayerName.text = data.pDName?.split(" ")?.first()

                // For tName "Real" this gives "Real · " plus the short skill name, or "Real · -"
                // when skill is null or has no match.
                binding.txtPlayerTeam.text = String.format(
                    "%s \u00b7 %s",
                    data.tName,
                    (data.skill?.let { getSkillBasedOnIndex(id = it.toInt())?.short }
                        ?: "-")
                )

            } else if (categoryId == CategoryEnum.TOTAL_TEAM_POINT.categoryId) {
                //Team logo and team name only
                binding.ivImg.loadImage(data.teamLogoUrl)

                // Team rows show tName in the name slot and hide every player-specific view.
                binding.txtPlayerName.text = data.tName
                binding.ivPlayerTeamImage.hide()
                binding.txtPlayerTeam.hide()
                binding.grpFixture.hide()
            } else {
                //Handle fixture
                // 1. Hides the player team name, keeps the team logo
                // 2. Shows the fixture: home team code, "v" and away team code
                // 3. The player's own team is shown in bold
                binding.ivImg.loadProfilePictureCircularShape(data.imageUrl)
                binding.ivPlayerTeamImage.loadImage(data.teamLogoUrl)

                binding.ivPlayerTeamImage.show()
                binding.txtPlayerTeam.hide()
                binding.grpFixture.show()
                binding.txtPlayerName.text = data.pDName?.split(" ")?.first()

                binding.txtPlayerHTeam.text = data.htCCode ?: "-"
                binding.tvVsLabel.text = "v"
                binding.txtPlayerATeam.text = data.aTCCode ?: "-"

                // Bolds whichever fixture code equals the player's cCode, for example the away
                // code when cCode equals aTCCode. Both styles are always set, so recycled rows
                // lose any stale bold.
                if (data.cCode == data.aTCCode) {
                    binding.txtPlayerATeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_Overview_Stats_TeamTextStyle_Bold)
                    binding.txtPlayerHTeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_Overview_Stats_TeamTextStyle)

                } else if (data.cCode == data.htCCode) {
                    binding.txtPlayerATeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_Overview_Stats_TeamTextStyle)
                    binding.txtPlayerHTeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_Overview_Stats_TeamTextStyle_Bold)
                } else {
                    binding.txtPlayerATeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_Overview_Stats_TeamTextStyle)
                    binding.txtPlayerHTeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_Overview_Stats_TeamTextStyle)
                }

            }

            // Tied entries show "=", and a missing orderPosition shows "0".
            binding.tvRank.text = when {
                data.isEqual -> "="
                else -> data.orderPosition?.toString() ?: "0"
            }
            binding.txtPts.text = data.stats
            // Only position 0 is highlighted, with the primary colour, 16.px bottom padding
            // instead of 8.px, and the text01 rank colour. The values are set for every position
            // so recycled views reset.
            binding.root.setBackgroundColor(
                requireContext().getContextCompactColor(
                    if (position == 0) R.color.eurofantasy_primary01 else android.R.color.transparent
                )
            )
            binding.root.updatePadding(
                bottom = if (position == 0) 16.px else 8.px
            )
            binding.tvRank.setTextColor(
                requireContext().getContextCompactColor(
                    if (position == 0) R.color.eurofantasy_fantasy_text01 else R.color.eurofantasy_fantasy_text02
                )
            )
            // The click handler uses the categoryId captured at bind time. Team-total rows and
            // rows without a pId do nothing.
            binding.root.setOnClickListener {
                // Read at click time and passed through even when null.
                val matchDayId = store.constraints?.matchdayId
                if (categoryId != CategoryEnum.TOTAL_TEAM_POINT.categoryId) {
                    data.pId?.toString()?.let { playerId ->
                        PlayerProfileBottomSheetDialog.show(
                            playerId = playerId,
                            mode = teamManager.mode.value,
                            matchDayId = matchDayId,
                            fragmentManager = childFragmentManager
                        )
                    }
                }
            }
        })
        // Added before setUpAdBannerAdapter runs, so all stat rows appear above the banner.
        concatAdapter?.addAdapter(adapter)
        viewModel.playersStat.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // On each emission the list scrolls back to the top after rvStatsList.post(), and the
            // enter transition starts at the next pre-draw. Both run in the view lifecycle scope,
            // so they are cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                binding.rvStatsList.post()
                binding.rvStatsList.scrollToPosition(0)
                binding.root.doOnPreDraw {
                    startPostponedEnterTransition()
                }
            }
        }
    }


    companion object {
        const val TAG = "PlayerStatsFragment"

        /**
         * Builds the fragment with no arguments bundle.
         */
        fun newInstance() = PlayerStatsFragment()
    }
}
