/*
 * Connects DrawDetailFragment's view fields to the views in its layout and reads three text sizes
 * from resources. bind runs the parent binder first, then finds each required view by id, casts it
 * to the field's type, wires the live-button layout's clicks to onWatchLivePressed and loads the
 * dimension values. unbind calls the parent's unbind and then clears the same view fields, so the
 * fragment holds no views between the two calls.
 */
package com.bradara.ucl.ui.draw.detail;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.ucl.R;

public class DrawDetailFragment$$ViewBinder<T extends com.bradara.ucl.ui.draw.detail.DrawDetailFragment> extends com.bradara.ucl.ui.base.BaseRefreshableListFragment$$ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, and the quoted description names
   * the field in that error. Any layout used with this fragment must therefore contain every id
   * below.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'");
    target.slidingUpPanelLayout = finder.castView(view, R.id.sliding_layout, "field 'slidingUpPanelLayout'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.collapsed_title, "field 'collapsedTitle'");
    target.collapsedTitle = finder.castView(view, R.id.collapsed_title, "field 'collapsedTitle'");
    view = finder.findRequiredView(source, R.id.collapsed_subtitle_space, "field 'collapsedSubtitleSpace'");
    target.collapsedSubtitleSpace = finder.castView(view, R.id.collapsed_subtitle_space, "field 'collapsedSubtitleSpace'");
    view = finder.findRequiredView(source, R.id.draw_date_or_status, "field 'drawDateOrStatus'");
    target.drawDateOrStatus = finder.castView(view, R.id.draw_date_or_status, "field 'drawDateOrStatus'");
    view = finder.findRequiredView(source, R.id.draw_date_or_status_space, "field 'drawDateOrStatusSpace'");
    target.drawDateOrStatusSpace = finder.castView(view, R.id.draw_date_or_status_space, "field 'drawDateOrStatusSpace'");
    view = finder.findRequiredView(source, R.id.draw_time, "field 'drawTime'");
    target.drawTime = finder.castView(view, R.id.draw_time, "field 'drawTime'");
    view = finder.findRequiredView(source, R.id.draw_counter, "field 'drawCounter'");
    target.drawCounter = finder.castView(view, R.id.draw_counter, "field 'drawCounter'");
    // The description names both the field and the click method, because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.draw_view_live_button_layout, "field 'drawViewLiveButtonLayout' and method 'onWatchLivePressed'");
    target.drawViewLiveButtonLayout = finder.castView(view, R.id.draw_view_live_button_layout, "field 'drawViewLiveButtonLayout'");
    // ButterKnife's DebouncingOnClickListener ignores a second tap that arrives before the first
    // has been handled, so one burst of taps starts the stream once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onWatchLivePressed();
      }
    });
    view = finder.findRequiredView(source, R.id.draw_commentary_drag_view, "field 'commentaryDragView'");
    // The field is a plain View, so no cast is needed.
    target.commentaryDragView = view;
    // getDimension returns pixels already scaled for the screen density, which is the unit
    // onOffsetChanged later applies with COMPLEX_UNIT_PX.
    Resources res = finder.getContext(source).getResources();
    target.toolbarTitleStartTextSize = res.getDimension(R.dimen.draw_toolbar_title_start_text_size);
    target.toolbarTitleEndTextSize = res.getDimension(R.dimen.draw_toolbar_title_end_text_size);
    target.statusEndTextSize = res.getDimension(R.dimen.draw_status_end_text_size);
  }

  /**
   * Only view references are cleared. The three float sizes stay set and are simply overwritten on
   * the next bind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.slidingUpPanelLayout = null;
    target.appBarLayout = null;
    target.collapsedTitle = null;
    target.collapsedSubtitleSpace = null;
    target.drawDateOrStatus = null;
    target.drawDateOrStatusSpace = null;
    target.drawTime = null;
    target.drawCounter = null;
    target.drawViewLiveButtonLayout = null;
    target.commentaryDragView = null;
  }
}
