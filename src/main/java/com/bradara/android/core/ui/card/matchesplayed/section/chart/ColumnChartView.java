/*
 * Draws a column chart inside a ConstraintLayout from a label-to-value map. setData finds the
 * largest value and adds a 1dp separator line. Then, for each entry in the map's iteration order,
 * it builds a column container and a label: the column sits on the separator, the label hangs 10dp
 * below it, and both link to the previous entry's views. After the loop, spreadSpacingInside turns
 * the columns and the labels into two spread-inside chains. Colors and sizes come from resources
 * bound into public fields during construction. setData only adds views, so reset has to run
 * before the chart is filled again.
 */
package com.bradara.android.core.ui.card.matchesplayed.section.chart;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.ui.view.VerticalTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ColumnChartView extends ConstraintLayout {

    /**
     * Filled from resources by ColumnChartView_ViewBinding, which assigns these fields directly,
     * so they can't be private; the max-value colors apply to every column whose value equals the
     * maximum.
     */
    @BindColor(R.color.view_column_chart_max_value_column_color) public int maxValueColumnColor;
    @BindColor(R.color.view_column_chart_column_color) public int normalColumnColor;
    @BindColor(R.color.view_column_chart_column_label_color) public int labelFontColor;
    @BindColor(R.color.view_column_chart_max_value_text_color) public int maxValueTextColor;
    @BindColor(R.color.view_column_chart_column_inside_text_color) public int normalValueTextColor;
    @BindColor(R.color.view_column_chart_divider_color) public int separatorColor;
    /**
     * Pixel sizes: the min width is the width of every column, label and circle and is also
     * subtracted from each bar's height; the max and min heights bound the scaled bar height.
     */
    @BindDimen(R.dimen.column_chart_view_column_min_width) public int defaultColumnMinWidth;
    @BindDimen(R.dimen.column_chart_view_column_max_height) public int defaultColumnMaxHeight;
    @BindDimen(R.dimen.column_chart_view_column_min_height) public int defaultColumnMinHeight;

    public ColumnChartView(final Context context) {
        super(context);
        init();
    }

    public ColumnChartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColumnChartView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Binding is skipped in the layout editor preview, which leaves every color and size at 0
     * there; the view also asks for full width and content height for itself.
     */
    private void init() {
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
    }

    /**
     * Clears the separator, columns and labels, since setData never removes what an earlier call
     * added.
     */
    public void reset() {
        removeAllViews();
    }

    public void setData(@NonNull final Map<String, Integer> data) {
        final List<Integer> columnIds;
        final List<Integer> labelIds;
        // Computed once so every column scales against the same maximum; for an empty map it is -1
        // and the loop below adds nothing but the separator.
        final Integer maxData = getDataMaxValue(data);
        View previousColumnView = null;
        View previousLabelView = null;

        columnIds = new ArrayList<>(data.size());
        labelIds = new ArrayList<>(data.size());

        final View horizontalSeparatorView = createHorizontalSeparatorView();
        addView(horizontalSeparatorView);

        // Column order on screen follows the map's iteration order, so a LinkedHashMap or a sorted
        // map gives a predictable left-to-right order.
        final Iterator<Map.Entry<String, Integer>> iterator = data.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, Integer> item = iterator.next();
            final String label = item.getKey();

            // A null value never reaches this unboxing, because getDataMaxValue has already
            // unboxed every value and would have thrown first.
            final View columnView = createColumnView(item.getValue(), maxData);
            final View labelView = createColumnLabelView(label);

            columnIds.add(columnView.getId());
            labelIds.add(labelView.getId());

            addView(columnView);
            addView(labelView);

            // Cloning the current constraints of all children keeps every link made in earlier
            // passes when applyTo writes the set back.
            final ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this);
            constraintSet.connect(columnView.getId(), ConstraintSet.BOTTOM, horizontalSeparatorView.getId(), ConstraintSet.TOP);
            constraintSet.connect(horizontalSeparatorView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(horizontalSeparatorView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            // Columns stand on the separator's top and labels start 10dp below its bottom, so all
            // bars share one baseline.
            constraintSet.connect(labelView.getId(), ConstraintSet.TOP, horizontalSeparatorView.getId(), ConstraintSet.BOTTOM, UiHelper.dpToPx(10));

            // The first entry is tied to both sides of this view with 8dp margins, which alone
            // centers it. Later entries link both ways with the previous one, and the newest
            // always takes the end link, so the last entry ends up holding the end.
            if (previousColumnView == null) {
                constraintSet.connect(columnView.getId(), ConstraintSet.START, getId(), ConstraintSet.START, UiHelper.dpToPx(8));
                constraintSet.connect(columnView.getId(), ConstraintSet.END, getId(), ConstraintSet.END, UiHelper.dpToPx(8));
                constraintSet.connect(labelView.getId(), ConstraintSet.START, getId(), ConstraintSet.START, UiHelper.dpToPx(8));
                constraintSet.connect(labelView.getId(), ConstraintSet.END, getId(), ConstraintSet.END, UiHelper.dpToPx(8));
            } else {
                constraintSet.connect(columnView.getId(), ConstraintSet.START, previousColumnView.getId(), ConstraintSet.END);
                constraintSet.connect(previousColumnView.getId(), ConstraintSet.END, columnView.getId(), ConstraintSet.START);
                constraintSet.connect(labelView.getId(), ConstraintSet.START, previousLabelView.getId(), ConstraintSet.END);
                constraintSet.connect(previousLabelView.getId(), ConstraintSet.END, labelView.getId(), ConstraintSet.START);
                constraintSet.connect(columnView.getId(), ConstraintSet.END, getId(), ConstraintSet.END, UiHelper.dpToPx(8));
                constraintSet.connect(labelView.getId(), ConstraintSet.END, getId(), ConstraintSet.END, UiHelper.dpToPx(8));
            }

            // Re-pointed on each pass, so the separator's top ends up tied to the last column's
            // bottom.
            constraintSet.connect(horizontalSeparatorView.getId(), ConstraintSet.TOP, columnView.getId(), ConstraintSet.BOTTOM);
            constraintSet.applyTo(this);

            previousColumnView = columnView;
            previousLabelView = labelView;
        }

        // Runs once after the loop, when every column and label id is known.
        spreadSpacingInside(columnIds, labelIds);
    }

    /**
     * Rebuilds columns and labels as two chains across the parent with CHAIN_SPREAD_INSIDE, which
     * puts the first and last at the edges and spreads the rest evenly; three columns, for
     * example, sit at the left edge, the middle and the right edge. With one column or none, no
     * chain is made and setData's centering stays.
     */
    private void spreadSpacingInside(@NonNull final List<Integer> columnIds, @NonNull final List<Integer> labelIds) {
        if (columnIds.size() == labelIds.size() && columnIds.size() > 1) {
            final int[] arrColumnIds = new int[columnIds.size()];
            final int[] arrLabelIds = new int[labelIds.size()];

            for (int i = 0; i < columnIds.size(); i++) {
                arrColumnIds[i] = columnIds.get(i);
                arrLabelIds[i] = labelIds.get(i);
            }

            final ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this);
            constraintSet.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, arrColumnIds, null, ConstraintSet.CHAIN_SPREAD_INSIDE);
            constraintSet.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, arrLabelIds, null, ConstraintSet.CHAIN_SPREAD_INSIDE);
            constraintSet.applyTo(this);
        }
    }

    /**
     * A 1dp full-width line; setData adds it before any column so that columns and labels can
     * anchor to it.
     */
    @NonNull
    private View createHorizontalSeparatorView() {
        final View separatorView = new View(getContext());
        separatorView.setId(View.generateViewId());

        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper.dpToPx(1));
        separatorView.setLayoutParams(layoutParams);

        separatorView.setBackgroundColor(separatorColor);

        return separatorView;
    }

    /**
     * Builds one column as a container as wide as the column. For a positive value it stacks a bar
     * anchored to the bottom, a circle centered on the bar's top edge and the value text. Zero or
     * negative values give an empty container, so the label still keeps its slot.
     */
    @NonNull
    private View createColumnView(final int data, final int maxData) {
        final ConstraintLayout parent = new ConstraintLayout(getContext());
        parent.setId(View.generateViewId());

        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(defaultColumnMinWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.setLayoutParams(layoutParams);

        if (data > 0) {
            // Only reached with data > 0, so maxData is at least data and never zero in the
            // division inside calculateColumnHeight.
            final int columnHeight = calculateColumnHeight(data, maxData, defaultColumnMinWidth);
            final View squaredBarView;
            final View circleView;
            final View topAreaView;
            final View bottomAreaView;
            final View numericView;
            final ConstraintSet constraintSet;
            final boolean highlighted;

            // Every column that ties the maximum is highlighted, not only the first one.
            highlighted = (data == maxData);

            squaredBarView = createSquaredBarView(defaultColumnMinWidth, columnHeight, highlighted);
            parent.addView(squaredBarView);

            // Invisible spacer half a column width tall, starting at the bar's top; its bottom is
            // where the circle ends and where the text area is measured from.
            topAreaView = new Space(getContext());
            topAreaView.setId(View.generateViewId());
            topAreaView.setLayoutParams(new ViewGroup.LayoutParams(defaultColumnMinWidth, defaultColumnMinWidth / 2));
            parent.addView(topAreaView);

            // An eighth of the width, bottom-aligned with the top spacer, so the text's bottom
            // sits width/2 - width/8 below the bar top; with a 40px column that is 20 - 5 = 15px.
            bottomAreaView = new Space(getContext());
            bottomAreaView.setId(View.generateViewId());
            bottomAreaView.setLayoutParams(new ViewGroup.LayoutParams(defaultColumnMinWidth, defaultColumnMinWidth / 8));
            parent.addView(bottomAreaView);

            circleView = createCircleView(defaultColumnMinWidth, highlighted);
            parent.addView(circleView);

            numericView = createColumnTextView(String.valueOf(data), highlighted);
            parent.addView(numericView);

            constraintSet = new ConstraintSet();
            constraintSet.clone(parent);

            constraintSet.connect(squaredBarView.getId(), ConstraintSet.START, parent.getId(), ConstraintSet.START);
            constraintSet.connect(squaredBarView.getId(), ConstraintSet.END, parent.getId(), ConstraintSet.END);
            constraintSet.connect(squaredBarView.getId(), ConstraintSet.BOTTOM, parent.getId(), ConstraintSet.BOTTOM);

            constraintSet.connect(topAreaView.getId(), ConstraintSet.START, parent.getId(), ConstraintSet.START);
            constraintSet.connect(topAreaView.getId(), ConstraintSet.END, parent.getId(), ConstraintSet.END);
            constraintSet.connect(topAreaView.getId(), ConstraintSet.TOP, squaredBarView.getId(), ConstraintSet.TOP);

            constraintSet.connect(bottomAreaView.getId(), ConstraintSet.START, parent.getId(), ConstraintSet.START);
            constraintSet.connect(bottomAreaView.getId(), ConstraintSet.END, parent.getId(), ConstraintSet.END);
            constraintSet.connect(bottomAreaView.getId(), ConstraintSet.BOTTOM, topAreaView.getId(), ConstraintSet.BOTTOM);

            constraintSet.connect(circleView.getId(), ConstraintSet.START, parent.getId(), ConstraintSet.START);
            constraintSet.connect(circleView.getId(), ConstraintSet.END, parent.getId(), ConstraintSet.END);
            // The circle is as tall as the column is wide, so ending it width/2 below the bar top
            // centers it on that edge.
            constraintSet.connect(circleView.getId(), ConstraintSet.BOTTOM, topAreaView.getId(), ConstraintSet.BOTTOM);

            constraintSet.connect(numericView.getId(), ConstraintSet.START, topAreaView.getId(), ConstraintSet.START);
            constraintSet.connect(numericView.getId(), ConstraintSet.END, topAreaView.getId(), ConstraintSet.END);
            constraintSet.connect(numericView.getId(), ConstraintSet.BOTTOM, bottomAreaView.getId(), ConstraintSet.TOP);

            constraintSet.applyTo(parent);

            // Raising the bar and the text above the circle hides the circle's lower half behind
            // the bar, leaving a rounded cap, and keeps the number drawn over the bar.
            ViewCompat.setTranslationZ(squaredBarView, 1f);
            ViewCompat.setTranslationZ(numericView, 1f);
        }

        return parent;
    }

    @NonNull
    private View createSquaredBarView(final int width, final int height, final boolean highlighted) {
        final View columnView = new View(getContext());
        columnView.setId(View.generateViewId());
        columnView.setLayoutParams(new ViewGroup.LayoutParams(width, height));

        if (highlighted) {
            columnView.setBackgroundColor(maxValueColumnColor);
        } else {
            columnView.setBackgroundColor(normalColumnColor);
        }

        return columnView;
    }

    @NonNull
    private View createColumnTextView(@NonNull final String textOutside, final boolean highlighted) {
        final TextView textView = new TextView(getContext());
        textView.setId(View.generateViewId());

        // Three quarters of the column width, e.g. 30px for a 40px column, centered within the top
        // spacer's span.
        final LayoutParams layoutParams = new LayoutParams((int) ((double) defaultColumnMinWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);

        textView.setText(textOutside);
        textView.setMaxLines(1);
        // Single-line text autosizes between 4 and 12sp in 1sp steps, so larger numbers shrink to
        // fit the fixed width instead of wrapping.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 4, 12, 1, TypedValue.COMPLEX_UNIT_SP);
        textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Without font padding, the glyphs sit on the bottom anchor rather than above extra space.
        textView.setIncludeFontPadding(false);

        if (highlighted) {
            textView.setTextColor(maxValueTextColor);
        } else {
            textView.setTextColor(normalValueTextColor);
        }

        return textView;
    }

    @NonNull
    private View createCircleView(final int diameter, final boolean highlighted) {
        final View circleView = new View(getContext());
        circleView.setId(View.generateViewId());

        final LayoutParams layoutParams = new LayoutParams(diameter, diameter);
        circleView.setLayoutParams(layoutParams);

        // Painted with the same color as the bar, so the visible half of the circle reads as part
        // of it.
        final OvalShape ovalShape = new OvalShape();
        final ShapeDrawable shapeDrawable = new ShapeDrawable(ovalShape);

        if (highlighted) {
            shapeDrawable.getPaint().setColor(maxValueColumnColor);
        } else {
            shapeDrawable.getPaint().setColor(normalColumnColor);
        }

        circleView.setBackground(shapeDrawable);

        return circleView;
    }

    @NonNull
    private View createColumnLabelView(@NonNull final String label) {
        final VerticalTextView verticalTextView = new VerticalTextView(getContext());
        verticalTextView.setId(View.generateViewId());

        // Labels are as wide as their columns, so the two chains line up one above the other.
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(defaultColumnMinWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        verticalTextView.setLayoutParams(layoutParams);

        verticalTextView.setText(label);
        verticalTextView.setTextColor(labelFontColor);
        verticalTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        return verticalTextView;
    }

    @NonNull
    private Integer getDataMaxValue(@NonNull final Map<String, Integer> data) {
        // Starts below zero so any non-negative value replaces it; an empty map returns -1.
        int max = -1;

        final Iterator<Map.Entry<String, Integer>> iterator = data.entrySet().iterator();
        while (iterator.hasNext()) {

            final Map.Entry<String, Integer> entry = iterator.next();
            final int columnValue = entry.getValue();

            if (columnValue > max) {
                max = columnValue;
            }
        }

        return max;
    }

    /**
     * Scales data to a share of the max height, raises the result to the min height, then
     * subtracts the minHeight argument, which createColumnView passes as the column width.
     * Example: max height 200, min height 20, width 40, data 3 and max 12 give 0.25, then 50, then
     * 50 - 40 = 10px.
     */
    private int calculateColumnHeight(final int data, final int maxData, final int minHeight) {
        int columnHeight;
        final float percentage;
        final int percentageResult;

        // Multiplying by 100 and then dividing by 100 in float leaves just data / maxData, which
        // lies between 0 and 1.
        percentage = (float) (data * 100) / maxData / 100;
        percentageResult = (int) (defaultColumnMaxHeight * percentage);

        columnHeight = (percentageResult < defaultColumnMinHeight) ? (defaultColumnMinHeight) : (percentageResult);
        columnHeight -= minHeight;

        return columnHeight;
    }
}
