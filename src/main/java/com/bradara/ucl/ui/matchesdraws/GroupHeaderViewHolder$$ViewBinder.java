/*
 * Fills groupName and the card padding in pixels for GroupHeaderViewHolder after the parent binder
 * runs. unbind clears only groupName, because padding is a plain int.
 */
package com.bradara.ucl.ui.matchesdraws;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class GroupHeaderViewHolder$$ViewBinder<T extends GroupHeaderViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.a(source, R.id.match_group_header_group_name, "field 'groupName'");
    target.groupName = (TextView) finder.a(view, R.id.match_group_header_group_name, "field 'groupName'");
    target.padding = finder.a(source).getResources().getDimensionPixelSize(R.dimen.card_padding);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.groupName = null;
  }
}
