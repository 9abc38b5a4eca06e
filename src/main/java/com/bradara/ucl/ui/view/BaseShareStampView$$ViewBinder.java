/*
 * Fills the `container` image field and the `stampText` text field of a `BaseShareStampView` from
 * `finder.a` calls keyed by layout ids, and clears both fields again in `unbind`.
 */
package com.bradara.ucl.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class BaseShareStampView$$ViewBinder<T extends BaseShareStampView> implements a_2.d_2<T> {
  @Override
  public void bind(a_2.b_2 finder, final T target, Object source) {
    View view;
    // Each field takes two `finder.a` calls. The first runs on `source` and the second on the view
    // it returned, both with the same id and a label naming the target field.
    view = (View) finder.a(source, R.id.stamp_container, "field 'container'");
    target.container = (ImageView) finder.a(view, R.id.stamp_container, "field 'container'");
    view = (View) finder.a(source, R.id.stamp_available_on, "field 'stampText'");
    target.stampText = (TextView) finder.a(view, R.id.stamp_available_on, "field 'stampText'");
  }

  @Override
  public void unbind(T target) {
    target.container = null;
    target.stampText = null;
  }
}
