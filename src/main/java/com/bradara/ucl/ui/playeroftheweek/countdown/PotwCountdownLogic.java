package com.bradara.ucl.ui.playeroftheweek.countdown;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * All state here is static. One timer and one end date serve every registered listener until clear
 * is called.
 */
public class PotwCountdownLogic {

  public static interface CountdownTickListener {
    void onTick(long countdown, long endDate, boolean isCountDownOver);
  }

  public static interface CountdownFinishListener {
    void onCountdownFinished();
  }

  private static CountdownFinishListener finishListener;
  private static final List<CountdownTickListener> countdownListeners = new ArrayList<>();

  private static CountDownTimer countdownTimer = null;
  private static Date endDate = null;

  /**
   * Defines the listener which should be informed on countdown finish
   * @param listener defines the listener
   */
  public static void registerCountdownFinish(final CountdownFinishListener listener) {
    PotwCountdownLogic.finishListener = listener;
  }

  /**
   * Registers the given listener for PlayerOfTheWeek countdown events
   * @param listener listener to be informed
   * @param newEndDate end date for the playerOfTheWeek countdown
   */
  public static void register(final CountdownTickListener listener, final Date newEndDate) {
    // A listener that is already registered is ignored entirely, including any new end date it
    // passes.
    if(!countdownListeners.contains(listener)) {
      // A null end date keeps the stored one. If no end date was ever set, the listener is not
      // added.
      if(newEndDate != null) {
        PotwCountdownLogic.endDate = newEndDate;
      }
      if(PotwCountdownLogic.endDate != null) {
        countdownListeners.add(listener);
        // startTimer only creates a timer when none exists, so a running timer keeps its original
        // duration and end time.
        startTimer(PotwCountdownLogic.endDate);
      }
    }
  }

  /**
   * Unregisters the given listener to not listen for further PlayerOfTheWeek events
   * @param listener listener to unregister
   */
  public static void unregister(final CountdownTickListener listener) {
    // The timer is cancelled only once no listener remains. The next register call starts
    // a fresh timer.
    if(countdownListeners.contains(listener)) {
      countdownListeners.remove(listener);
    }
    if(countdownTimer != null && countdownListeners.isEmpty()) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
  }

  /**
   * Returns if the end date is available
   */
  public static boolean isEndDateAvailable() {
    return endDate != null;
  }

  /**
   * Starts the countdown timer
   */
  private static void startTimer(Date endDate) {
    final Calendar currentCalendar = Calendar.getInstance(Locale.getDefault());
    final Calendar endingCalendar = Calendar.getInstance(Locale.getDefault());
    final Date currentDate = new Date();
    final boolean isEndDateOverdue = currentDate.after(endDate);
    if(isEndDateOverdue) {
      // End date already passed: run a short ten second overtime countdown
      PotwCountdownLogic.endDate = new Date(System.currentTimeMillis() + 10*1000);
    }
    endingCalendar.setTime(PotwCountdownLogic.endDate);
    if(countdownTimer == null) {
      // Listeners receive true for the whole overtime run, not just at its end.
      final boolean isCountdownOver = isEndDateOverdue;
      // The duration is the end time minus now, in ms, ticking every 1000 ms. An end time 90 s
      // ahead gives roughly 90 ticks.
      countdownTimer = new CountDownTimer(getTimeDifference(endingCalendar.getTimeInMillis(), currentCalendar.getTimeInMillis()), 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          for (CountdownTickListener listener : countdownListeners) {
            listener.onTick(millisUntilFinished, endingCalendar.getTimeInMillis(),
                isCountdownOver);
          }
        }

        @Override
        public void onFinish() {
          countdownTimer = null;
          for (CountdownTickListener listener : countdownListeners) {
            // A final 0 is sent so listeners can render the finished state.
            listener.onTick(0, endingCalendar.getTimeInMillis(), isCountdownOver);
          }
          if(PotwCountdownLogic.finishListener != null) {
            PotwCountdownLogic.finishListener.onCountdownFinished();
          }
        }
      }.start();
    }
  }

  /**
   * Returns the time difference between both dates
   * @param endDate first date
   * @param startDate second date
   * @return the time difference between the given dates
   */
  private static long getTimeDifference(long endDate, long startDate) {
    return endDate - startDate;
  }

  /**
   * Clears all informations of the countdown logic
   */
  public static void clear() {
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
    endDate = null;
    finishListener = null;
    countdownListeners.clear();
  }

}
