package com.bradara.android.core.api.match.model

/**
 * The phase of the match.
 */
enum class Phase {
  /**
   * Match didn't start yet.
   */
  PRE_MATCH,

  /**
   * Match is in progress.
   */
  FIRST_HALF,

  /**
   * Half time break between first and second half.
   */
  HALF_TIME_BREAK,

  /**
   * Match is in progress.
   */
  SECOND_HALF,

  /**
   *  Ending of regular 90min remaining time
   */
  END_SECOND_HALF,

  /**
   * Match is in progress in 1st half of extra time.
   */
  EXTRA_TIME_FIRST_HALF,

  /**
   * Half time break between 1st and 2nd half in extra time.
   */
  EXTRA_TIME_BREAK,

  /**
   * Match is in progress 2nd half of extra time.
   */
  EXTRA_TIME_SECOND_HALF,

  /**
   *  Ending of extra 30min remaining time
   */
  END_EXTRA_TIME_SECOND_HALF,

  /**
   * Match goes to penalty shootout.
   */
  PENALTY,

  /**
   * Match is paused.
   */
  PAUSE,

  /**
   * Match finished.
   */
  FULL_TIME
}
