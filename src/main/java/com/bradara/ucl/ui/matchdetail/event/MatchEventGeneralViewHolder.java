/*
 * Renders one MatchEvent as a general commentary row. create inflates list_item_commentary into a
 * new holder, and display resets every bound view first so nothing from an earlier event carries
 * over. It then loads the event photo when there is one, and fills the row by event type. Start,
 * end and change phase events get a grey card with white text and a visible phase label; any other
 * type shows its commentary or, failing that, its auto text.
 */
package com.bradara.ucl.ui.matchdetail.event;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.MatchEvent;
import com.bradara.android.core.picasso.PicassoProvider;

public class MatchEventGeneralViewHolder extends MatchEventViewHolder {
  CardView cardView;
  TextView commentaryView;
  ImageView eventPhotoView;
  TextView phaseView;

  public MatchEventGeneralViewHolder(View itemView) {
    super(itemView);
  }

  public static MatchEventGeneralViewHolder create(ViewGroup parent) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Passing false for attachToRoot returns the inflated view unattached, with parent only
    // supplying its layout params.
    final View view = inflater.inflate(R.layout.list_item_commentary, parent, false);
    return new MatchEventGeneralViewHolder(view);
  }

  @Override
  public void display(MatchEvent matchEvent) {
    resetViews();
    // A null or empty photo URL leaves the photo hidden, as resetViews left it.
    if (matchEvent.getPhotoUrl() != null && !matchEvent.getPhotoUrl().isEmpty()) {
      eventPhotoView.setVisibility(View.VISIBLE);
      PicassoProvider.with(eventPhotoView.getContext())
              .load(matchEvent.getPhotoUrl())
              .placeholder(R.drawable.com_stub_small)
              .into(eventPhotoView);
    }
    switch (matchEvent.getEventType()) {
      case START_PHASE:
      case END_PHASE:
      case CHANGE_PHASE:
        cardView.setCardBackgroundColor(getColor(R.color.uclGrey));
        if (matchEvent.getCommentary() != null && !matchEvent.getCommentary().isEmpty()) {
          commentaryView.setText(matchEvent.getCommentary());
          commentaryView.setTextColor(Color.WHITE);
        } else {
          // A phase event without commentary hides the card, but the phase label is still made
          // visible and filled below.
          cardView.setVisibility(View.GONE);
        }
        phaseView.setVisibility(View.VISIBLE);
        phaseView.setText(matchEvent.getAutoText());
        break;
      default:
        // Commentary is used before auto text. Either one is skipped when it is empty or equals
        // the EVENT_DESCRIPTION constant's string, and if both are skipped the text stays null
        // from resetViews.
        if (!TextUtils.isEmpty(matchEvent.getCommentary()) && !matchEvent.getCommentary().equals(MatchEvent.EventType.EVENT_DESCRIPTION.toString())) {
          commentaryView.setText(matchEvent.getCommentary());
        } else if (!TextUtils.isEmpty(matchEvent.getAutoText()) && !matchEvent.getAutoText().equals(MatchEvent.EventType.EVENT_DESCRIPTION.toString())) {
          commentaryView.setText(matchEvent.getAutoText());
        }
        break;
    }
  }

  private void resetViews() {
    cardView.setVisibility(View.VISIBLE);
    cardView.setCardBackgroundColor(Color.WHITE);
    commentaryView.setVisibility(View.VISIBLE);
    commentaryView.setText(null);
    commentaryView.setTextColor(Color.BLACK);
    // Cancelling the pending load keeps an image request made for a previous event from filling
    // this view after it has been cleared.
    PicassoProvider.with(eventPhotoView.getContext()).cancelRequest(eventPhotoView);
    eventPhotoView.setVisibility(View.GONE);
    eventPhotoView.setImageBitmap(null);
    phaseView.setVisibility(View.GONE);
    phaseView.setText(null);
  }
}
