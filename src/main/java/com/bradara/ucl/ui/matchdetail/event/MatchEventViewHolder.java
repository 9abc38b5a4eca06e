/*
 * Abstract base for the match-event row holders. The constructor hands the row view to ey and to
 * a_2.a, and subclasses supply display for one MatchEvent.
 */
package com.bradara.ucl.ui.matchdetail.event;

import android.support.v7.widget.ey;
import android.view.View;

import b.a_2;

import com.bradara.ucl.rest.model.MatchEvent;

public abstract class MatchEventViewHolder extends ey {
  public MatchEventViewHolder(final View itemView) {
    super(itemView);
    a_2.a(this, itemView);
  }

  protected int getColor(int colorId) {
    return android.support.v4.b.a_2.b(itemView.getContext(), colorId);
  }

  public abstract void display(MatchEvent matchEvent);
}
