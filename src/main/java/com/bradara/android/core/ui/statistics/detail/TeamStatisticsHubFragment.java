/*
 * Builds a pager of team statistics. onCreate reads competition and phase, and type if present,
 * from the arguments and sets the tracking label. setupViewPagerAdapter creates a single adapter
 * whose pages are TeamStatisticsDetailFragment instances, built from competition, phase and the
 * type at that position in typeList.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;

import java.util.List;

/**
 * This fragment contains a {@link android.support.v4.view.ViewPager} with one
 * {@link TeamStatisticsDetailFragment} page per team statistic type of the phase.
 */
@FragmentWithArgs
public class TeamStatisticsHubFragment extends BaseTypeStatisticsHubFragment {

    /**
     * Filled by TeamStatisticsHubFragmentBuilder.injectArguments through the Parceler bundler, and
     * passed on unchanged to every page.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    Competition competition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TeamStatisticsHubFragmentBuilder.injectArguments(this);

        setTrackingStringResource(R.string.tracking_type_statisticsdetail_team);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume rather than once in onCreate, so it is applied again
        // whenever the fragment comes back to the foreground.
        setTitle(getString(R.string.core_lib_team_stats_title));
    }

    @Override
    protected void setupViewPagerAdapter() {
        // An existing adapter is reused, and the base class is notified in both cases.
        if (adapter == null) {
            adapter = new TypeStatisticsHubPagerAdapter() {

                @Override
                public Fragment getItem(int position) {
                    return new TeamStatisticsDetailFragmentBuilder(competition,
                            phase,
                            typeList.get(position)).build();
                }
            };
        }

        onViewPagerAdapterSetupFinished();
    }

    @Override
    protected List<Statistic.Type> getTypeList(CompetitionPhase competitionPhase) {
        // Which types get a page depends on the phase, as decided by
        // Statistic.Type.getHubTeamTypes.
        return Statistic.Type.getHubTeamTypes(competitionPhase);
    }
}
