/*
 * Binds the standings card's own view fields after the parent binder has handled the
 * FeedItemTeaserCardViewHolder fields, and clears them on unbind. Each field is resolved through
 * the finder from the source by resource id, along with a string naming the field.
 * StandingsCardViewHolder reads buttonLayout in its constructor, so that field must be set by
 * then.
 */
package com.bradara.ucl.ui.standings;

import android.view.View;
import android.widget.Button;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class StandingsCardViewHolder$$ViewBinder<T extends StandingsCardViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.a(source, R.id.standingsView, "field 'standingsView'");
    target.standingsView = (StandingsView) finder.a(view, R.id.standingsView, "field 'standingsView'");
    view = finder.a(source, R.id.item_button_layout, "field 'buttonLayout'");
    target.buttonLayout = (Button) finder.a(view, R.id.item_button_layout, "field 'buttonLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.standingsView = null;
    target.buttonLayout = null;
  }
}
