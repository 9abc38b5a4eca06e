/*
 * Binds the showcase card's percent circle and percent text on top of the round-name and voting
 * fields set by PotwBaseWinnerViewHolder$$ViewBinder. Both fields use the same R.id values as the
 * voted-for card's percent views.
 */
package com.bradara.ucl.ui.playeroftheweek.winner;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.PercentCircleView;

public class WinnerShowcaseViewHolder$$ViewBinder<T extends WinnerShowcaseViewHolder> extends PotwBaseWinnerViewHolder$$ViewBinder<T> {
  @Override public void bind(a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    target.percentView = (PercentCircleView) finder.a((View) finder.a(source, R.id.gotw_voted_for_percent_view, "field 'percentView'"), R.id.gotw_voted_for_percent_view, "field 'percentView'");
    target.percentText = (TextView) finder.a((View) finder.a(source, R.id.gotw_voted_for_percent_text, "field 'percentText'"), R.id.gotw_voted_for_percent_text, "field 'percentText'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.percentView = null;
    target.percentText = null;
  }
}
