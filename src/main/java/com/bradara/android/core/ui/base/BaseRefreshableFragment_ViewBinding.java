/*
 * Butter Knife binding for the refreshable fragment: the constructor looks up an optional loading
 * spinner in the given view and stores it on the target, where it is null if the layout has none.
 * unbind clears that field and the target reference.
 */
package com.bradara.android.core.ui.base;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class BaseRefreshableFragment_ViewBinding implements Unbinder {
  public BaseRefreshableFragment target;

  @UiThread
  public BaseRefreshableFragment_ViewBinding(BaseRefreshableFragment target, View source) {
    this.target = target;

    target.loadingSpinner = Utils.findOptionalViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRefreshableFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingSpinner = null;
  }
}
