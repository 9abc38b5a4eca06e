/*
 * Relative layout showing the home score, the divider and the away score inside a styled group,
 * plus an auto-fitting penalty result text. Callers set the score texts and colors directly.
 * displayPenaltyResult reads penalty scores from a MatchWrapper and passes them to MatchView for
 * rendering. resetViews hides and clears the penalty text and restores its maximum text size, so a
 * reused view starts clean.
 */
package com.bradara.android.core.ui.view.match;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.MatchWrapper;

import me.grantland.widget.AutofitTextView;

public class MatchViewScorePart extends RelativeLayout {

  /**
   * This holds a size in pixels, which resetViews uses to restore the auto-fit maximum.
   */
  @BindDimen(R.dimen.match_view_max_textSize_penalties)
  public int penaltyResultTextSize;
  @BindView(R.id.match_score_away)
  public TextView matchScoreAway;
  @BindView(R.id.match_score_divider)
  public TextView matchScoreDivider;
  @BindView(R.id.match_score_home)
  public TextView matchScoreHome;
  @BindView(R.id.match_score_penalty_result)
  public AutofitTextView penaltyScore;
  @BindView(R.id.score_group)
  public ViewGroup scoreGroup;

  public MatchViewScorePart(final Context context) {
    this(context, null);
  }

  public MatchViewScorePart(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MatchViewScorePart(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.card_match_score_layout, this);

    if (!isInEditMode()) {
      ButterKnife.bind(this);
    }
  }

  public void displayPenaltyResult(@NonNull MatchWrapper matchWrapper) {
    // Both team scores must be non-null; otherwise nothing happens and the penalty view keeps its
    // current state.
    if (matchWrapper.getHomeTeamScore() != null && matchWrapper.getAwayTeamScore() != null) {
      final String homeScore = String.valueOf(matchWrapper.getHomeTeamScore().getPenaltyScore());
      final String awayScore = String.valueOf(matchWrapper.getAwayTeamScore().getPenaltyScore());
      MatchView.displayPenaltyResult(penaltyScore, homeScore, awayScore);
    }
  }

  public void resetViews() {
    // GONE removes the penalty text from the layout as well as hiding it.
    penaltyScore.setVisibility(GONE);
    penaltyScore.setText(null);
    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size stored in
    // penaltyResultTextSize.
    penaltyScore.setMaxTextSize(0, penaltyResultTextSize);
  }

  /**
   * A null argument leaves that TextView empty.
   */
  public void setMatchScore(@Nullable final CharSequence home, @Nullable final CharSequence away, @Nullable final CharSequence divider) {
    matchScoreHome.setText(home);
    matchScoreAway.setText(away);
    matchScoreDivider.setText(divider);
  }

  public void setPenaltyScoreStyle(@ColorInt final int textColor) {
    penaltyScore.setTextColor(textColor);
  }

  /**
   * The background goes on the group and one color goes on all three score texts. The penalty text
   * is styled separately through setPenaltyScoreStyle.
   */
  public void setScoreStyle(@DrawableRes final int backgroundRes, @ColorInt final int textColor) {
    scoreGroup.setBackgroundResource(backgroundRes);
    matchScoreHome.setTextColor(textColor);
    matchScoreDivider.setTextColor(textColor);
    matchScoreAway.setTextColor(textColor);
  }
}
