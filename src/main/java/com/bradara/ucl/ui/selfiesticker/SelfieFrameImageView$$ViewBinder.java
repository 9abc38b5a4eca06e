/*
 * Copies two dimension resources into a SelfieFrameImageView: the text size as a float and the
 * club logo padding as whole pixels. Unbind has nothing to clear because no views are held.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.content.res.Resources;

import b.a_2;

import com.bradara.ucl.R;

public class SelfieFrameImageView$$ViewBinder<T extends SelfieFrameImageView> implements a_2.d_2<T> {
  @Override
  public void bind(a_2.b_2 finder, T target, Object source) {
    Resources res = finder.a(source).getResources();
    target.textSize = res.getDimension(R.dimen.card_gotw_item_card_general_text_size);
    target.paddingClubLogo = res.getDimensionPixelSize(R.dimen.match_card_half_margin);
  }

  @Override
  public void unbind(T target) {
  }
}
