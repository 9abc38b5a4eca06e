/*
 * Binds MatchInfoHeaderViewHolder's two text views by id and resolves its two title colors from
 * the source view's context; unbind clears only the views.
 */
package com.bradara.android.core.ui.club.overview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class MatchInfoHeaderViewHolder_ViewBinding implements Unbinder {
  private MatchInfoHeaderViewHolder target;

  @UiThread
  public MatchInfoHeaderViewHolder_ViewBinding(MatchInfoHeaderViewHolder target, View source) {
    this.target = target;

    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.secondaryText = Utils.findRequiredViewAsType(source, R.id.secondary_text, "field 'secondaryText'", TextView.class);
    // Colors are resolved once here through ContextCompat, so a holder keeps the colors of the
    // context it was inflated in.
    Context context = source.getContext();
    target.titleColor = ContextCompat.getColor(context, R.color.club_detail_match_header_title);
    target.liveTitleColor = ContextCompat.getColor(context, R.color.club_detail_match_header_title_live);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchInfoHeaderViewHolder target = this.target;
    // A second unbind throws because target was nulled by the first; the int color fields stay
    // set, since they hold no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
    target.secondaryText = null;
  }
}
