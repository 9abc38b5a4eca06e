/*
 * Shared base for statistics detail lists. It holds the phase and statistic type arguments, hides
 * the toolbar, and puts a white-backed StatisticsDetailAdapter on the refreshable list's
 * recyclerView; subclasses such as PlayerStatisticsDetailFragment load data into that adapter.
 */
package com.bradara.ucl.ui.statistics.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;

public abstract class BaseStatisticsDetailFragment extends BaseRefreshableListFragment {

    /**
     * Both arguments are stored with the Parceler bundler. statisticType has no required = false
     * here, and PlayerStatisticsDetailFragmentBuilder throws when it is missing.
     */
    @Arg(bundler = ParcelerArgsBundler.class) CompetitionPhase phase;

    @Arg(bundler = ParcelerArgsBundler.class) Statistic.Type statisticType;

    protected StatisticsDetailAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbar = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created only once per fragment instance and reused when the view is
        // recreated, so data already set on it is shown again without a new load.
        if (adapter == null) {
            adapter = new StatisticsDetailAdapter();
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(Color.WHITE);
    }
}
