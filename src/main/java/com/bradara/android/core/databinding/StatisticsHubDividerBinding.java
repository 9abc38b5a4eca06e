/*
 * Wraps the statistics_hub_divider layout, which has no child views to look up, so the binding
 * carries only its root. inflate builds the layout, adds it to a parent if asked, and bind stores
 * whatever view it is given without checking its type.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class StatisticsHubDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public StatisticsHubDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsHubDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsHubDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statistics_hub_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsHubDividerBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null check is the only check bind performs; its message is
    // the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StatisticsHubDividerBinding(rootView);
  }
}
