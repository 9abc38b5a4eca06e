/*
 * A vertical nominee stats view that builds its stat entries at runtime instead of filling fixed
 * slots. setNomineeStats empties both column containers, then creates up to four entries that
 * alternate between the left and right columns. resetViews only empties the columns.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Statistic;

import java.util.List;

public class PotwNomineeStatsViewUel extends LinearLayout implements PotwNomineeStatsInterface {

    ViewGroup leftStatsViewGroup;
    ViewGroup rightStatsViewGroup;

    public PotwNomineeStatsViewUel(Context context) {
        this(context, null);
    }

    public PotwNomineeStatsViewUel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PotwNomineeStatsViewUel(Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.potw_nominee_stats_uel_container, this);
        setOrientation(LinearLayout.VERTICAL);
        a_2.a(this);
    }

    @Override
    public void setNomineeStats(List<Pair<Statistic.Type, Integer>> statsList) {
        // Clearing first makes repeated calls replace the entries instead of adding to them.
        leftStatsViewGroup.removeAllViews();
        rightStatsViewGroup.removeAllViews();

        // At most four entries, two per column, are shown, and extra stats are dropped. For
        // example, three stats place entries 0 and 2 on the left and entry 1 on the right.
        int count = Math.min(statsList.size(), 4);

        // even entries go to the left column, odd ones to the right
        for (int i = 0; i < count; i++) {
            if (i % 2 == 0) {
                leftStatsViewGroup.addView(StatsViewLeft.create(getContext(), statsList.get(i)));
            } else {
                rightStatsViewGroup.addView(StatsViewRight.create(getContext(), statsList.get(i)));
            }
        }
    }

    @Override
    public void resetViews() {
        rightStatsViewGroup.removeAllViews();
        leftStatsViewGroup.removeAllViews();
    }
}
