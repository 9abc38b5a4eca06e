/*
 * Looks up the playerContainer layout of a PotwPollResultsViewHolder after the parent binder's
 * fields, and unbind clears it after the parent unbind. The holder's list of player items is left
 * untouched.
 */
package com.bradara.ucl.ui.playeroftheweek.pollresults;

import android.view.View;
import android.widget.LinearLayout;

import b.d_2;

import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class PotwPollResultsViewHolder$$ViewBinder<T extends PotwPollResultsViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  public void bind(d_2 finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.a(source, 2131755257, "field 'playerContainer'");
    target.playerContainer = finder.a(view, 2131755257, "field 'playerContainer'");
  }

  public void unbind(T target) {
    super.unbind(target);

    target.playerContainer = null;
  }
}
