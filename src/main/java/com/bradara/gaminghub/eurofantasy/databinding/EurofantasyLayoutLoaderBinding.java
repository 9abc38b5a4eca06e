/*
 * Binds the loader layout, exposing only its FrameLayout root and no child fields; inflate creates
 * it from the layout resource, optionally adds it to parent, and bind just casts the root.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_loader. */
public final class EurofantasyLayoutLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EurofantasyLayoutLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false; otherwise addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.eurofantasy_layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutLoaderBinding bind(@NonNull View rootView) {
    return new EurofantasyLayoutLoaderBinding((FrameLayout) rootView);
  }
}
