/*
 * Wires the seven view fields of a DrawCommentaryFragment to widgets in its layout and clears them
 * again. bind first lets the base pageable-list binder fill the inherited fields, then assigns
 * each of its own fields in turn; unbind likewise calls the base binder first and then nulls
 * exactly the fields that bind set.
 */
package com.bradara.ucl.ui.draw.commentary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.d_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BasePageableListFragment$$ViewBinder;

public class DrawCommentaryFragment$$ViewBinder<T extends DrawCommentaryFragment> extends BasePageableListFragment$$ViewBinder<T> {
  @Override
  public void bind(final d_2 finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Each id goes through two calls on finder, one against source and one against the view it
    // returned; that second result is cast to the field's widget type, and the quoted text names
    // the target field.
    view = (View) finder.a(source, R.id.commentary_expand_view, "field 'expandCollapseView'");
    target.expandCollapseView = (ImageView) finder.a(view, R.id.commentary_expand_view, "field 'expandCollapseView'");
    view = (View) finder.a(source, R.id.commentary_content, "field 'commentaryContent'");
    target.commentaryContent = (FrameLayout) finder.a(view, R.id.commentary_content, "field 'commentaryContent'");
    view = (View) finder.a(source, R.id.commentary_live_indicator, "field 'commentaryLiveIndicator'");
    // The live indicator is held as a plain View, so the first result is assigned directly, with
    // no second call and no cast.
    target.commentaryLiveIndicator = view;
    view = (View) finder.a(source, R.id.commentary_header_title, "field 'commentaryHeaderTitle'");
    target.commentaryHeaderTitle = (TextView) finder.a(view, R.id.commentary_header_title, "field 'commentaryHeaderTitle'");
    view = (View) finder.a(source, R.id.commentary_preview_layout, "field 'commentaryPreviewLayout'");
    target.commentaryPreviewLayout = (FrameLayout) finder.a(view, R.id.commentary_preview_layout, "field 'commentaryPreviewLayout'");
    view = (View) finder.a(source, R.id.commentary_preview_text, "field 'commentaryPreviewText'");
    target.commentaryPreviewText = (TextView) finder.a(view, R.id.commentary_preview_text, "field 'commentaryPreviewText'");
    view = (View) finder.a(source, R.id.commentary_preview_spinner, "field 'commentaryPreviewSpinner'");
    target.commentaryPreviewSpinner = (ProgressBar) finder.a(view, R.id.commentary_preview_spinner, "field 'commentaryPreviewSpinner'");
  }

  @Override
  public void unbind(T target) {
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
