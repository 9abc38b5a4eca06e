/*
 * Binds one comparison row made of six TextViews under a LinearLayout root: large and small texts
 * for you, a stat type label in two sizes, and large and small opponent labels. inflate creates
 * the row from its layout, and bind resolves all six children by id once.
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

/**
 * Each text view comes in a large and a small form. This class sets none of their text or
 * visibility, leaving that to callers.
 */
public final class EurofantasyCompareOtherTeamTextDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYouLarge;

  @NonNull
  public final TextView tvYouSmall;

  @NonNull
  public final TextView tvStatTypeLabel;

  @NonNull
  public final TextView tvStatTypeLabelSmall;

  @NonNull
  public final TextView tvOpponentLargeLabel;

  @NonNull
  public final TextView tvOpponentSmallLabel;

  private EurofantasyCompareOtherTeamTextDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYouLarge, @NonNull TextView tvYouSmall, @NonNull TextView tvStatTypeLabel, @NonNull TextView tvStatTypeLabelSmall, @NonNull TextView tvOpponentLargeLabel, @NonNull TextView tvOpponentSmallLabel) {
    this.rootView = rootView;
    this.tvYouLarge = tvYouLarge;
    this.tvYouSmall = tvYouSmall;
    this.tvStatTypeLabel = tvStatTypeLabel;
    this.tvStatTypeLabelSmall = tvStatTypeLabelSmall;
    this.tvOpponentLargeLabel = tvOpponentLargeLabel;
    this.tvOpponentSmallLabel = tvOpponentSmallLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyCompareOtherTeamTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for the root's layout parameters. The
    // optional addView comes after and needs parent non-null.
    View root = inflater.inflate(R.layout.eurofantasy_compare_other_team_text_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyCompareOtherTeamTextDetailsBinding bind(@NonNull View rootView) {
    // Children are passed in constructor order, so adding a view means updating the field, the
    // constructor and this call together.
    return new EurofantasyCompareOtherTeamTextDetailsBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_you_large),
        rootView.findViewById(R.id.tv_you_small),
        rootView.findViewById(R.id.tv_stat_type_label),
        rootView.findViewById(R.id.tv_stat_type_label_small),
        rootView.findViewById(R.id.tv_opponent_large_label),
        rootView.findViewById(R.id.tv_opponent_small_label));
  }
}
