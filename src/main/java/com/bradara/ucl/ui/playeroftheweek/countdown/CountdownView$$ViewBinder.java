/*
 * Binds the three child views of a CountdownView to its package-private fields and clears them
 * again. Each field is filled from two finder.a calls with the same id and description, first on
 * source and then on the returned view, with the result cast to the field's type.
 */
package com.bradara.ucl.ui.playeroftheweek.countdown;

import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class CountdownView$$ViewBinder<T extends CountdownView> implements a_2.d_2<T> {

  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.potw_countdown_text_switcher, "field 'countDownTextSwitcher'");
    target.countDownTextSwitcher = (TextSwitcher) finder.a(view, R.id.potw_countdown_text_switcher, "field 'countDownTextSwitcher'");
    view = (View) finder.a(source, R.id.potw_countdown_image_switcher, "field 'countdownImageSwitcher'");
    target.countdownImageSwitcher = (ImageSwitcher) finder.a(view, R.id.potw_countdown_image_switcher, "field 'countdownImageSwitcher'");
    view = (View) finder.a(source, R.id.potw_count_down_format_text, "field 'formatText'");
    target.formatText = (TextView) finder.a(view, R.id.potw_count_down_format_text, "field 'formatText'");
  }

  /**
   * Nulls every field that bind set, so the view stops holding references to its children once
   * unbound.
   */
  @Override public void unbind(T target) {
    target.countDownTextSwitcher = null;
    target.countdownImageSwitcher = null;
    target.formatText = null;
  }
}
