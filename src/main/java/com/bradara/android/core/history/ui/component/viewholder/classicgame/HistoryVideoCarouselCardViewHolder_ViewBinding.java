/*
 * Connects a video carousel card holder to its layout. The constructor looks up the explore-videos
 * text, the recycler view and the title inside the given root, and resolves a call-to-action color
 * from that root's context. unbind clears the three view fields once, and calling it again throws.
 */
package com.bradara.android.core.history.ui.component.viewholder.classicgame;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;

public class HistoryVideoCarouselCardViewHolder_ViewBinding implements Unbinder {
  public HistoryVideoCarouselCardViewHolder target;

  @UiThread
  public HistoryVideoCarouselCardViewHolder_ViewBinding(HistoryVideoCarouselCardViewHolder target, View source) {
    this.target = target;

    target.exploreVideosText = Utils.findRequiredViewAsType(source, R.id.history_explore_videos, "field 'exploreVideosText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.history_classic_games_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.history_classic_games_title, "field 'titleView'", TextView.class);
    // The color is an int resolved once at bind time, so unbind leaves it set; it holds no
    // reference to any view.
    target.exploreVideosColor = ContextCompat.getColor(source.getContext(), R.color.history_cta_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryVideoCarouselCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exploreVideosText = null;
    target.recyclerView = null;
    target.titleView = null;
  }
}
