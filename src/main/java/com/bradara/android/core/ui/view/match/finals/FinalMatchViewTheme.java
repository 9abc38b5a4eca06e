/*
 * Adds to MatchViewTheme a season year that must not be null, a drawable resource for the
 * match-detail background and a color resource for the accent.
 */
package com.bradara.android.core.ui.view.match.finals;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bradara.android.core.ui.view.match.MatchViewTheme;

public interface FinalMatchViewTheme extends MatchViewTheme {

  @NonNull Integer getSeasonYear();

  @DrawableRes int matchDetailBackground();

  @ColorRes int accentColor();

}
