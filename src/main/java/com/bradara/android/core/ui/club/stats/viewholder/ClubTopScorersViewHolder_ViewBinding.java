/*
 * Binds the progress bar, retry layout, retry button, title and player list of a
 * ClubTopScorersViewHolder to views found by id under a source view, storing each one in the
 * matching public field. unbind() sets all five fields to null. Because each lookup is required
 * and typed, a layout that lacks one of these ids fails while binding, not later when the holder
 * first uses the field.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.card.title.CardTitleView;

public class ClubTopScorersViewHolder_ViewBinding implements Unbinder {
  public ClubTopScorersViewHolder target;

  @UiThread
  public ClubTopScorersViewHolder_ViewBinding(ClubTopScorersViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.retryLayout = Utils.findRequiredViewAsType(source, R.id.retry_layout, "field 'retryLayout'", LinearLayout.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", Button.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", CardTitleView.class);
    target.playerListLayout = Utils.findRequiredViewAsType(source, R.id.player_list, "field 'playerListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubTopScorersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind() on the same binding throws.
    this.target = null;

    target.progressBar = null;
    target.retryLayout = null;
    target.retryButton = null;
    target.titleView = null;
    target.playerListLayout = null;
  }
}
