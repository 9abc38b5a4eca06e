/*
 * Lays out up to four fixed statistic slots for a nominee in a horizontal row. The constructor
 * inflates the container layout into this view and then calls a_2.a(this). resetViews hides every
 * slot and blanks its texts, and setNomineeStats fills and shows slots in list order. Slots beyond
 * the given list are left as they were, so showing a shorter list after a longer one needs a reset
 * first.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Statistic;

import java.util.List;

public class PotwNomineeStatsView extends LinearLayout implements PotwNomineeStatsInterface {

    TextView stats1text;
    TextView stats1value;

    TextView stats2text;
    TextView stats2value;

    TextView stats3text;
    TextView stats3value;

    TextView stats4text;
    TextView stats4value;

    List<View> statsViews;

    List<TextView> statsTitleAndValueViews;

    public PotwNomineeStatsView(Context context) {
        this(context, null);
    }

    public PotwNomineeStatsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PotwNomineeStatsView(Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        // Inflates the container layout with this view as root, so the slot views become its
        // children.
        inflate(getContext(), R.layout.potw_nominee_stats_container, this);
        a_2.a(this);
    }

    @Override
    public void resetViews() {
        a_2.a(statsViews, new a_2.a_3<View>() {
            @Override
            public void apply(View statsView, int i) {
                statsView.setVisibility(View.GONE);
            }
        });

        a_2.a(statsTitleAndValueViews, new a_2.a_3<TextView>() {
            @Override
            public void apply(TextView textView, int i) {
                textView.setText(null);
            }
        });
    }

    @Override
    public void setNomineeStats(List<Pair<Statistic.Type, Integer>> statsList) {
        // Capped by the number of slot views. Five stats against four slots give count 4; two
        // stats fill slots 0 and 1 and leave slots 2 and 3 untouched.
        int count = Math.min(statsList.size(), statsViews.size());

        for (int i = 0; i < count; i++) {
            Pair<TextView, TextView> textViews = getTextViewPair(i);

            final Statistic.Type statsType = statsList.get(i).first;
            final Integer statsValue = statsList.get(i).second;

            // A pair with a null value is skipped, and its slot keeps its earlier visibility and
            // text.
            if (textViews != null && statsValue != null) {
                // Percentage types get a space and a percent sign: a value of 42 becomes "42 %",
                // while other types show "42".
                String statsValueString = Statistic.Type.isPercentageType(statsType) ? statsValue + " %" : String.valueOf(statsValue);
                // setText with a resource id shows the string resource the statistic type returns
                // for its title.
                textViews.first.setText(statsType.getTitleStringRes());

                textViews.second.setText(statsValueString);
                statsViews.get(i).setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Maps indices 0 to 3 onto the fixed field pairs. Any other index returns null, which
     * setNomineeStats treats as a slot to skip.
     */
    private Pair<TextView, TextView> getTextViewPair(final int index) {
        Pair<TextView, TextView> viewPair = null;

        switch (index) {
            case 0: {
                viewPair = new Pair<>(stats1text, stats1value);
                break;
            }
            case 1: {
                viewPair = new Pair<>(stats2text, stats2value);
                break;
            }
            case 2: {
                viewPair = new Pair<>(stats3text, stats3value);
                break;
            }
            case 3: {
                viewPair = new Pair<>(stats4text, stats4value);
                break;
            }
        }

        return viewPair;
    }
}
