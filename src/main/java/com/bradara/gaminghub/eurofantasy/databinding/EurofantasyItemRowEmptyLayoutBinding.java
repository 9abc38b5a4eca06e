/*
 * Wraps eurofantasy_item_row_empty_layout, whose root is a bare View with no child lookups, so the
 * binding holds only that root.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_row_empty_layout. */
public final class EurofantasyItemRowEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EurofantasyItemRowEmptyLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemRowEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws; false leaves the empty
    // row detached for the caller to place.
    View root = inflater.inflate(R.layout.eurofantasy_item_row_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemRowEmptyLayoutBinding bind(@NonNull View rootView) {
    // The cast to View changes nothing: any view is accepted, and with no children to find, bind
    // has no lookup that can fail.
    return new EurofantasyItemRowEmptyLayoutBinding((View) rootView);
  }
}
