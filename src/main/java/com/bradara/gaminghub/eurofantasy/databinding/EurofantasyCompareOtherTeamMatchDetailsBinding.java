/*
 * Binds a block with a title and a RecyclerView of text details under a LinearLayout root. inflate
 * builds the views, and bind looks both children up by id once, so callers use the fields rather
 * than searching the tree.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/**
 * Stores references only; it sets no text and no adapter.
 */
public final class EurofantasyCompareOtherTeamMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvTextDetails;

  private EurofantasyCompareOtherTeamMatchDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvTextDetails) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvTextDetails = rvTextDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyCompareOtherTeamMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters without attaching. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eurofantasy_compare_other_team_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyCompareOtherTeamMatchDetailsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new EurofantasyCompareOtherTeamMatchDetailsBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.rv_text_details));
  }
}
