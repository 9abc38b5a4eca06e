/*
 * Base row view for one player statistic, made of a type label and a value label. Each constructor
 * ends in the subclass's init(), which inflates the side-specific layout; setStatistic then
 * formats a Statistic.Type and count pair into the two TextViews.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradara.ucl.rest.model.Statistic;

public abstract class StatsView extends LinearLayout {

    TextView typeText;
    TextView valueText;

    int padding;
    int height;

    public StatsView(Context context) {
        this(context, null);
    }

    public StatsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init() runs before any subclass constructor body or subclass field initializer, so
        // overrides must not depend on subclass state.
        init();
    }

    protected abstract void init();

    public void setStatistic(Pair<Statistic.Type, Integer> statistics) {
        Statistic.Type type = statistics.first;
        Integer value = statistics.second;
        // A null count leaves both labels untouched, keeping any earlier text.
        if (value != null) {
            // Percentage types get a suffix, so 45 shows as "45%" and otherwise as "45"; the title
            // is upper-cased in the default locale.
            String valueString = Statistic.Type.isPercentageType(type) ? value + "%" : String.valueOf(value);
            typeText.setText(getContext().getString(type.getTitleStringRes()).toUpperCase());
            valueText.setText(valueString);
        }
    }
}
