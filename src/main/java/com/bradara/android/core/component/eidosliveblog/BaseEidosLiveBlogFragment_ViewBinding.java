/*
 * Binds and clears the fragment's new-updates button. The constructor looks the view up by id in
 * the given source view and assigns it to the fragment's field. unbind sets that field back to
 * null. The target reference is dropped on the first unbind, so a second unbind throws.
 */
package com.bradara.android.core.component.eidosliveblog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Fills buttonNewUpdates from the fragment view. Binding throws if liveblog_button_new_content is not in the layout.
 */
public class BaseEidosLiveBlogFragment_ViewBinding implements Unbinder {
  private BaseEidosLiveBlogFragment target;

  @UiThread
  public BaseEidosLiveBlogFragment_ViewBinding(BaseEidosLiveBlogFragment target, View source) {
    this.target = target;

    target.buttonNewUpdates = Utils.findRequiredViewAsType(source, R.id.liveblog_button_new_content, "field 'buttonNewUpdates'", MaterialButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseEidosLiveBlogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonNewUpdates = null;
  }
}
