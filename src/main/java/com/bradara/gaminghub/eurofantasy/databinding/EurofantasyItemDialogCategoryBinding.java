/*
 * Gives typed access to one TextView under a FrameLayout root; inflate passes the inflated root to
 * bind, which looks the text view up by id once.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_dialog_category: a category of the statistics dropdown. */
public final class EurofantasyItemDialogCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  private EurofantasyItemDialogCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemDialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.eurofantasy_item_dialog_category, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemDialogCategoryBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new EurofantasyItemDialogCategoryBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.tv_category_name));
  }
}
