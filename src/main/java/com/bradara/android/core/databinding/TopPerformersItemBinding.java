/*
 * Inflates or wraps the top_performers_item layout and keeps typed references to its FrameLayout
 * root, logo image and three text views, so callers do not have to look them up again. Both
 * inflate overloads end in bind, which resolves each child by id once and fails at once if any is
 * absent. The fields are final and are set only by the constructor.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class TopPerformersItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView statisitcsType;

  @NonNull
  public final TextView statisitcsTypeDetail;

  @NonNull
  public final TextView value;

  public TopPerformersItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView logo,
      @NonNull TextView statisitcsType, @NonNull TextView statisitcsTypeDetail,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.logo = logo;
    this.statisitcsType = statisitcsType;
    this.statisitcsTypeDetail = statisitcsTypeDetail;
    this.value = value;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPerformersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPerformersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the add happens
    // separately below; if attachToParent is true and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.top_performers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPerformersItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing
    // view; e.g. if logo exists but statisitcs_type does not, the message names statisitcs_type
    // and the later ids are never checked.
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.statisitcs_type;
      TextView statisitcsType = rootView.findViewById(id);
      if (statisitcsType == null) {
        break missingId;
      }

      id = R.id.statisitcs_type_detail;
      TextView statisitcsTypeDetail = rootView.findViewById(id);
      if (statisitcsTypeDetail == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new TopPerformersItemBinding((FrameLayout) rootView, logo, statisitcsType,
          statisitcsTypeDetail, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
