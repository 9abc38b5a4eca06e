/*
 * Compares two values as a pair of horizontal bars with labels. By default the larger value fills
 * its bar and the other is scaled relative to it; in percentage mode each value is a percent of
 * the full width. displayValues formats the texts, picks the text sizes and sets the bar widths
 * through setPercent. setPercent also moves each label's right edge to its bar's end. On every
 * measure pass, onMeasure moves a label to the left edge when it is at least as wide as its bar or
 * too narrow for its text. enablePercentageMode affects only later displayValues calls.
 */
package com.bradara.ucl.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.Finder;

import com.bradara.ucl.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class StatsComparisonProgressView extends PercentRelativeLayout {

    LinearLayout textOneLayout;
    TextView textOneView;
    PercentFrameLayout valueOneLayout;
    View valueOneView;
    PercentFrameLayout valueTwoLayout;
    View valueTwoView;
    LinearLayout textTwoLayout;
    TextView textTwoView;

    /**
     * Pixel sizes from the binder; the bigger one marks the label of the larger value.
     */
    float smallerTextSize;
    float biggerTextSize;

    /**
     * When set, inputs are read as percentages (0 to 100) and labels get a " %" suffix.
     */
    private boolean percentageModeEnabled = false;

    public StatsComparisonProgressView(Context context) {
        super(context);
        initView();
    }

    public StatsComparisonProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StatsComparisonProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.stats_comparions_progress, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child fields are only set from here on, so the other methods need this bind to have
        // run first.
        Finder.bind(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the base measure, so the measured widths of labels and bars are current.
        updateLayoutAlignmentIfRequired(textOneLayout, textOneView, valueOneView);
        updateLayoutAlignmentIfRequired(textTwoLayout, textTwoView, valueTwoView);
    }

    public void enablePercentageMode() {
        percentageModeEnabled = true;
    }

    public void setLabelVisibility(boolean showOne, boolean showTwo) {
        if (showOne) {
            textOneLayout.setVisibility(VISIBLE);
        } else {
            textOneLayout.setVisibility(GONE);
        }

        if (showTwo) {
            textTwoLayout.setVisibility(VISIBLE);
        } else {
            textTwoLayout.setVisibility(GONE);
        }
    }

    public void setBarVisibility(boolean showOne, boolean showTwo) {
        if (showOne) {
            valueOneLayout.setVisibility(VISIBLE);
        } else {
            valueOneLayout.setVisibility(GONE);
        }

        if (showTwo) {
            valueTwoLayout.setVisibility(VISIBLE);
        } else {
            valueTwoLayout.setVisibility(GONE);
        }

        // Labels follow the bars, so a hidden bar also hides its label.
        setLabelVisibility(showOne, showTwo);
    }

    private static int getTextDisplayWidth(CharSequence textToCheck, float textSize) {
        String text = textToCheck.toString();

        // bold paint with the given text size
        Paint mTextPaint = new Paint();
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextSize(textSize);

        // measure how wide the drawn text is
        Rect textRect = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), textRect);
        return textRect.width();
    }

    private String getDisplayString(Double value) {
        // At most one decimal, e.g. 3.0 gives "3" and 3.26 gives "3.3".
        return getDisplayString(value, "#.#");
    }

    private String getDisplayString(Double value, String formatPattern) {
        DecimalFormat precision = new DecimalFormat(formatPattern);
        precision.setRoundingMode(RoundingMode.HALF_UP);
        if (percentageModeEnabled) {
            // Percentage mode adds a space and a percent sign, e.g. "45.5 %".
            return precision.format(value) + " %";
        }

        return precision.format(value);
    }

    @SuppressLint("SetTextI18n")
    public void displayValues(Double valueOneInput, Double valueTwoInput) {
        if (valueOneInput == null || valueTwoInput == null) {
            return;
        }

        // the layout might have moved to the left before, if the text was too long, so reset first
        LayoutParams params = (LayoutParams) textOneLayout.getLayoutParams();
        params.addRule(ALIGN_PARENT_RIGHT);
        textOneLayout.requestLayout();

        params = (LayoutParams) textTwoLayout.getLayoutParams();
        params.addRule(ALIGN_PARENT_RIGHT);
        textTwoLayout.requestLayout();

        // no decimal places if value is integer
        if (valueOneInput.compareTo(valueTwoInput) != 0 && getDisplayString(valueOneInput).equals(getDisplayString(valueTwoInput))) {
            // show up to two decimal places if the rounded value equals between both values
            textOneView.setText(getDisplayString(valueOneInput, "#.##"));
            textTwoView.setText(getDisplayString(valueTwoInput, "#.##"));
        } else {
            textOneView.setText(getDisplayString(valueOneInput));
            textTwoView.setText(getDisplayString(valueTwoInput));
        }
        // Both labels are reset to the smaller size first; the branches below enlarge the larger
        // value's label.
        setTextSize(smallerTextSize, smallerTextSize);

        if (percentageModeEnabled) {
            // In percentage mode the inputs become bar widths directly, and the branches below
            // leave the widths alone.
            setPercent(valueOneInput, valueTwoInput);
        }

        // Double.compareTo returns -1, 0 or 1. For 10 vs 4, bar one is full width and bar two gets
        // 4/10 = 0.4 of it.
        if (valueOneInput.compareTo(valueTwoInput) == 1) {
            setTextSize(biggerTextSize, smallerTextSize);
            if (!percentageModeEnabled) {
                setPercent(1f, calculatePercentage(valueOneInput, valueTwoInput));
            }
        } else if (valueOneInput.compareTo(valueTwoInput) == -1) {
            setTextSize(smallerTextSize, biggerTextSize);
            if (!percentageModeEnabled) {
                setPercent(calculatePercentage(valueTwoInput, valueOneInput), 1f);
            }
        } else {
            if (!percentageModeEnabled) {
                setPercent(1f, 1f);
            }
        }
    }

    private void setTextSize(float biggerTextSize, float smallerTextView) {
        if (textOneLayout.getVisibility() != VISIBLE || textOneLayout.getVisibility() != VISIBLE) {
            return;
        }

        // Sizes are applied in raw pixels, matching the units read by the binder.
        textOneView.setTextSize(TypedValue.COMPLEX_UNIT_PX, biggerTextSize);
        textTwoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallerTextView);
    }

    private float calculatePercentage(Double valueOut, Double valueIn) {
        // Returns the smaller value as a fraction of the larger, e.g. 4 / 10 = 0.4.
        Double percentage = valueIn / valueOut;
        return percentage.floatValue();
    }

    private void setPercent(Double percentOne, Double percentTwo) {
        // Converts percentages to fractions, e.g. 45 becomes 0.45.
        Double effectivePercentOne = percentOne / 100;
        Double effectivePercentTwo = percentTwo / 100;
        setPercent(effectivePercentOne.floatValue(), effectivePercentTwo.floatValue());
    }

    /**
     * widthPercent is a fraction of each bar's container; the labels are then placed to end where
     * their bars end.
     */
    private void setPercent(float percentOne, float percentTwo) {
        PercentLayoutHelper.PercentLayoutParams paramsOne = (PercentLayoutHelper.PercentLayoutParams) valueOneView.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo info = paramsOne.getPercentLayoutInfo();
        info.widthPercent = percentOne;
        valueOneView.requestLayout();

        PercentLayoutHelper.PercentLayoutParams paramsTwo = (PercentLayoutHelper.PercentLayoutParams) valueTwoView.getLayoutParams();
        info = paramsTwo.getPercentLayoutInfo();
        info.widthPercent = percentTwo;
        valueTwoView.requestLayout();

        setTextLayoutPercent(textOneLayout, percentOne);
        setTextLayoutPercent(textTwoLayout, percentTwo);
    }

    private static void setTextLayoutPercent(LinearLayout layout, float percent) {
        // Bars under 12% of the width left-align the label instead. At 0.4, the right margin
        // becomes 0.6, so the right-aligned label ends where the bar does.
        float minimumLeftPercent = 0.12f;
        if (percent >= minimumLeftPercent) {
            PercentLayoutHelper.PercentLayoutParams layoutInfo = (PercentLayoutHelper.PercentLayoutParams) layout.getLayoutParams();
            PercentLayoutHelper.PercentLayoutInfo info = layoutInfo.getPercentLayoutInfo();
            info.rightMarginPercent = 1f - percent;
            layout.requestLayout();
        } else {
            leftAlignLayout(layout);
        }
    }

    private static void leftAlignLayout(LinearLayout layout) {
        LayoutParams params = (LayoutParams) layout.getLayoutParams();
        // A rule value of 0 removes ALIGN_PARENT_RIGHT, so the label falls back to the left edge;
        // displayValues adds the rule back on its next call.
        params.addRule(ALIGN_PARENT_RIGHT, 0);
        PercentLayoutHelper.PercentLayoutParams layoutInfo = (PercentLayoutHelper.PercentLayoutParams) layout.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo info = layoutInfo.getPercentLayoutInfo();
        info.rightMarginPercent = 0f;
        layout.requestLayout();
    }

    private static void updateLayoutAlignmentIfRequired(LinearLayout textLayout, TextView textView, View bar) {
        if (textLayout.getVisibility() != VISIBLE) {
            return;
        }

        // Left-aligns when the label is at least as wide as its bar, or when the bold text needs
        // at least the label's measured width.
        if (textLayout.getMeasuredWidth() >= bar.getMeasuredWidth()
                || (getTextDisplayWidth(textView.getText(), textView.getTextSize()) >= textLayout.getMeasuredWidth())) {
            leftAlignLayout(textLayout);
        }
    }
}
