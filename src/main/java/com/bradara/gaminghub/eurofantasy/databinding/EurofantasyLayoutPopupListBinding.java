/*
 * Wraps eurofantasy_layout_popup_list, a FrameLayout root holding one ListView. Both inflate
 * overloads create the tree and hand it to bind, which finds the ListView by id.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_popup_list. */
public final class EurofantasyLayoutPopupListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the reference is kept; no adapter is set on it here.
   */
  @NonNull
  public final ListView listView;

  private EurofantasyLayoutPopupListBinding(@NonNull FrameLayout rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the inflater drops the root's own layout_ attributes, so its
    // container sets the layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutPopupListBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout, or a non-ListView under list_view, throws
    // ClassCastException here.
    return new EurofantasyLayoutPopupListBinding((FrameLayout) rootView,
        (ListView) rootView.findViewById(R.id.list_view));
  }
}
