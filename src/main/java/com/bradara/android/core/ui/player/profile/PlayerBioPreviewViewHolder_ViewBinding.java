/*
 * Connects a PlayerBioPreviewViewHolder to its card view by looking up the preview text and
 * read-more button by id, and releases both references in unbind.
 */
package com.bradara.android.core.ui.player.profile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class PlayerBioPreviewViewHolder_ViewBinding implements Unbinder {
  public PlayerBioPreviewViewHolder target;

  @UiThread
  public PlayerBioPreviewViewHolder_ViewBinding(PlayerBioPreviewViewHolder target, View source) {
    this.target = target;

    // These lookups throw if either id is missing from the card layout or has the wrong widget
    // type.
    target.previewText = Utils.findRequiredViewAsType(source, R.id.bio_preview_text, "field 'previewText'", TextView.class);
    target.readMoreButton = Utils.findRequiredViewAsType(source, R.id.bio_preview_read_more, "field 'readMoreButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerBioPreviewViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewText = null;
    target.readMoreButton = null;
  }
}
