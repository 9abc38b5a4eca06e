/*
 * Binds the two flex containers and the score text of a MatchViewPenaltyPart by resource id when
 * constructed. unbind clears those three references once and throws if it is called again.
 */
package com.bradara.android.core.ui.view.match;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bradara.android.core.R;

public class MatchViewPenaltyPart_ViewBinding implements Unbinder {
  public MatchViewPenaltyPart target;

  @UiThread
  public MatchViewPenaltyPart_ViewBinding(MatchViewPenaltyPart target) {
    // Using the target as the source searches for the ids inside the target's own hierarchy.
    this(target, target);
  }

  @UiThread
  public MatchViewPenaltyPart_ViewBinding(MatchViewPenaltyPart target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is not a FlexboxLayout; the quoted
    // string names the field in that message.
    target.matchPenaltiesHomeContainer = Utils.findRequiredViewAsType(source, R.id.match_penalties_home, "field 'matchPenaltiesHomeContainer'", FlexboxLayout.class);
    target.matchPenaltiesAwayContainer = Utils.findRequiredViewAsType(source, R.id.match_penalties_away, "field 'matchPenaltiesAwayContainer'", FlexboxLayout.class);
    target.matchPenaltiesScore = Utils.findRequiredViewAsType(source, R.id.match_penalties_score, "field 'matchPenaltiesScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchViewPenaltyPart target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchPenaltiesHomeContainer = null;
    target.matchPenaltiesAwayContainer = null;
    target.matchPenaltiesScore = null;
  }
}
