/*
 * Copies ColumnChartView's six colors and three dimensions from the context's resources into its
 * public fields; ButterKnife.bind runs this when the view is constructed outside edit mode. The
 * two shorter constructors only choose which context supplies the resources, and all the work
 * happens in the context constructor. Dimensions come through getDimensionPixelSize, so they
 * arrive as whole pixels, and colors come through ContextCompat.getColor.
 */
package com.bradara.android.core.ui.card.matchesplayed.section.chart;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.bradara.android.core.R;

public class ColumnChartView_ViewBinding implements Unbinder {

    @UiThread
    public ColumnChartView_ViewBinding(ColumnChartView target) {
        this(target, target.getContext());
    }

    @Deprecated
    @UiThread
    public ColumnChartView_ViewBinding(ColumnChartView target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public ColumnChartView_ViewBinding(ColumnChartView target, Context context) {
        Resources res = context.getResources();
        target.maxValueColumnColor = ContextCompat.getColor(context, R.color.view_column_chart_max_value_column_color);
        target.normalColumnColor = ContextCompat.getColor(context, R.color.view_column_chart_column_color);
        target.labelFontColor = ContextCompat.getColor(context, R.color.view_column_chart_column_label_color);
        target.maxValueTextColor = ContextCompat.getColor(context, R.color.view_column_chart_max_value_text_color);
        target.normalValueTextColor = ContextCompat.getColor(context, R.color.view_column_chart_column_inside_text_color);
        target.separatorColor = ContextCompat.getColor(context, R.color.view_column_chart_divider_color);
        target.defaultColumnMinWidth = res.getDimensionPixelSize(R.dimen.column_chart_view_column_min_width);
        target.defaultColumnMaxHeight = res.getDimensionPixelSize(R.dimen.column_chart_view_column_max_height);
        target.defaultColumnMinHeight = res.getDimensionPixelSize(R.dimen.column_chart_view_column_min_height);
    }

    /**
     * Nothing to release: only resource values were copied, and no views or listeners are held.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
