/*
 * Holds a LinearLayout row with league and position TextViews, a reactivate TextView and a
 * rejoin/reactivate Button. It has the same fields as EurofantasyLayoutOvLeagueItemBinding except
 * the trend image, plus two extra views, and uses its own layout resource. inflate builds the row
 * without attaching it, attaches it if asked, and hands the root to bind.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_league_item_rejoin_reactivate. */
public final class EurofantasyLayoutOvLeagueItemRejoinReactivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLeague;

  @NonNull
  public final TextView txtPosition;

  /**
   * A separate TextView from txtPosition, so callers can show or hide each of them on its own.
   */
  @NonNull
  public final TextView txtReactivateLeague;

  @NonNull
  public final Button btnRejoinReactivateLeague;

  private EurofantasyLayoutOvLeagueItemRejoinReactivateBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLeague, @NonNull TextView txtPosition, @NonNull TextView txtReactivateLeague, @NonNull Button btnRejoinReactivateLeague) {
    this.rootView = rootView;
    this.txtLeague = txtLeague;
    this.txtPosition = txtPosition;
    this.txtReactivateLeague = txtReactivateLeague;
    this.btnRejoinReactivateLeague = btnRejoinReactivateLeague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvLeagueItemRejoinReactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this row's LinearLayout root rather than parent, and bind then casts
    // that root.
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_league_item_rejoin_reactivate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvLeagueItemRejoinReactivateBinding bind(@NonNull View rootView) {
    // Four ids are looked up. Three results are TextViews and one is a Button, and each is cast to
    // its constructor parameter type at this call.
    return new EurofantasyLayoutOvLeagueItemRejoinReactivateBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.txt_league),
        rootView.findViewById(R.id.txt_position),
        rootView.findViewById(R.id.txt_reactivate_league),
        rootView.findViewById(R.id.btn_rejoin_reactivate_league));
  }
}
