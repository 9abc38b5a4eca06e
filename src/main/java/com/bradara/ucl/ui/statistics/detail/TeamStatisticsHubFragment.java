/*
 * Hub screen for team statistics. It pages through the types that getHubTeamTypes returns for the
 * phase and builds a TeamStatisticsDetailFragment for each page. onCreate sets the tracking
 * resource and onResume sets the title.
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
public class TeamStatisticsHubFragment extends BaseTypeStatisticsHubFragment {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTrackingStringResource(R.string.tracking_type_statisticsdetail_team);
  }

  @Override
  public void onResume() {
    super.onResume();

    setTitle(getString(R.string.team_stats_title));
  }

  @Override
  protected void setupViewPagerAdapter() {
    // Repeated setup reuses the existing adapter but still signals that setup has finished.
    if (adapter == null) {
      adapter = new TypeStatisticsHubPagerAdapter() {
        @Override
        public q getItem(int position) {
          // typeList.get(position) pairs each page with one type, in list order.
          return new TeamStatisticsDetailFragmentBuilder(TeamStatisticsHubFragment.this.phase, typeList.get(position)).build();
        }
      };
    }

    onViewPagerAdapterSetupFinished();
  }

  @Override
  protected List<Statistic.Type> getTypeList(CompetitionPhase phase) {
    return Statistic.Type.getHubTeamTypes(phase);
  }
}
