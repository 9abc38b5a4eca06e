/*
 * Binds five views of a MatchViewScorePart by resource id and reads the penalty maximum text size
 * as a pixel dimension when constructed. unbind clears the view references once and throws on any
 * later call.
 */
package com.bradara.android.core.ui.view.match;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public class MatchViewScorePart_ViewBinding implements Unbinder {
  public MatchViewScorePart target;

  @UiThread
  public MatchViewScorePart_ViewBinding(MatchViewScorePart target) {
    // The target serves as its own source, so the ids are looked up inside its own hierarchy.
    this(target, target);
  }

  @UiThread
  public MatchViewScorePart_ViewBinding(MatchViewScorePart target, View source) {
    this.target = target;

    target.matchScoreHome = Utils.findRequiredViewAsType(source, R.id.match_score_home, "field 'matchScoreHome'", TextView.class);
    target.matchScoreAway = Utils.findRequiredViewAsType(source, R.id.match_score_away, "field 'matchScoreAway'", TextView.class);
    target.matchScoreDivider = Utils.findRequiredViewAsType(source, R.id.match_score_divider, "field 'matchScoreDivider'", TextView.class);
    // The layout must use an AutofitTextView for this id, or the typed lookup throws.
    target.penaltyScore = Utils.findRequiredViewAsType(source, R.id.match_score_penalty_result, "field 'penaltyScore'", AutofitTextView.class);
    target.scoreGroup = Utils.findRequiredViewAsType(source, R.id.score_group, "field 'scoreGroup'", ViewGroup.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels, rounding, and keeps any
    // non-zero size at least one pixel.
    target.penaltyResultTextSize = res.getDimensionPixelSize(R.dimen.match_view_max_textSize_penalties);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchViewScorePart target = this.target;
    // target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchScoreHome = null;
    target.matchScoreAway = null;
    target.matchScoreDivider = null;
    // penaltyResultTextSize is an int and is left as it is.
    target.penaltyScore = null;
    target.scoreGroup = null;
  }
}
