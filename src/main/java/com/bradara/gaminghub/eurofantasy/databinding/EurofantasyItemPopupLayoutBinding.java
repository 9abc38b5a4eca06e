/*
 * Binds the eurofantasy_item_popup_layout: a FrameLayout root around one TextView, looked up by
 * the id text1. inflate builds the tree, attaches it only when asked, and delegates to bind, which
 * stores the root and the text in final fields.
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

/** View binding of eurofantasy_item_popup_layout. */
public final class EurofantasyItemPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text1;

  private EurofantasyItemPopupLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_item_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemPopupLayoutBinding bind(@NonNull View rootView) {
    // The id is the app's own R.id.text1, not android.R.id.text1, so the layout must declare that
    // app id for the lookup to find the text.
    return new EurofantasyItemPopupLayoutBinding((FrameLayout) rootView,
        (TextView) rootView.findViewById(R.id.text1));
  }
}
