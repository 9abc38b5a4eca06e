/*
 * Connects a DrawEidosLiveBlogFragment to its commentary views on top of what the base live-blog
 * binding wires. The constructor lets the base class bind first, then looks up nine views by id
 * and reads the summary title from the source view's resources. unbind reverses this, nulling its
 * own view fields before handing over to the base unbind.
 */
package com.bradara.android.core.ui.draw.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.component.eidosliveblog.BaseEidosLiveBlogFragment_ViewBinding;

public final class DrawEidosLiveBlogFragment_ViewBinding extends BaseEidosLiveBlogFragment_ViewBinding {
  public DrawEidosLiveBlogFragment target;

  @UiThread
  public DrawEidosLiveBlogFragment_ViewBinding(DrawEidosLiveBlogFragment target, View source) {
    // Base fields are bound first, and each lookup below throws if the layout lacks its id or the
    // view has another type.
    super(target, source);

    this.target = target;

    target.expandCollapseView = Utils.findRequiredViewAsType(source, R.id.draw_commentary_expand_collapse, "field 'expandCollapseView'", ImageView.class);
    target.commentaryContent = Utils.findRequiredViewAsType(source, R.id.draw_commentary_content, "field 'commentaryContent'", FrameLayout.class);
    // The top bar and live indicator are kept as plain View, so no type check is made for these
    // two.
    target.commentaryTopBar = Utils.findRequiredView(source, R.id.draw_commentary_top_bar, "field 'commentaryTopBar'");
    target.commentaryLiveIndicator = Utils.findRequiredView(source, R.id.draw_commentary_live_indicator, "field 'commentaryLiveIndicator'");
    target.commentaryIcon = Utils.findRequiredViewAsType(source, R.id.draw_commentary_icon, "field 'commentaryIcon'", ImageView.class);
    target.commentaryHeaderTitle = Utils.findRequiredViewAsType(source, R.id.draw_commentary_header_title, "field 'commentaryHeaderTitle'", TextView.class);
    target.commentaryPreviewLayout = Utils.findRequiredViewAsType(source, R.id.draw_commentary_preview_layout, "field 'commentaryPreviewLayout'", FrameLayout.class);
    target.commentaryPreviewText = Utils.findRequiredViewAsType(source, R.id.draw_commentary_preview_text, "field 'commentaryPreviewText'", TextView.class);
    target.commentaryPreviewSpinner = Utils.findRequiredViewAsType(source, R.id.draw_commentary_preview_spinner, "field 'commentaryPreviewSpinner'", ProgressBar.class);

    Context context = source.getContext();
    // summaryTitle comes from the source view's Context, so it follows that context's
    // configuration at bind time.
    target.summaryTitle = context.getResources().getString(R.string.liveblog_draw_summary);
  }

  @Override
  public void unbind() {
    DrawEidosLiveBlogFragment target = this.target;
    // Calling unbind twice throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandCollapseView = null;
    target.commentaryContent = null;
    target.commentaryTopBar = null;
    target.commentaryLiveIndicator = null;
    target.commentaryIcon = null;
    target.commentaryHeaderTitle = null;
    target.commentaryPreviewLayout = null;
    target.commentaryPreviewText = null;
    target.commentaryPreviewSpinner = null;

    // summaryTitle is left set; only the view references are nulled before the base class clears
    // its own.
    super.unbind();
  }
}
