/*
 * Wires a LiveBlogCardViewHolder to its card layout. bind runs the base binder, fills the status
 * icon, status text, title and view pager fields, and sends clicks on the see-more view to
 * onSeeMoreClicked. unbind runs the base unbind and nulls those four fields.
 */
package com.bradara.ucl.ui.card.liveblog;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

/**
 * Assigns the view fields and the click listener of a {@link LiveBlogCardViewHolder}
 * without reflection.
 *
 * @param <T> The view holder object being modified.
 */
public class LiveBlogCardViewHolder$$ViewBinder<T extends LiveBlogCardViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  /**
   * Each field gets the result of two finder calls with the same id, the first on source and the
   * second on that first result.
   */
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.a(source, R.id.liveblog_status_icon, "field 'statusIcon'");
    target.statusIcon = finder.a(view, R.id.liveblog_status_icon, "field 'statusIcon'");
    view = finder.a(source, R.id.liveblog_status_text, "field 'statusText'");
    target.statusText = finder.a(view, R.id.liveblog_status_text, "field 'statusText'");
    view = finder.a(source, R.id.liveblog_card_title_view, "field 'titleView'");
    target.titleView = finder.a(view, R.id.liveblog_card_title_view, "field 'titleView'");
    view = finder.a(source, R.id.liveblog_card_view_pager, "field 'viewPager'");
    target.viewPager = finder.a(view, R.id.liveblog_card_view_pager, "field 'viewPager'");
    // The see-more view gets only a click listener and no field, so unbind has nothing to clear
    // for it.
    view = finder.a(source, R.id.liveblog_card_see_more, "method 'onSeeMoreClicked'");
    view.setOnClickListener(new b.a.a_2() {
      @Override public void doClick(View clickedView) {
        target.onSeeMoreClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.statusIcon = null;
    target.statusText = null;
    target.titleView = null;
    target.viewPager = null;
  }
}
