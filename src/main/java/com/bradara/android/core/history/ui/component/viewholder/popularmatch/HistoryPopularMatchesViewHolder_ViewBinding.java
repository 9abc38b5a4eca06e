/*
 * Connects a popular matches holder to its layout. The constructor finds a view pager, a title and
 * a call-to-action label by id in the given root view and stores them on the holder. unbind,
 * allowed once, clears the same three fields so the holder stops referencing those views.
 */
package com.bradara.android.core.history.ui.component.viewholder.popularmatch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;

public class HistoryPopularMatchesViewHolder_ViewBinding implements Unbinder {
  public HistoryPopularMatchesViewHolder target;

  @UiThread
  public HistoryPopularMatchesViewHolder_ViewBinding(HistoryPopularMatchesViewHolder target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.history_popular_matches_view_pager, "field 'viewPager'", ViewPager.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.history_popular_matches_title, "field 'titleView'", TextView.class);
    target.ctaLabel = Utils.findRequiredViewAsType(source, R.id.history_all_matches_label, "field 'ctaLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPopularMatchesViewHolder target = this.target;
    // Throws on a repeat call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.titleView = null;
    target.ctaLabel = null;
  }
}
