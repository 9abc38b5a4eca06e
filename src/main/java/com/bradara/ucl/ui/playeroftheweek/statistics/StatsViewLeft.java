/*
 * Left-hand statistics row: it inflates potw_stats_view_left into itself, lays it out horizontally
 * and pads every side except the left. Every constructor is private, so instances come only from
 * create, which builds the view and fills it from the pair in one step.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Statistic;

public class StatsViewLeft extends StatsView {

    private StatsViewLeft(Context context) {
        this(context, null);
    }

    private StatsViewLeft(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private StatsViewLeft(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        inflate(getContext(), R.layout.potw_stats_view_left, this);
        setOrientation(HORIZONTAL);
        a_2.a(this);
        // The zero left edge mirrors StatsViewRight, which zeroes the right edge instead.
        setPadding(0, padding, padding, padding);
    }

    public static StatsViewLeft create(Context context, Pair<Statistic.Type, Integer> statistics) {
        StatsViewLeft statsViewLeft = new StatsViewLeft(context);
        statsViewLeft.setStatistic(statistics);
        return statsViewLeft;
    }
}
