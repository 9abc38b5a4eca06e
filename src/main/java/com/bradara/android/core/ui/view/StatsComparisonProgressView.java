/*
 * Draws two horizontal bars that compare two values, each with a value label that sits at its
 * bar's end or falls back to the left edge when it will not fit. displayValues formats the labels
 * and sets each bar's width as a fraction through its percent layout info. In the default mode the
 * larger value gets a full bar and the other is scaled against it, while percentage mode treats
 * the values as 0 to 100 percentages. onMeasure rechecks label fit once widths are known.
 * enablePercentageMode must be called before displayValues to take effect, since both the widths
 * and the percent suffix read that flag.
 */
package com.bradara.android.core.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentLayoutHelper.PercentLayoutInfo;
import androidx.percentlayout.widget.PercentLayoutHelper.PercentLayoutParams;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.theme.Font;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class StatsComparisonProgressView extends PercentRelativeLayout {
  @BindView(R.id.stats_comp_progress_text_one_layout) public LinearLayout textOneLayout;
  @BindView(R.id.stats_comp_progress_text_one) public TextView textOneView;
  @BindView(R.id.stats_comp_progress_value_one_layout) public PercentFrameLayout valueOneLayout;
  @BindView(R.id.stats_comp_progress_value_one) public View valueOneView;
  @BindView(R.id.stats_comp_progress_value_two_layout) public PercentFrameLayout valueTwoLayout;
  @BindView(R.id.stats_comp_progress_value_two) public View valueTwoView;
  @BindView(R.id.stats_comp_progress_text_two_layout) public LinearLayout textTwoLayout;
  @BindView(R.id.stats_comp_progress_text_two) public TextView textTwoView;
  @BindView(R.id.stats_average_legend_left) public TextView avgLegendLeft;
  @BindView(R.id.stats_average_legend_right) public TextView avgLegendRight;
  @BindView(R.id.stats_comp_desc_text_root) public ViewGroup viewGroupLegends;
  /**
   * Once enablePercentageMode sets this to true, nothing in this class sets it back to false.
   */
  public boolean percentageModeEnabled = false;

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
  public void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Runs after super.onMeasure so the measured widths of the label layouts and bars are current
    // when fit is checked.
    updateLayoutAlignmentIfRequired(textOneLayout, textOneView, valueOneView);
    updateLayoutAlignmentIfRequired(textTwoLayout, textTwoView, valueTwoView);
  }

  @SuppressLint("SetTextI18n")
  public void displayValues(@Nullable Double scoreOne, @Nullable Double scoreTwo) {
    // A missing value hides the whole view instead of drawing a one-sided comparison.
    if (scoreOne == null || scoreTwo == null) {
      setVisibility(GONE);
      return;
    } else {
      setVisibility(VISIBLE);
    }

    LayoutParams layoutParamsOne = (LayoutParams) textOneLayout.getLayoutParams();
    // Restores right alignment on every call, undoing an earlier leftAlignLayout, so a label that
    // was moved left for a short bar can return to the bar's end when new values make the bar
    // longer.
    layoutParamsOne.addRule(ALIGN_PARENT_RIGHT);
    textOneLayout.requestLayout();
    LayoutParams layoutParamsTwo = (LayoutParams) textTwoLayout.getLayoutParams();
    layoutParamsTwo.addRule(ALIGN_PARENT_RIGHT);
    textTwoLayout.requestLayout();
    // When two different values round to the same one-digit text, two digits are shown instead:
    // 1.24 and 1.21 both read 1.2, so they are shown as 1.24 and 1.21.
    if (!scoreOne.equals(scoreTwo) && getDisplayString(scoreOne).equals(getDisplayString(scoreTwo))) {
      textOneView.setText(getDisplayString(scoreOne, 2));
      textTwoView.setText(getDisplayString(scoreTwo, 2));
    } else {
      textOneView.setText(getDisplayString(scoreOne));
      textTwoView.setText(getDisplayString(scoreTwo));
    }

    // In percentage mode the raw values become the widths directly, e.g. 60 and 40 give widths 0.6
    // and 0.4; the branches below then skip their own width setting.
    if (percentageModeEnabled) {
      setPercent(scoreOne, scoreTwo);
    }

    // Otherwise the larger value fills its bar and the smaller gets its ratio to the larger: 8
    // against 4 gives widths 1.0 and 0.5, and equal values both get full bars.
    if (scoreOne.compareTo(scoreTwo) > 0) {
      if (!percentageModeEnabled) {
        setPercent(1f, calculatePercentage(scoreOne, scoreTwo));
      }
    } else if (scoreOne.compareTo(scoreTwo) < 0) {
      if (!percentageModeEnabled) {
        setPercent(calculatePercentage(scoreTwo, scoreOne), 1f);
      }
    } else {
      if (!percentageModeEnabled) {
        setPercent(1f, 1f);
      }
    }
  }

  public void setBarVisibility(boolean visibleOne, boolean visibleTwo) {
    if (visibleOne) {
      valueOneLayout.setVisibility(VISIBLE);
    } else {
      valueOneLayout.setVisibility(GONE);
    }

    if (visibleTwo) {
      valueTwoLayout.setVisibility(VISIBLE);
    } else {
      valueTwoLayout.setVisibility(GONE);
    }

    setLabelVisibility(visibleOne, visibleTwo);
  }

  public void setLabelVisibility(boolean visibleOne, boolean visibleTwo) {
    if (visibleOne) {
      textOneLayout.setVisibility(VISIBLE);
    } else {
      textOneLayout.setVisibility(GONE);
    }

    if (visibleTwo) {
      textTwoLayout.setVisibility(VISIBLE);
    } else {
      textTwoLayout.setVisibility(GONE);
    }
  }


  private void setPercent(Double percentageOne, Double percentageTwo) {
    // Converts 0 to 100 values into the 0 to 1 fractions that the percent layout expects.
    percentageOne = percentageOne / 100;
    percentageTwo = percentageTwo / 100;
    setPercent(percentageOne.floatValue(), percentageTwo.floatValue());
  }

  public static void leftAlignLayout(LinearLayout layout) {
    LayoutParams layoutParamsTwo = (LayoutParams) layout.getLayoutParams();
    // Passing 0 as the anchor removes the ALIGN_PARENT_RIGHT rule, and the zero right margin then
    // leaves the label at the left edge.
    layoutParamsTwo.addRule(ALIGN_PARENT_RIGHT, 0);
    PercentLayoutParams percentLayoutParams = (PercentLayoutParams) layout.getLayoutParams();
    PercentLayoutInfo info2 = percentLayoutParams.getPercentLayoutInfo();
    info2.rightMarginPercent = 0f;
    layout.requestLayout();
  }

  private void setPercent(float pOne, float pTwo) {
    PercentLayoutParams percentLayoutParams = (PercentLayoutParams) valueOneView.getLayoutParams();
    PercentLayoutInfo info = percentLayoutParams.getPercentLayoutInfo();
    info.widthPercent = pOne;
    valueOneView.requestLayout();

    PercentLayoutParams percentLayoutParams2 = (PercentLayoutParams) valueTwoView.getLayoutParams();
    PercentLayoutInfo info2 = percentLayoutParams2.getPercentLayoutInfo();
    info2.widthPercent = pTwo;
    valueTwoView.requestLayout();

    setTextLayoutPercent(textOneLayout, pOne);
    setTextLayoutPercent(textTwoLayout, pTwo);
  }

  public static void setTextLayoutPercent(LinearLayout layout, float percent) {
    // Below 0.12 the bar is treated as too short to carry its label, so the label is left-aligned.
    // Otherwise the right margin is the rest of the width, e.g. 0.5 for a half-width bar or 0.2
    // for a bar at 0.8.
    if (percent >= 0.12f) {
      PercentLayoutParams percentLayoutParams = (PercentLayoutParams) layout.getLayoutParams();
      PercentLayoutInfo info = percentLayoutParams.getPercentLayoutInfo();
      info.rightMarginPercent = 1 - percent;
      layout.requestLayout();
    } else {
      leftAlignLayout(layout);
    }
  }

  public void displayLegend(@Nullable String left, @Nullable String right) {
    // TextUtils.isEmpty counts both null and zero-length strings as empty, so with neither legend
    // the whole legend row is hidden.
    if (TextUtils.isEmpty(left) && TextUtils.isEmpty(right)) {
      viewGroupLegends.setVisibility(GONE);
    } else if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(right)) {
      viewGroupLegends.setVisibility(VISIBLE);
      avgLegendLeft.setVisibility(VISIBLE);
      avgLegendRight.setVisibility(VISIBLE);
      avgLegendLeft.setText(left);
      avgLegendRight.setText(right);
    } else if (!TextUtils.isEmpty(left)) {
      viewGroupLegends.setVisibility(VISIBLE);
      avgLegendRight.setVisibility(GONE);
      avgLegendLeft.setText(left);
    } else if (!TextUtils.isEmpty(right)) {
      viewGroupLegends.setVisibility(VISIBLE);
      avgLegendLeft.setVisibility(GONE);
      avgLegendRight.setText(right);
    }
  }

  public void displayLegend(@Nullable @StringRes Integer left, @Nullable @StringRes Integer right) {
    // Null resource ids become null strings, which the String overload treats as empty.
    final String leftString = left != null ? getContext().getString(left) : null;
    final String rightString = right != null ? getContext().getString(right) : null;
    displayLegend(leftString, rightString);
  }

  public void enablePercentageMode() {
    percentageModeEnabled = true;
  }

  private float calculatePercentage(@NonNull Double originalValue, @NonNull Double percentageValue) {
    // Returns the second argument divided by the first; callers pass the larger value first, so 8
    // and 4 give 0.5.
    return Double.valueOf(percentageValue/originalValue).floatValue();
  }

  private String getDisplayString(@NonNull Double value) {
    return getDisplayString(value, 1);
  }

  /**
   * Uses the app locale for the separators and rounds half up to exactly fractionDigits decimals,
   * so 2.25 with one digit becomes 2.3, and percentage mode appends a percent sign.
   */
  private String getDisplayString(@NonNull Double value, int fractionDigits) {
    NumberFormat formatter = DecimalFormat.getInstance(LanguageHelper.getLocale());
    formatter.setMinimumFractionDigits(fractionDigits);
    formatter.setMaximumFractionDigits(fractionDigits);
    formatter.setRoundingMode(RoundingMode.HALF_UP);
    if (percentageModeEnabled) {
      return formatter.format(value) + "%";
    } else {
      return formatter.format(value);
    }
  }

  public static void updateLayoutAlignmentIfRequired(LinearLayout textOneLayout, TextView textOneView, View valueOneView) {
    // Labels that are not visible keep their current alignment.
    if (textOneLayout.getVisibility() != VISIBLE) {
      return;
    }

    // The label moves left when its layout is at least as wide as the bar it sits on, or when the
    // text alone needs the layout's full width or more.
    if (textOneLayout.getMeasuredWidth() >= valueOneView.getMeasuredWidth()
        || getTextDisplayWidth(textOneView) >= textOneLayout.getMeasuredWidth()) {
      leftAlignLayout(textOneLayout);
    }

  }

  public static int getTextDisplayWidth(TextView textView) {
    final String text = textView.getText().toString();
    // Measures with the Roboto Medium typeface at the view's text size rather than with the view's
    // own paint, so the result matches the view only when it uses that font.
    Paint paint = new Paint();
    paint.setTypeface(Font.ROBOTO_MEDIUM.typeface(textView.getContext()));
    paint.setTextSize(textView.getTextSize());
    Rect rect = new Rect();
    paint.getTextBounds(text, 0, text.length(), rect);
    // This is the width of the glyphs' drawn bounds, which can differ slightly from the advance
    // width used for layout.
    return rect.width();
  }
}
