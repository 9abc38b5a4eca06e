/*
 * Binds VoteDialogFragment's close button, content container and visible duration from an inflated
 * view, and clears the view fields again on unbind.
 */
package com.bradara.ucl.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.ucl.R;

public class VoteDialogFragment$$ViewBinder<T extends com.bradara.ucl.ui.VoteDialogFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {

    View view;
    // findRequiredView throws if the id is absent, so every layout bound with this binder needs a
    // close button. The debouncing listener ignores rapid repeat taps.
    view = (View) finder.findRequiredView(source, R.id.voted_for_overlay_close, "field 'close' and method 'onCloseClicked'");
    target.close = (View) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    target.overlayContainer = (ViewGroup) finder.castView(
        (View) finder.findRequiredView(source, R.id.voted_for_overlay_nominee_container, "field 'overlayContainer'"), R.id.voted_for_overlay_nominee_container, "field 'overlayContainer'");

    Context context = finder.getContext(source);
    // Read from resources at bind time and used later as the millisecond delay for automatic
    // closing.
    target.visibleDuration = context.getResources().getInteger(R.integer.dialog_visible_duration);
  }

  @Override
  public void unbind(T target) {
    // visibleDuration is a primitive and is left as it is.
    target.close = null;
    target.overlayContainer = null;
  }
}
