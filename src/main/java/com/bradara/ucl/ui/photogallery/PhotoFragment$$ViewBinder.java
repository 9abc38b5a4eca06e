/*
 * Binds the five photo views (progress spinner, image, caption layout, description and credits) by
 * resource id into PhotoFragment after the base fragment binding, and sets all five fields to null
 * on unbind after the superclass unbind.
 */
package com.bradara.ucl.ui.photogallery;

import android.view.View;

import com.bradara.ucl.R;

public class PhotoFragment$$ViewBinder<T extends com.bradara.ucl.ui.photogallery.PhotoFragment> extends com.bradara.ucl.ui.base.BaseFragment$$ViewBinder<T> {
  @Override public void bind(b.a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each field takes two finder calls with the same id and a description that names the target
    // field.
    view = finder.a(source, R.id.progress_spinner, "field 'progressBar'");
    target.progressBar = finder.a(view, R.id.progress_spinner, "field 'progressBar'");
    view = finder.a(source, R.id.photo_view, "field 'photoView'");
    target.photoView = finder.a(view, R.id.photo_view, "field 'photoView'");
    view = finder.a(source, R.id.photo_caption_layout, "field 'photoCaptionLayout'");
    target.photoCaptionLayout = finder.a(view, R.id.photo_caption_layout, "field 'photoCaptionLayout'");
    view = finder.a(source, R.id.photo_description, "field 'photoDescription'");
    target.photoDescription = finder.a(view, R.id.photo_description, "field 'photoDescription'");
    view = finder.a(source, R.id.photo_credits, "field 'photoCredits'");
    target.photoCredits = finder.a(view, R.id.photo_credits, "field 'photoCredits'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Once these are null, code that runs after unbind sees no views; onVisibilityChanged checks
    // for this on the caption layout.
    target.progressBar = null;
    target.photoView = null;
    target.photoCaptionLayout = null;
    target.photoDescription = null;
    target.photoCredits = null;
  }
}
