/*
 * Connects the three view fields of a CellGalleryCardView to child views and clears them again.
 * The one-argument constructor searches the card itself, and the two-argument one searches a given
 * source view. Lookup fails at bind time if an id is missing or has the wrong view type, and
 * unbind may run only once.
 */
package com.bradara.ucl.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.ui.view.FitToBorderTextView;
import com.bradara.ucl.R;

public class CellGalleryCardView_ViewBinding implements Unbinder {
  private CellGalleryCardView target;

  @UiThread
  public CellGalleryCardView_ViewBinding(CellGalleryCardView target) {
    this(target, target);
  }

  @UiThread
  public CellGalleryCardView_ViewBinding(CellGalleryCardView target, View source) {
    this.target = target;

    target.cellImage = Utils.findRequiredViewAsType(source, R.id.photo_cell_image, "field 'cellImage'", ImageView.class);
    target.photoCellCounter = Utils.findRequiredViewAsType(source, R.id.photo_cell_count_text, "field 'photoCellCounter'", TextView.class);
    target.cellTitle = Utils.findRequiredViewAsType(source, R.id.photo_cell_title, "field 'cellTitle'", FitToBorderTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CellGalleryCardView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cellImage = null;
    target.photoCellCounter = null;
    target.cellTitle = null;
  }
}
