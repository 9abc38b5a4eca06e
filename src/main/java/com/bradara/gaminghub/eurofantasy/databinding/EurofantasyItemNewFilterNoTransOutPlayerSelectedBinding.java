/*
 * Binds a placeholder item: a FrameLayout root wrapping one label TextView. inflate creates the
 * view tree from the layout resource and passes its root to bind, which finds the label by id.
 * Callers reach the label through the public field and the root through getRoot.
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

/** View binding of eurofantasy_item_new_filter_no_trans_out_player_selected. */
public final class EurofantasyItemNewFilterNoTransOutPlayerSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNoPlayerSelectedPlaceholderLabel;

  private EurofantasyItemNewFilterNoTransOutPlayerSelectedBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNoPlayerSelectedPlaceholderLabel) {
    this.rootView = rootView;
    this.tvNoPlayerSelectedPlaceholderLabel = tvNoPlayerSelectedPlaceholderLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemNewFilterNoTransOutPlayerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so this overload can only produce a detached
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemNewFilterNoTransOutPlayerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_item_new_filter_no_trans_out_player_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemNewFilterNoTransOutPlayerSelectedBinding bind(@NonNull View rootView) {
    // The root is the FrameLayout itself, so only the label needs an id lookup.
    return new EurofantasyItemNewFilterNoTransOutPlayerSelectedBinding((FrameLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_no_player_selected_placeholder_label));
  }
}
