/*
 * Gives typed access to three TextViews under a LinearLayout root; inflate passes the inflated
 * root to bind, which finds each text view by id once.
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
 * Holds the root privately and exposes the three text views as final fields; instances come only
 * from inflate or bind.
 */
public final class EurofantasyItemCreatePlayerFilterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerTeam;

  @NonNull
  public final TextView tvPlayerValue;

  private EurofantasyItemCreatePlayerFilterRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerTeam, @NonNull TextView tvPlayerValue) {
    this.rootView = rootView;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerTeam = tvPlayerTeam;
    this.tvPlayerValue = tvPlayerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemCreatePlayerFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.eurofantasy_item_create_player_filter_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemCreatePlayerFilterRowBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; the three ids are searched in its subtree.
    return new EurofantasyItemCreatePlayerFilterRowBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_player_name),
        rootView.findViewById(R.id.tv_player_team),
        rootView.findViewById(R.id.tv_player_value));
  }
}
