/*
 * Binds the views of DrawCommentaryFragment after the base live-blog binder has bound the
 * inherited ones. Each of the seven ids is looked up as a required view, so a missing id fails the
 * bind, and the description string names the field in that error. Each view is then cast to the
 * field's declared type and assigned. unbind does the reverse: the base binder clears its fields
 * first, then all seven fields here are set to null so the fragment no longer holds views from a
 * destroyed layout.
 */
package com.bradara.ucl.ui.draw.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseLiveBlogFragment$$ViewBinder;

public class DrawCommentaryFragment$$ViewBinder<T extends DrawCommentaryFragment> extends BaseLiveBlogFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.draw_commentary_expand_collapse, "field 'expandCollapseView'");
    target.expandCollapseView = finder.castView(view, R.id.draw_commentary_expand_collapse, "field 'expandCollapseView'");
    view = (View) finder.findRequiredView(source, R.id.draw_commentary_content, "field 'commentaryContent'");
    target.commentaryContent = finder.castView(view, R.id.draw_commentary_content, "field 'commentaryContent'");
    view = (View) finder.findRequiredView(source, R.id.draw_commentary_live_indicator, "field 'commentaryLiveIndicator'");
    // The field is declared as a plain View, so no cast is needed.
    target.commentaryLiveIndicator = view;
    view = (View) finder.findRequiredView(source, R.id.draw_commentary_header_title, "field 'commentaryHeaderTitle'");
    target.commentaryHeaderTitle = finder.castView(view, R.id.draw_commentary_header_title, "field 'commentaryHeaderTitle'");
    view = (View) finder.findRequiredView(source, R.id.draw_commentary_preview_layout, "field 'commentaryPreviewLayout'");
    target.commentaryPreviewLayout = finder.castView(view, R.id.draw_commentary_preview_layout, "field 'commentaryPreviewLayout'");
    view = (View) finder.findRequiredView(source, R.id.draw_commentary_preview_text, "field 'commentaryPreviewText'");
    target.commentaryPreviewText = finder.castView(view, R.id.draw_commentary_preview_text, "field 'commentaryPreviewText'");
    view = (View) finder.findRequiredView(source, R.id.draw_commentary_preview_spinner, "field 'commentaryPreviewSpinner'");
    target.commentaryPreviewSpinner = finder.castView(view, R.id.draw_commentary_preview_spinner, "field 'commentaryPreviewSpinner'");
  }

  @Override
  public void unbind(final T target) {
    super.unbind(target);
    target.expandCollapseView = null;
    target.commentaryContent = null;
    target.commentaryLiveIndicator = null;
    target.commentaryHeaderTitle = null;
    target.commentaryPreviewLayout = null;
    target.commentaryPreviewText = null;
    target.commentaryPreviewSpinner = null;
  }
}
