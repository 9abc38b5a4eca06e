/*
 * Shared rendering for team-side event rows. display resets the row to a white card with black
 * text, writes the auto text (plus the commentary on a new line when there is one) and the minute
 * string, then picks a type icon. Goals and penalties go through setGoalState, which also turns
 * the card blue with white text, except for a missed penalty. Cards, offsides, substitutions and
 * corners only show an icon, and other types show none.
 */
package com.bradara.ucl.ui.matchdetail.event;

import android.annotation.SuppressLint;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.MatchEvent;

public abstract class MatchTeamEventViewHolder extends MatchEventViewHolder {
  CardView cardView;
  LinearLayout contentView;
  TextView commentaryView;
  TextView minuteView;
  ImageView typeImageView;

  public MatchTeamEventViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void display(final MatchEvent matchEvent) {
    resetViews();
    if (TextUtils.isEmpty(matchEvent.getCommentary())) {
      commentaryView.setText(matchEvent.getAutoText());
    } else {
      // Example: auto text "Goal!" with commentary "Header" is shown as two lines, "Goal!" then
      // "Header".
      commentaryView.setText(matchEvent.getAutoText() + "\n" + matchEvent.getCommentary());
    }
    // An empty minute string leaves the minute text null, as resetViews set it.
    if (!TextUtils.isEmpty(matchEvent.getMinuteDisplayString())) {
      minuteView.setText(matchEvent.getMinuteDisplayString());
    }
    switch (matchEvent.getEventType()) {
      case GOAL:
      case PENALTY:
        setGoalState(matchEvent.getEventType(), matchEvent.getSubType());
        break;
      case YELLOW_CARD:
        typeImageView.setVisibility(View.VISIBLE);
        typeImageView.setImageResource(R.drawable.icon_match_event_card_yellow);
        break;
      case RED_CARD:
        typeImageView.setVisibility(View.VISIBLE);
        typeImageView.setImageResource(R.drawable.icon_match_event_card_red);
        break;
      case RED_YELLOW_CARD:
        typeImageView.setVisibility(View.VISIBLE);
        typeImageView.setImageResource(R.drawable.icon_match_event_card_red_yellow);
        break;
      case OFFSIDE:
        typeImageView.setVisibility(View.VISIBLE);
        typeImageView.setImageResource(R.drawable.icon_match_event_offside);
        break;
      case SUBSTITUTION:
        typeImageView.setVisibility(View.VISIBLE);
        typeImageView.setImageResource(R.drawable.icon_match_event_substitution);
        break;
      case CORNER:
        typeImageView.setVisibility(View.VISIBLE);
        typeImageView.setImageResource(R.drawable.icon_match_event_corner);
        break;
      default:
        break;
    }
  }

  private void setGoalState(MatchEvent.EventType eventType, MatchEvent.EventSubType eventSubType) {
    // icon for a penalty goal, also used for a penalty that was not missed
    int imageResId = 2130837645;
    if (eventType == MatchEvent.EventType.GOAL) {
      // OWN_GOAL.equals tolerates a null subtype. A GOAL whose subtype is null or anything other
      // than OWN_GOAL or PENALTY_GOAL gets the plain goal icon.
      if (MatchEvent.EventSubType.OWN_GOAL.equals(eventSubType)) {
        imageResId = R.drawable.icon_header_goal;
      } else if (!MatchEvent.EventSubType.PENALTY_GOAL.equals(eventSubType)) {
        imageResId = R.drawable.icon_match_goal;
      }
    } else if (eventType == MatchEvent.EventType.PENALTY) {
      if (eventSubType == MatchEvent.EventSubType.MISS) {
        imageResId = R.drawable.icon_match_penalty_miss;
      }
    } else {
      // -1 marks "no icon". It is only reached for a type other than GOAL or PENALTY, and display
      // never passes one.
      imageResId = -1;
    }
    if (imageResId != -1) {
      typeImageView.setImageResource(imageResId);
      typeImageView.setVisibility(View.VISIBLE);
      // Every chosen icon except the missed-penalty one also recolors the card. For example, a
      // PENALTY with subtype MISS shows its icon on the white card that resetViews set.
      if (imageResId != R.drawable.icon_match_penalty_miss) {
        cardView.setCardBackgroundColor(getColor(R.color.uclBlue));
        commentaryView.setTextColor(getColor(android.R.color.white));
      }
    }
  }

  /**
   * Puts back every color, text and icon that display may change, and is protected so subclasses
   * can call or extend it.
   */
  protected void resetViews() {
    cardView.setCardBackgroundColor(getColor(android.R.color.white));
    commentaryView.setTextColor(getColor(android.R.color.black));
    commentaryView.setText("\n\n\n");
    commentaryView.setText(null);
    typeImageView.setImageBitmap(null);
    typeImageView.setVisibility(View.GONE);
    if (minuteView != null) {
      minuteView.setText(null);
    }
  }
}
