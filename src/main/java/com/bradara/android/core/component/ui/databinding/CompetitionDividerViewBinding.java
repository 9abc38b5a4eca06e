/*
 * Wraps a divider layout whose binding reads no child views by id, so binding only records the
 * root.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;

/**
 * Binding of R.layout.competition_divider_view (a merge layout: the root is the parent it is inflated into).
 */
public final class CompetitionDividerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CompetitionDividerViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionDividerViewBinding bind(@NonNull View rootView) {
    // Only this null check can fail. With no child ids to look up, any non-null view binds,
    // whatever it contains.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CompetitionDividerViewBinding(rootView);
  }
}
