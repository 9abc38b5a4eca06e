/*
 * Looks up an MvpClosedViewHolder's grid and info text views and reads its two info strings, after
 * the parent binder has handled the inherited fields. unbind clears the two view references but
 * leaves both strings set.
 */
package com.bradara.ucl.ui.playeroftheweek.mvpclosed;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import b.d_2;

import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;
import com.bradara.ucl.ui.view.TileView;

public class MvpClosedViewHolder$$ViewBinder<T extends MvpClosedViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  public void bind(d_2 finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.a(source, 2131755255, "field 'grid'");
    target.grid = finder.a(view, 2131755255, "field 'grid'");
    view = finder.a(source, 2131755256, "field 'infoText'");
    target.infoText = finder.a(view, 2131755256, "field 'infoText'");
    Resources res = finder.a(source).getResources();
    target.infoTextClosed = res.getString(2131165506);
    // Only this string id differs from the PotW closed binder, so the closed line is the same for
    // both and only the announcement differs.
    target.infoTextAnnounce = res.getString(2131165482);
  }

  public void unbind(T target) {
    super.unbind(target);

    target.grid = null;
    target.infoText = null;
  }
}
