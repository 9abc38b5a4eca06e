/*
 * Binds the selfie sticker detail screen's widgets into its fragment's fields, and clears them
 * again on unbind. bind first lets the base binder handle the base fragment's fields, then fills
 * each field of this screen by its resource id. unbind follows the same order: the base binder
 * first, then this screen's fields.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class SelfieStickerDetailFragment$$ViewBinder<T extends com.bradara.ucl.ui.selfiesticker.SelfieStickerDetailFragment> extends com.bradara.ucl.ui.base.BaseFragment$$ViewBinder<T> {

  @Override
  public void bind(final a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each field follows one pattern: a finder call with source, the id and a description of the
    // field, whose result is passed with the same id to a second call that gives the value stored
    // in the field.
    view = (View) finder.a(source, R.id.selfie_sticker_detail_scroll_view, "field 'scrollView'");
    target.scrollView = finder.a(view, R.id.selfie_sticker_detail_scroll_view, "field 'scrollView'");
    view = (View) finder.a(source, R.id.selfie_sticker_detail_back, "field 'backButton'");
    target.backButton = finder.a(view, R.id.selfie_sticker_detail_back, "field 'backButton'");
    view = (View) finder.a(source, R.id.selfie_sticker_detail_next, "field 'nextButton'");
    // nextButton is a plain View field, so the first call's result is stored without the second
    // call.
    target.nextButton = view;
    view = (View) finder.a(source, R.id.selfie_sticker_detail_picture_image, "field 'pictureImageView'");
    target.pictureImageView = finder.a(view, R.id.selfie_sticker_detail_picture_image, "field 'pictureImageView'");
    view = (View) finder.a(source, R.id.selfie_sticker_detail_name_edit_text, "field 'nameEditText'");
    target.nameEditText = finder.a(view, R.id.selfie_sticker_detail_name_edit_text, "field 'nameEditText'");
    view = (View) finder.a(source, R.id.selfie_sticker_detail_field_position_spinner, "field 'fieldPositionSpinner'");
    target.fieldPositionSpinner = finder.a(view, R.id.selfie_sticker_detail_field_position_spinner, "field 'fieldPositionSpinner'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clears every field bound above, so the target keeps no widget references after unbinding.
    target.scrollView = null;
    target.backButton = null;
    target.nextButton = null;
    target.pictureImageView = null;
    target.nameEditText = null;
    target.fieldPositionSpinner = null;
  }
}
