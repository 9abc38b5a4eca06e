/*
 * Player variant of the statistics hub. Its pages are the player statistic types for the phase,
 * and each page is a PlayerStatisticsDetailFragment built with the hub's competition and phase and
 * that page's type. onCreate injects the arguments and sets the tracking resource before onResume,
 * where the base class first reports the shown page.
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

@FragmentWithArgs
public class PlayerStatisticsHubFragment extends BaseTypeStatisticsHubFragment {

    @Arg(bundler = ParcelerArgsBundler.class) Competition competition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerStatisticsHubFragmentBuilder.injectArguments(this);
        setTrackingStringResource(R.string.tracking_type_statisticsdetail_player);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.core_lib_player_stats_title));
    }

    @Override
    protected void setupViewPagerAdapter() {
        // The adapter is built only once, so a recreated view reuses it and its typeList.
        // onViewPagerAdapterSetupFinished still runs every time to attach it again.
        if (adapter == null) {
            adapter = new TypeStatisticsHubPagerAdapter() {
                @Override
                public Fragment getItem(int position) {
                    // competition is the hub's own argument, so every page shares the hub's
                    // competition and phase and differs only in type.
                    return new PlayerStatisticsDetailFragmentBuilder(competition, phase, typeList.get(position)).build();
                }
            };
        }
        onViewPagerAdapterSetupFinished();
    }

    @Override
    protected List<Statistic.Type> getTypeList(CompetitionPhase phase) {
        return Statistic.Type.getHubPlayerTypes(phase, getContext());
    }
}
