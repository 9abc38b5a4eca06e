/*
 * Hub screen that pages through player statistic types for one competition phase.
 * getHubPlayerTypes supplies the types for the phase, and the pager builds one
 * PlayerStatisticsDetailFragment per position from that list. The tracking resource is set once in
 * onCreate and the title on every resume.
 */
package com.bradara.ucl.ui.statistics.detail;

import android.os.Bundle;
import android.support.v4.b.q;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.Statistic;

import java.util.List;

@FragmentWithArgs
public class PlayerStatisticsHubFragment extends BaseTypeStatisticsHubFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTrackingStringResource(R.string.tracking_type_statisticsdetail_player);
    }

    @Override
    public void onResume() {
        super.onResume();

        setTitle(getString(R.string.player_stats_title));
    }

    @Override
    protected void setupViewPagerAdapter() {
        // The adapter is created only once and reused when setup runs again, but
        // onViewPagerAdapterSetupFinished is still called every time.
        if (adapter == null) {
            adapter = new TypeStatisticsHubPagerAdapter() {
                @Override
                public q getItem(int position) {
                    // Each page gets the hub's phase plus the type at its position, so position 0
                    // shows the first type returned by getTypeList.
                    return new PlayerStatisticsDetailFragmentBuilder(PlayerStatisticsHubFragment.this.phase, typeList.get(position)).build();
                }
            };
        }

        onViewPagerAdapterSetupFinished();
    }

    @Override
    protected List<Statistic.Type> getTypeList(CompetitionPhase phase) {
        return Statistic.Type.getHubPlayerTypes(phase);
    }
}
