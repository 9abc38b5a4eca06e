/*
 * Fills the pager field of a DrawDetailResultViewHolder from its layout by resource ID and clears
 * it in unbind, so this binding must run before displayResult uses the pager.
 */
package com.bradara.ucl.ui.draw.detail;

import android.support.v4.view.ViewPager;
import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class DrawDetailResultViewHolder$$ViewBinder<T extends DrawDetailResultViewHolder> implements a_2.d_2<T> {
  @Override public void bind(a_2.b_2 finder, T target, Object source) {
    View view;
    view = finder.a(source, R.id.draw_view_pager, "field 'drawViewPager'");
    target.drawViewPager = (ViewPager) finder.a(view, R.id.draw_view_pager, "field 'drawViewPager'");
  }

  @Override public void unbind(T target) {
    target.drawViewPager = null;
  }
}
