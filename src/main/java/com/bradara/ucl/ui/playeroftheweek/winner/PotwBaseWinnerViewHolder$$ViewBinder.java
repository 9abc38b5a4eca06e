/*
 * Adds the round-name TextView to the fields bound by the parent voting binder for the winner card
 * holders. The parent runs first in bind and unbind, so its shared fields are set before
 * winnerRoundName and cleared before it.
 */
package com.bradara.ucl.ui.playeroftheweek.winner;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseVotingViewHolder$$ViewBinder;

public class PotwBaseWinnerViewHolder$$ViewBinder<T extends PotwBaseWinnerViewHolder> extends PotwBaseVotingViewHolder$$ViewBinder<T> {
  @Override public void bind(a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    target.winnerRoundName = (TextView) finder.a((View) finder.a(source, R.id.potw_winner_round_name, "field 'winnerRoundName'"), R.id.potw_winner_round_name, "field 'winnerRoundName'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.winnerRoundName = null;
  }
}
