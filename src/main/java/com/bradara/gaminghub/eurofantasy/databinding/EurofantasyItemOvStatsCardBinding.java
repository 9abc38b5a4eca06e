/*
 * Binds a stats card: a LinearLayout root with a title, a player name and a value, all TextViews.
 * inflate builds the card from the layout and passes it to bind, which finds each text by id. The
 * binding holds those view references but no data, so callers set the texts themselves.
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

/** View binding of eurofantasy_item_ov_stats_card. */
public final class EurofantasyItemOvStatsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvValue;

  private EurofantasyItemOvStatsCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvPlayerName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPlayerName = tvPlayerName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemOvStatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is added to parent only when attachToParent is true, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.eurofantasy_item_ov_stats_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemOvStatsCardBinding bind(@NonNull View rootView) {
    // tv_title also appears in the promo card layout. Searching from this root keeps the two
    // apart.
    return new EurofantasyItemOvStatsCardBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_player_name),
        rootView.findViewById(R.id.tv_value));
  }
}
