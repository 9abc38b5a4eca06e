/*
 * Looks up the header text view in the holder's layout and stores it in headerText, then reads the
 * header padding dimension in pixels into padding, after the parent binder has filled its own
 * fields; unbind clears only the view reference.
 */
package com.bradara.ucl.ui.homefeed;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife.Finder;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class HeaderViewHolder$$ViewBinder<T extends HeaderViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, 2131755490, "field 'headerText'");
    target.headerText = finder.castView(view, 2131755490, "field 'headerText'");
    Context context = finder.getContext(source);
    target.padding = context.getResources().getDimensionPixelSize(R.dimen.home_feed_header_padding);
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.headerText = null;
  }
}
