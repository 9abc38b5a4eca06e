/*
 * A RelativeLayout that shows one countdown unit: a number in a TextSwitcher with a unit label,
 * or, once time is up, a random icon in an ImageSwitcher. Every constructor ends in init, which
 * inflates the layout, binds the fields and sets the slide animations, and callers then drive the
 * view with setFormat or showRandomDrawables.
 */
package com.bradara.ucl.ui.playeroftheweek.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageSwitcher;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CountdownView extends RelativeLayout {

  /**
   * Each constant carries the string resource id of its unit label, which setFormat passes
   * straight to formatText.setText.
   */
  public enum TimeFormat {
    DAYS(R.string.potw_countdown_days), HOURS(R.string.potw_countdown_hours),
    MINUTES(R.string.potw_countdown_minutes), SECONDS(R.string.potw_countdown_seconds);

    final int timeFormat;

    TimeFormat(int timeFormat) {
      this.timeFormat = timeFormat;
    }

    public int getTimeFormat() {
      return timeFormat;
    }
  }

  TextSwitcher countDownTextSwitcher;

  ImageSwitcher countdownImageSwitcher;

  TextView formatText;

  private final List<Integer> drawablesResList = Arrays.asList(R.drawable.ic_countdown_icon_1, R.drawable.ic_countdown_icon_2,
          R.drawable.ic_countdown_icon_3, R.drawable.ic_countdown_icon_4, R.drawable.ic_countdown_icon_5, R.drawable.ic_countdown_icon_6,
          R.drawable.ic_countdown_icon_7, R.drawable.ic_countdown_icon_8, R.drawable.ic_countdown_icon_9);

  /**
   * A value of -1 differs from any non-negative count, so the first setFormat call always sets the
   * number.
   */
  private long lastTime = -1L;

  public CountdownView(Context context) {
    this(context, null);
  }

  public CountdownView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(final Context context) {
    inflate(context, R.layout.potw_count_down_view, this);

    // The animation calls below dereference the switcher fields, so the fields must already be
    // assigned by this point.
    a_2.a(this);

    countDownTextSwitcher.setInAnimation(context, R.anim.countdown_in_down);
    countDownTextSwitcher.setOutAnimation(context, R.anim.countdown_out_down);

    countdownImageSwitcher.setInAnimation(context, R.anim.countdown_in_down);
    countdownImageSwitcher.setOutAnimation(context, R.anim.countdown_out_down);
  }

  public void setFormat(final TimeFormat format, final long time) {
    formatText.setText(format.getTimeFormat());
    // Only a changed value goes to the switcher, so its in/out animation plays once per change.
    // For example, calling setFormat(HOURS, 5) twice animates only the first time, while the label
    // is refreshed on both calls.
    if (this.lastTime != time) {
      countDownTextSwitcher.setText(String.valueOf(time));
    }
    this.lastTime = time;
  }

  public void showRandomDrawables() {
    // The shuffle reorders the fixed-size list in place, so each call shows whichever of the nine
    // icons lands first.
    Collections.shuffle(drawablesResList);
    countdownImageSwitcher.setVisibility(VISIBLE);
    countDownTextSwitcher.setVisibility(GONE);
    countdownImageSwitcher.setImageResource(drawablesResList.get(0));
  }

}
