/*
 * Binds the prize draw dialog's six widgets into its fragment's fields and reads one dimension,
 * then clears the widget fields on unbind. Unlike the detail screen's binder, it has no base
 * binder to call first. The stored height is what the fragment later applies to its controls.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.content.res.Resources;
import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class SelfieStickerPriceDrawFragment$$ViewBinder<T extends com.bradara.ucl.ui.selfiesticker.SelfieStickerPriceDrawFragment> implements a_2.d_2<T> {

  @Override
  public void bind(final a_2.b_2 finder, final T target, Object source) {

    View view;
    // Each widget uses the same two finder calls with one id and one field description; the second
    // call's result is what the field stores.
    view = (View) finder.a(source, R.id.selfie_sticker_price_draw_close, "field 'closeImageButton'");
    target.closeImageButton = finder.a(view, R.id.selfie_sticker_price_draw_close, "field 'closeImageButton'");
    view = (View) finder.a(source, R.id.selfie_sticker_price_draw_title, "field 'priceDrawTitle'");
    target.priceDrawTitle = finder.a(view, R.id.selfie_sticker_price_draw_title, "field 'priceDrawTitle'");
    view = (View) finder.a(source, R.id.selfie_sticker_price_draw_register, "field 'registerButton'");
    target.registerButton = finder.a(view, R.id.selfie_sticker_price_draw_register, "field 'registerButton'");
    view = (View) finder.a(source, R.id.selfie_sticker_price_draw_log_in, "field 'logInAndContinueButton'");
    target.logInAndContinueButton = finder.a(view, R.id.selfie_sticker_price_draw_log_in, "field 'logInAndContinueButton'");
    view = (View) finder.a(source, R.id.selfie_sticker_price_draw_loading_spinner, "field 'loadingSpinner'");
    target.loadingSpinner = finder.a(view, R.id.selfie_sticker_price_draw_loading_spinner, "field 'loadingSpinner'");
    view = (View) finder.a(source, R.id.selfie_sticker_price_draw_controls, "field 'controlViewGroup'");
    target.controlViewGroup = finder.a(view, R.id.selfie_sticker_price_draw_controls, "field 'controlViewGroup'");

    // The control height is read in pixels from the resources reached through source. The fragment
    // applies it to the control group's layout height when the user is not logged in.
    Resources res = finder.a(source).getResources();
    target.priceDrawControlHeight = res.getDimensionPixelSize(R.dimen.selfie_sticker_price_draw_control_height);
  }

  @Override
  public void unbind(T target) {
    // priceDrawControlHeight is a primitive and is left as it is; only the widget references are
    // cleared.
    target.closeImageButton = null;
    target.priceDrawTitle = null;
    target.registerButton = null;
    target.logInAndContinueButton = null;
    target.loadingSpinner = null;
    target.controlViewGroup = null;
  }
}
