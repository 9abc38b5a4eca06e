/*
 * Gives typed access to the views of one match-date row: a FrameLayout root holding the date-time
 * TextView. inflate builds the view and hands it to bind, which finds the child by id. bind can
 * also be called on a view inflated elsewhere, such as a reused list item.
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

/** View binding of eurofantasy_item_home_match_date: a date row of the matches list. */
public final class EurofantasyItemHomeMatchDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDateTime;

  private EurofantasyItemHomeMatchDateBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemHomeMatchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params,
    // while the inflater returns the new root itself rather than the parent.
    View root = inflater.inflate(R.layout.eurofantasy_item_home_match_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemHomeMatchDateBinding bind(@NonNull View rootView) {
    return new EurofantasyItemHomeMatchDateBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.tv_date_time));
  }
}
