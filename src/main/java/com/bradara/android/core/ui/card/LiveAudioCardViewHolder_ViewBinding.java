/*
 * Connects the views of a live audio card layout to the public fields of a LiveAudioCardViewHolder
 * and disconnects them again. The constructor looks up each view by id under the given root view
 * and stores it on the target. unbind nulls the same fields and drops the target, so it can
 * succeed only once per binding.
 */
package com.bradara.android.core.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.LetterSpacingButton;

public class LiveAudioCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set by the constructor and nulled by unbind, so null means the bindings
   * are already cleared.
   */
  public LiveAudioCardViewHolder target;

  @UiThread
  public LiveAudioCardViewHolder_ViewBinding(LiveAudioCardViewHolder target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails with an exception when the id is missing from the layout
    // or the view is not of the given class, so a layout change surfaces here.
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.audio_card_subtitle, "field 'subtitleView'", TextView.class);
    // The divider is kept as a plain View, so no type check is made.
    target.logoDivider = Utils.findRequiredView(source, R.id.audio_card_club_divider, "field 'logoDivider'");
    target.homeTeamLogo = Utils.findRequiredViewAsType(source, R.id.audio_card_home_team, "field 'homeTeamLogo'", ImageView.class);
    target.awayTeamLogo = Utils.findRequiredViewAsType(source, R.id.audio_card_away_team, "field 'awayTeamLogo'", ImageView.class);
    target.statusIndicatorView = Utils.findRequiredViewAsType(source, R.id.audio_card_headphones_status_indicator, "field 'statusIndicatorView'", ImageView.class);
    target.liveCommentaryButton = Utils.findRequiredViewAsType(source, R.id.audio_card_live_commentary_button, "field 'liveCommentaryButton'", LetterSpacingButton.class);
    target.pauseButton = Utils.findRequiredViewAsType(source, R.id.audio_card_pause_button, "field 'pauseButton'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAudioCardViewHolder target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding never holds the holder
    // again.
    this.target = null;

    target.subtitleView = null;
    target.logoDivider = null;
    target.homeTeamLogo = null;
    target.awayTeamLogo = null;
    target.statusIndicatorView = null;
    target.liveCommentaryButton = null;
    target.pauseButton = null;
  }
}
