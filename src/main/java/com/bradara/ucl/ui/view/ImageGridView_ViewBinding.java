/*
 * Binds ImageGridView's two row fields to the views with the matching ids and clears them again on
 * unbind.
 */
package com.bradara.ucl.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class ImageGridView_ViewBinding implements Unbinder {
  private ImageGridView target;

  @UiThread
  public ImageGridView_ViewBinding(ImageGridView target) {
    this(target, target);
  }

  @UiThread
  public ImageGridView_ViewBinding(ImageGridView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has the wrong type, naming the
    // field in its message.
    target.firstRow = Utils.findRequiredViewAsType(source, R.id.imagegrid_first_row, "field 'firstRow'", LinearLayout.class);
    target.secondRow = Utils.findRequiredViewAsType(source, R.id.imagegrid_second_row, "field 'secondRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGridView target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstRow = null;
    target.secondRow = null;
  }
}
