/*
 * Supplies winner-card branding through FinalWinnerBrandType: a season year plus title, background
 * and trophy drawables. SEASON_BRANDING is its only constant, and each getter returns its field
 * unchanged.
 */
package com.bradara.ucl.ui.view.match.finals;

import androidx.annotation.DrawableRes;

import com.bradara.android.core.ui.view.match.finals.FinalWinnerBrandType;
import com.bradara.ucl.R;

public enum UclFinalWinnerBrandType implements FinalWinnerBrandType {
  /**
   * Arguments follow the constructor order: year, title image, background image, trophy; the title
   * drawable is the same header that UclFinalMatchViewTheme.getTitleImage returns.
   */
  SEASON_BRANDING(2019,
          R.drawable.final_match_card_header,
          R.drawable.winner_card_background,
          R.drawable.final_trophy);

  public final int year;

  @DrawableRes
  public final int titleImage;

  @DrawableRes
  public final int backgroundImage;

  @DrawableRes
  public final int trophy;

  UclFinalWinnerBrandType(final int year,
                          @DrawableRes final int titleImage,
                          @DrawableRes final int backgroundImage,
                          @DrawableRes final int trophy) {
    this.year = year;
    this.titleImage = titleImage;
    this.backgroundImage = backgroundImage;
    this.trophy = trophy;
  }

  @DrawableRes
  @Override
  public int getBackgroundImage() {
    return backgroundImage;
  }

  @DrawableRes
  @Override
  public int getTitleImage() {
    return titleImage;
  }

  @DrawableRes
  @Override
  public int getTrophy() {
    return trophy;
  }

  /**
   * Unlike the other getters this returns a plain year, not a drawable resource id.
   */
  @Override
  public int getYear() {
    return year;
  }
}
