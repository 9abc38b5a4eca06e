/*
 * Binds eurofantasy_item_popup_match_subs_window_layout, a LinearLayout with two TextViews,
 * txtWindowName and txtWindowDeadline. inflate builds the tree, attaches it to parent only on
 * request and hands it to bind, which looks up both texts by id and stores them with the root in
 * final fields.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_popup_match_subs_window_layout. */
public final class EurofantasyItemPopupMatchSubsWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtWindowName;

  @NonNull
  public final TextView txtWindowDeadline;

  private EurofantasyItemPopupMatchSubsWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtWindowName, @NonNull TextView txtWindowDeadline) {
    this.rootView = rootView;
    this.txtWindowName = txtWindowName;
    this.txtWindowDeadline = txtWindowDeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemPopupMatchSubsWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_item_popup_match_subs_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemPopupMatchSubsWindowLayoutBinding bind(@NonNull View rootView) {
    // Both texts are TextViews, so swapping the two lookups would still compile but fill the name
    // field with the deadline view; keep the order matching the constructor.
    return new EurofantasyItemPopupMatchSubsWindowLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.txt_window_name),
        rootView.findViewById(R.id.txt_window_deadline));
  }
}
