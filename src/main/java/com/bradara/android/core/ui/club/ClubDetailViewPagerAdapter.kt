package com.bradara.android.core.ui.club

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.rest.model.team.Team
import com.bradara.android.core.rest.model.team.TeamTeaser
import com.bradara.android.core.ui.club.group.ClubGroupFragment
import com.bradara.android.core.ui.club.overview.ClubOverviewFragment
import com.bradara.android.core.ui.club.overview.ClubOverviewFragmentBuilder
import com.bradara.android.core.ui.club.stats.ClubStatsComposeFragment
import com.bradara.android.core.ui.club.stats.ClubStatsComposeFragmentBuilder
import kotlinx.parcelize.Parcelize

/**
 * The pages of the club page, one per tab the team's competition has a screen for, in the order of [Tab].
 */
class ClubDetailViewPagerAdapter(
    private val context: Context,
    val state: ClubDetailState,
    val trackingArgs: Bundle,
    fragmentManager: FragmentManager,
    val team: Team,
    /** Asks the page to track its current tab again (the statistics tab calls it once it has its data). */
    val statsViewPagerCallback: () -> Unit
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    @Parcelize
    enum class Tab(val title: Int) : Parcelable {
        CLUB(R.string.club_detail_tab_overview),
        FIXTURES(R.string.club_detail_tab_matches),
        TABLE(R.string.club_detail_tab_table),
        SQUAD(R.string.club_detail_tab_squad),
        STATISTICS(R.string.club_detail_tab_statistics)
    }

    /** The competition of the page, where the app has it (the squad's phases come from its rounds). */
    val competition = UefaCoreConfiguration.getInstance().currentCompetition
        ?.takeIf { it.competitionId == state.competitionId }

    /** The tabs shown: those whose screens this page has. */
    val tabs: List<Tab> = listOfNotNull(
        Tab.CLUB,
        Tab.FIXTURES,
        Tab.TABLE.takeIf { state.groupStandings.isNotEmpty() },
        Tab.SQUAD.takeIf { competition != null },
        Tab.STATISTICS
    )

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = context.getString(tabs[position].title)

    override fun getItem(position: Int): Fragment = when (tabs[position]) {
        Tab.CLUB -> ClubOverviewFragment().apply { arguments = ClubOverviewFragmentBuilder().bundle }
        Tab.FIXTURES -> ClubMatchesFragmentBuilder(true, team.id).build()
        Tab.TABLE -> ClubGroupFragment().apply { arguments = Bundle() }
        Tab.SQUAD -> ClubSquadFragmentBuilder(competition!!, teamTeaser()).build()
        Tab.STATISTICS -> ClubStatsComposeFragment().apply { arguments = ClubStatsComposeFragmentBuilder().bundle }
    }

    /** The team as the squad's argument: a TeamTeaser, which Parceler keeps in the arguments (a Team has no Parcelable). */
    private fun teamTeaser() = TeamTeaser().also {
        it.id = team.id
        it.displayName = team.displayName
        it.internationalName = team.internationalName
        it.logoUrl = team.logoUrl
        it.mediumLogoUrl = team.mediumLogoUrl
        it.bigLogoUrl = team.bigLogoUrl
        it.countryCode = team.countryCode
    }
}
