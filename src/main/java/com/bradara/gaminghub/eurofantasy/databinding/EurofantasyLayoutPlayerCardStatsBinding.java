/*
 * Gives typed access to the seven TextViews of eurofantasy_layout_player_card_stats under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up every TextView by id once.
 * The one-argument form is the two-argument one with no parent and no attaching.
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

/** View binding of eurofantasy_layout_player_card_stats. */
public final class EurofantasyLayoutPlayerCardStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScoreLabel;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final TextView tvScoreHistoricScoreValue;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvOwnershipLabel;

  @NonNull
  public final TextView tvOwnedValue;

  /**
   * Private, so instances come only from bind; all seven TextView arguments are positional, so
   * swapping two would compile and bind the wrong views.
   */
  private EurofantasyLayoutPlayerCardStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScoreLabel, @NonNull TextView tvScoreValue, @NonNull TextView tvScoreHistoricScoreValue, @NonNull TextView tvPriceLabel, @NonNull TextView tvPriceValue, @NonNull TextView tvOwnershipLabel, @NonNull TextView tvOwnedValue) {
    this.rootView = rootView;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreValue = tvScoreValue;
    this.tvScoreHistoricScoreValue = tvScoreHistoricScoreValue;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceValue = tvPriceValue;
    this.tvOwnershipLabel = tvOwnershipLabel;
    this.tvOwnedValue = tvOwnedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root, so
   * whatever container later adds the view gives it default layout params.
   */
  @NonNull
  public static EurofantasyLayoutPlayerCardStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutPlayerCardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens by hand only when asked.
    View root = inflater.inflate(R.layout.eurofantasy_layout_player_card_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutPlayerCardStatsBinding bind(@NonNull View rootView) {
    // The explicit casts to TextView fail with ClassCastException if a view of another class has
    // one of these ids; all seven lookups search the whole subtree under rootView.
    return new EurofantasyLayoutPlayerCardStatsBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_score_label),
        (TextView) rootView.findViewById(R.id.tv_score_value),
        (TextView) rootView.findViewById(R.id.tv_score_historic_score_value),
        (TextView) rootView.findViewById(R.id.tv_price_label),
        (TextView) rootView.findViewById(R.id.tv_price_value),
        (TextView) rootView.findViewById(R.id.tv_ownership_label),
        (TextView) rootView.findViewById(R.id.tv_owned_value));
  }
}
