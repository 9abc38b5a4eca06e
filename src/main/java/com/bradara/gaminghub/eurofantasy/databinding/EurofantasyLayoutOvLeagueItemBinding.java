/*
 * Binds one league row: league and position TextViews plus a trend ImageView inside a
 * LinearLayout. Taking parent at inflate time lets the row get layout params from the container it
 * will live in. bind can also wrap a row view that was inflated earlier.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_league_item. */
public final class EurofantasyLayoutOvLeagueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLeague;

  @NonNull
  public final TextView txtPosition;

  /**
   * Exposed as ImageView so callers can change its drawable or hide it for each row.
   */
  @NonNull
  public final ImageView ivTrend;

  private EurofantasyLayoutOvLeagueItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLeague, @NonNull TextView txtPosition, @NonNull ImageView ivTrend) {
    this.rootView = rootView;
    this.txtLeague = txtLeague;
    this.txtPosition = txtPosition;
    this.ivTrend = ivTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvLeagueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_league_item, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvLeagueItemBinding bind(@NonNull View rootView) {
    // Each call to bind repeats the three lookups, so keep and reuse the binding for a row instead
    // of binding it again.
    return new EurofantasyLayoutOvLeagueItemBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.txt_league),
        rootView.findViewById(R.id.txt_position),
        rootView.findViewById(R.id.iv_trend));
  }
}
