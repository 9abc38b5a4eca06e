/*
 * Fills the pot title text field of a DrawDetailPotHeaderViewHolder from its layout by resource
 * ID, and clears it again in unbind.
 */
package com.bradara.ucl.ui.draw.detail;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class DrawDetailPotHeaderViewHolder$$ViewBinder<T extends DrawDetailPotHeaderViewHolder> implements a_2.d_2<T> {
  @Override public void bind(a_2.b_2 finder, T target, Object source) {
    View view;
    view = finder.a(source, R.id.pot_title, "field 'potTitle'");
    target.potTitle = (TextView) finder.a(view, R.id.pot_title, "field 'potTitle'");
  }

  @Override public void unbind(T target) {
    target.potTitle = null;
  }
}
