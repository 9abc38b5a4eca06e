/*
 * Right-hand statistics row: it inflates potw_stats_view_right into itself, lays it out
 * horizontally and pads every side except the right. Every constructor is private, so create is
 * the only way in, building the view and applying the pair at once.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Statistic;

public class StatsViewRight extends StatsView {

    private StatsViewRight(Context context) {
        this(context, null);
    }

    private StatsViewRight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private StatsViewRight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        inflate(getContext(), R.layout.potw_stats_view_right, this);
        setOrientation(HORIZONTAL);
        a_2.a(this);
        // padding is read after the a_2.a call, and the zero right edge mirrors StatsViewLeft.
        setPadding(padding, padding, 0, padding);
    }

    public static StatsViewRight create(Context context, Pair<Statistic.Type, Integer> statistics) {
        StatsViewRight statsViewRight = new StatsViewRight(context);
        statsViewRight.setStatistic(statistics);
        return statsViewRight;
    }
}
