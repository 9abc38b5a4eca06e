/*
 * Gives typed access to a layout pairing a TextView with a SwitchMaterial under a LinearLayout
 * root. Both inflate overloads end in bind, which resolves the two children by id once.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding of eurofantasy_item_channel_switch. */
public final class EurofantasyItemChannelSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final SwitchMaterial switchChannel;

  private EurofantasyItemChannelSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChannelName, @NonNull SwitchMaterial switchChannel) {
    this.rootView = rootView;
    this.tvChannelName = tvChannelName;
    this.switchChannel = switchChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemChannelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemChannelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.eurofantasy_item_channel_switch, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemChannelSwitchBinding bind(@NonNull View rootView) {
    // The explicit casts fail with ClassCastException if either id names a view of another class;
    // a missing id gives null, which the cast passes through.
    return new EurofantasyItemChannelSwitchBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_channel_name),
        (SwitchMaterial) rootView.findViewById(R.id.switch_channel));
  }
}
