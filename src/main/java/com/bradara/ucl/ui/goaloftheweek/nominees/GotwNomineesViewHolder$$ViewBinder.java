/*
 * Binds the nominee pager, the two title texts and the page indicator of the nominees holder to
 * their layout ids after the parent binding, and clears them on unbind.
 */
package com.bradara.ucl.ui.goaloftheweek.nominees;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.goaloftheweek.GotwBaseViewHolder$$ViewBinder;

public class GotwNomineesViewHolder$$ViewBinder<T extends GotwNomineesViewHolder> extends GotwBaseViewHolder$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // As in the other binders, each field goes through two finder calls that share the same id and
    // field label.
    view = finder.a(source, R.id.nominees_view_pager, "field 'viewPager'");
    target.viewPager = finder.a(view, R.id.nominees_view_pager, "field 'viewPager'");
    view = finder.a(source, R.id.gotw_voted_title_text, "field 'gotwEventText'");
    target.gotwEventText = finder.a(view, R.id.gotw_voted_title_text, "field 'gotwEventText'");
    view = finder.a(source, R.id.potw_winner_round_name, "field 'gotwRoundTitle'");
    target.gotwRoundTitle = finder.a(view, R.id.potw_winner_round_name, "field 'gotwRoundTitle'");
    view = finder.a(source, R.id.nominees_indicator, "field 'indicator'");
    target.indicator = finder.a(view, R.id.nominees_indicator, "field 'indicator'");
  }

  @Override public void unbind(T target) {
    // Parent fields are cleared first, then these four view references.
    super.unbind(target);
    target.viewPager = null;
    target.gotwEventText = null;
    target.gotwRoundTitle = null;
    target.indicator = null;
  }
}
