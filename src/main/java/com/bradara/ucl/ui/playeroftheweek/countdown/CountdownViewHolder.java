/*
 * A feed card holder that turns countdown ticks into three CountdownView units and a title.
 * displayContent stores the PotwCountdownContentItem whose titles onTick and displayOverTime read,
 * so it has to be called before the first tick. onTick then either splits the remaining
 * milliseconds into units or switches every view to random icons.
 */
package com.bradara.ucl.ui.playeroftheweek.countdown;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseViewHolder;

public class CountdownViewHolder extends PotwBaseViewHolder implements PotwCountdownLogic.CountdownTickListener {

  CountdownView countdownViewDaysHours;

  CountdownView countdownViewHoursMinutes;

  CountdownView countdownViewMinutesSeconds;

  TextView titleCountDown;

  private PotwCountdownContentItem countdownContentItem;

  public CountdownViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Content of any other type is ignored, and the item stored earlier, if any, is kept.
   */
  @Override public void displayContent(PotwContent content) {
    if (content instanceof PotwCountdownContentItem) {
      countdownContentItem = (PotwCountdownContentItem) content;
    }
  }

  public static CountdownViewHolder create(final ViewGroup parent) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view = inflater.inflate(R.layout.potw_count_down_holder, parent, false);
    return new CountdownViewHolder(view);
  }

  public void displayOverTime() {
    titleCountDown.setText(countdownContentItem.getCountdownOverTimeTitle());
    countdownViewDaysHours.showRandomDrawables();
    countdownViewHoursMinutes.showRandomDrawables();
    countdownViewMinutesSeconds.showRandomDrawables();
  }

  @Override
  public void onTick(long millisUntilFinished, long endDate, boolean isCountDownOver) {
    if (isCountDownOver) {
      displayOverTime();
    } else {
      titleCountDown.setText(countdownContentItem.getCountdownTitle());
      // Example: 90,061,000 ms gives 1 day, which leaves 3,661,000 for 1 hour, then 61,000 for 1
      // minute and 1 second. The first branch below then shows days, hours and minutes and drops
      // the seconds.
      long days = millisUntilFinished / (24 * 60 * 60 * 1000);

      if (days >= 1) {
        millisUntilFinished = millisUntilFinished - days * (1000 * 60 * 60 * 24);
      }

      long hours = millisUntilFinished / (60 * 60 * 1000);
      millisUntilFinished = millisUntilFinished - hours * (1000 * 60 * 60);

      long minutes = millisUntilFinished / (60 * 1000);
      millisUntilFinished = millisUntilFinished - minutes * (1000 * 60);

      long seconds = millisUntilFinished / 1000;

      if (days >= 1) {
        countdownViewDaysHours.setFormat(CountdownView.TimeFormat.DAYS, days);
        countdownViewHoursMinutes.setFormat(CountdownView.TimeFormat.HOURS, hours);
        countdownViewMinutesSeconds.setFormat(CountdownView.TimeFormat.MINUTES, minutes);
      } else if (hours > 0 || minutes > 0 || seconds > 0){
        countdownViewDaysHours.setFormat(CountdownView.TimeFormat.HOURS, hours);
        countdownViewHoursMinutes.setFormat(CountdownView.TimeFormat.MINUTES, minutes);
        countdownViewMinutesSeconds.setFormat(CountdownView.TimeFormat.SECONDS, seconds);
      } else {
        displayOverTime();
      }
    }
  }
}
