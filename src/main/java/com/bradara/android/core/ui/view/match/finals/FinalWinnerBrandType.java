/*
 * Supplies a year plus three drawable resource ids: a background, a title image and a trophy.
 */
package com.bradara.android.core.ui.view.match.finals;

import androidx.annotation.DrawableRes;

public interface FinalWinnerBrandType  {

  int getYear();

  @DrawableRes
  int getBackgroundImage();

  @DrawableRes
  int getTitleImage();

  @DrawableRes
  int getTrophy();

}
