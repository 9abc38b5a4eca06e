/*
 * Binds a score row of a label TextView and a points TextView under a LinearLayout root. inflate
 * creates the row and hands its root to bind. Each call returns a new binding object that holds
 * references to the views of that one row.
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

/** View binding of eurofantasy_item_ov_score_row. */
public final class EurofantasyItemOvScoreRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPoints;

  private EurofantasyItemOvScoreRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemOvScoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps its layout params and leaves attaching to the
    // flag.
    View root = inflater.inflate(R.layout.eurofantasy_item_ov_score_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemOvScoreRowBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, so bind must receive the row's top LinearLayout and not one
    // of its children.
    return new EurofantasyItemOvScoreRowBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_label),
        rootView.findViewById(R.id.tv_points));
  }
}
