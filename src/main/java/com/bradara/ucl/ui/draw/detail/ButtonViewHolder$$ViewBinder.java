/*
 * Finds the required item_button_layout view in the source, casts it and stores it in
 * buttonLayout. unbind clears that field so the holder drops the view.
 */
package com.bradara.ucl.ui.draw.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.bradara.ucl.R;

public class ButtonViewHolder$$ViewBinder<T extends ButtonViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.item_button_layout, "field 'buttonLayout'");
    target.buttonLayout = finder.castView(view, R.id.item_button_layout, "field 'buttonLayout'");
  }

  @Override
  public void unbind(final T target) {
    target.buttonLayout = null;
  }
}
