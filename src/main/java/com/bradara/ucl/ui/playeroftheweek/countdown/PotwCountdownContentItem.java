/*
 * Holds the card's two titles: one shown while time remains and one shown once the countdown is
 * over.
 */
package com.bradara.ucl.ui.playeroftheweek.countdown;

import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwItemViewType;

public class PotwCountdownContentItem implements PotwContent {

  private final String countdownTitle;
  private final String countdownOverTimeTitle;

  public PotwCountdownContentItem(String countdownTitle, String countdownOverTimeTitle) {
    this.countdownTitle = countdownTitle;
    this.countdownOverTimeTitle = countdownOverTimeTitle;
  }

  public String getCountdownTitle() {
    return countdownTitle;
  }

  public String getCountdownOverTimeTitle() {
    return countdownOverTimeTitle;
  }

  /**
   * The view type is fixed at COUNT_DOWN, so setViewType below has nothing to store.
   */
  @Override
  public ContentItemViewType getViewType() {
    return PotwItemViewType.COUNT_DOWN;
  }

  @Override
  public void setViewType(ContentItemViewType contentItemViewType) {
    // no implementation required
  }
}
