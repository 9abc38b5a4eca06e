/*
 * Connects MatchesPlayedView's three bound fields to child views found by id, and unbind sets
 * those fields back to null. unbind works only once: it clears target first, so a second call
 * throws IllegalStateException.
 */
package com.bradara.android.core.ui.card.matchesplayed.section.matchesplayed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class MatchesPlayedView_ViewBinding implements Unbinder {
  public MatchesPlayedView target;

  @UiThread
  public MatchesPlayedView_ViewBinding(MatchesPlayedView target) {
    // Uses the view itself as the lookup root, since MatchesPlayedView inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public MatchesPlayedView_ViewBinding(MatchesPlayedView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or belongs to a view of
    // another type; the quoted field name goes into that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.macthes_played_title, "field 'titleView'", TextView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.macthes_played_progressbar, "field 'progressBarView'", ProgressBar.class);
    target.progressSubtitleView = Utils.findRequiredViewAsType(source, R.id.matches_played_progress_subtitle_text, "field 'progressSubtitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchesPlayedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.progressBarView = null;
    target.progressSubtitleView = null;
  }
}
