/*
 * Looks up each view of the commentary panel inside an inflated root view and stores it on the
 * matching fragment field, and unbind clears those fields again. The constructor runs on the UI
 * thread, and every lookup throws if the id is missing. The typed lookups also throw if the view
 * has another class. Because unbind nulls target before clearing the fields, a binding instance
 * supports one bind followed by one unbind.
 */
package com.bradara.android.core.ui.draw.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DrawCommentaryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind runs; null afterwards marks this binding as already
   * cleared.
   */
  public DrawCommentaryFragment target;

  @UiThread
  public DrawCommentaryFragment_ViewBinding(DrawCommentaryFragment target, View source) {
    this.target = target;

    target.expandCollapseView = Utils.findRequiredViewAsType(source, R.id.draw_commentary_expand_collapse, "field 'expandCollapseView'", ImageView.class);
    target.commentaryContent = Utils.findRequiredViewAsType(source, R.id.draw_commentary_content, "field 'commentaryContent'", FrameLayout.class);
    // The top bar and live indicator are stored as plain View, so no class check is applied to
    // them.
    target.commentaryTopBar = Utils.findRequiredView(source, R.id.draw_commentary_top_bar, "field 'commentaryTopBar'");
    target.commentaryLiveIndicator = Utils.findRequiredView(source, R.id.draw_commentary_live_indicator, "field 'commentaryLiveIndicator'");
    target.commentaryIcon = Utils.findRequiredViewAsType(source, R.id.draw_commentary_icon, "field 'commentaryIcon'", ImageView.class);
    target.commentaryHeaderTitle = Utils.findRequiredViewAsType(source, R.id.draw_commentary_header_title, "field 'commentaryHeaderTitle'", TextView.class);
    target.commentaryPreviewLayout = Utils.findRequiredViewAsType(source, R.id.draw_commentary_preview_layout, "field 'commentaryPreviewLayout'", FrameLayout.class);
    target.commentaryPreviewText = Utils.findRequiredViewAsType(source, R.id.draw_commentary_preview_text, "field 'commentaryPreviewText'", TextView.class);
    target.commentaryPreviewSpinner = Utils.findRequiredViewAsType(source, R.id.draw_commentary_preview_spinner, "field 'commentaryPreviewSpinner'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawCommentaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call reaches the exception above instead of
    // touching the fragment again.
    this.target = null;

    // Nulling every view field drops the fragment's references to the old view tree, so that tree
    // is not kept alive after the fragment's view is gone.
    target.expandCollapseView = null;
    target.commentaryContent = null;
    target.commentaryTopBar = null;
    target.commentaryLiveIndicator = null;
    target.commentaryIcon = null;
    target.commentaryHeaderTitle = null;
    target.commentaryPreviewLayout = null;
    target.commentaryPreviewText = null;
    target.commentaryPreviewSpinner = null;
  }
}
