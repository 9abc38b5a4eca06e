package com.bradara.android.core.ui.view.match;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.MatchWrapper;

/**
 * Supplies the images, title, divider color and dark-theme flag for a match card.
 */
public interface MatchViewTheme {
  @DrawableRes
  int getBackgroundImage();

  @DrawableRes
  int getTitleImage();

  @DrawableRes
  default int getCardBorderDrawable() {
    // 0 is not a valid resource id. It means the theme supplies no border drawable.
    return 0;
  }

  /**
   * Get the text to display as card title.
   *
   * @param context    {@link Context}
   * @param matchModel {@link MatchWrapper} containing data to display on match view
   * @return the text to display as title, or {@code null}.
   */
  @Nullable
  default String getTitleText(Context context, MatchWrapper matchModel) {
    return null;
  }

  @ColorRes
  int getDividerColor();

  boolean useDarkTheme();
}
