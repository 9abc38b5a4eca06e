/*
 * Horizontal layout for a penalty shoot-out: a score text plus two flex containers of numbered
 * kick markers, one container per team. The constructor inflates the layout, binds the views and
 * shows a 0 - 0 score. setUpPenaltiesCard grows the home and away marker lists as a pair, then
 * styles the chosen team's markers by kick result. resetViews empties both lists and containers so
 * the next setup starts again from the first kick.
 */
package com.bradara.android.core.ui.view.match;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.model.team.TeamType;

import java.util.ArrayList;
import java.util.List;

public class MatchViewPenaltyPart extends LinearLayout {

  public static final String START_SCORE = "0 - 0";

  @BindView(R.id.match_penalties_away)
  public FlexboxLayout matchPenaltiesAwayContainer;
  @BindView(R.id.match_penalties_home)
  public FlexboxLayout matchPenaltiesHomeContainer;
  @BindView(R.id.match_penalties_score)
  public TextView matchPenaltiesScore;

  /**
   * Invariant: both lists always have the same size, and entry i is the i-th marker added to its
   * container. They only grow in pairs inside setUpPenaltiesCard and are only emptied together by
   * resetViews.
   */
  public final List<TextView> penaltiesHome = new ArrayList<>();
  public final List<TextView> penaltiesAway = new ArrayList<>();

  public MatchViewPenaltyPart(final Context context) {
    this(context, null);
  }

  public MatchViewPenaltyPart(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MatchViewPenaltyPart(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(context, R.layout.card_match_penalties_layout, this);
    setOrientation(LinearLayout.HORIZONTAL);

    if (!isInEditMode()) {
      ButterKnife.bind(this);
    }

    matchPenaltiesScore.setText(START_SCORE);
  }

  @NonNull
  public static TextView createPenaltyView(@NonNull final Context context, final int position, @NonNull final ViewGroup container) {
    // attachToRoot is false, so inflate returns the item view itself, and the explicit addView
    // below attaches it.
    TextView penaltyView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_match_penalty_view, container, false);
    // Labels are 1-based: position 0 shows "1" and position 4 shows "5". Formatting uses the app
    // locale, so digits follow that locale.
    penaltyView.setText(String.format(LanguageHelper.getLocale(), "%d", position + 1));
    container.addView(penaltyView);
    return penaltyView;
  }

  private TextView getPenaltyView(final int position, @NonNull final TeamType teamType) {
    TextView penaltyView;
    // Any value other than HOME selects the away list.
    if (TeamType.HOME.equals(teamType)) {
      // get throws if position is past the list end; setUpPenaltiesCard grows the lists before
      // calling this.
      penaltyView = penaltiesHome.get(position);
    } else {
      penaltyView = penaltiesAway.get(position);
    }
    return penaltyView;
  }

  public void displayPenaltiesLiveResult(final String penaltiesResult) {
    matchPenaltiesScore.setText(penaltiesResult);
    // The score is shown again here because hidePenaltiesLiveResult sets it to GONE, which also
    // removes its space from the layout.
    matchPenaltiesScore.setVisibility(VISIBLE);
  }

  public void hidePenaltiesLiveResult() {
    matchPenaltiesScore.setVisibility(GONE);
  }

  /**
   * After this, the next setUpPenaltiesCard call recreates markers from index 0.
   */
  public void resetViews() {
    penaltiesHome.clear();
    penaltiesAway.clear();
    matchPenaltiesHomeContainer.removeAllViews();
    matchPenaltiesAwayContainer.removeAllViews();
  }

  /**
   * Handles one team per call. For example, a home array of length 5 followed by an away array of
   * length 3 creates five marker pairs on the first call. The second call reuses them, so away
   * markers 4 and 5 keep the look they had from inflation.
   */
  public void setUpPenaltiesCard(final int[] penaltiesDatas, final TeamType team) {
    for (int index = 0; index < penaltiesDatas.length; index++) {
      // New views are created only for indexes beyond the current count. After a 5-length call, a
      // 6-length call adds just one pair at index 5.
      if (penaltiesHome.size() <= index) {
        penaltiesHome.add(createPenaltyView(getContext(), index, matchPenaltiesHomeContainer));
        penaltiesAway.add(createPenaltyView(getContext(), index, matchPenaltiesAwayContainer));
      }

      TextView penaltyView = getPenaltyView(index, team);

      // 0 = not taken yet, 1 = scored, 2 = missed
      switch (penaltiesDatas[index]) {
        // Values other than 0, 1 or 2 match no case, and the marker keeps its previous style.
        case 0:
          // All three cases set the same text color; only the background drawable tells the kick
          // states apart.
          penaltyView.setTextColor(ContextCompat.getColor(getContext(), R.color.neutrals_mono_00));
          penaltyView.setBackgroundResource(R.drawable.card_match_penalty);
          break;
        case 2:
          penaltyView.setTextColor(ContextCompat.getColor(getContext(), R.color.neutrals_mono_00));
          penaltyView.setBackgroundResource(R.drawable.card_match_penalty_missed);
          break;
        case 1:
          penaltyView.setTextColor(ContextCompat.getColor(getContext(), R.color.neutrals_mono_00));
          penaltyView.setBackgroundResource(R.drawable.card_match_penalty_scored);
          break;
      }
    }
  }
}
