/*
 * Holds typed references to the views of the eurofantasy_item_ov_team_card_player layout: a
 * LinearLayout root with an avatar card, avatar and status images, and name and status texts.
 * Callers get an instance through inflate, which builds the view tree and hands it to bind, or
 * they call bind directly on a tree they already have. bind looks up each child by id once, and
 * the constructor stores them in final fields, so later access needs no lookups.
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
import com.google.android.material.card.MaterialCardView;

/** View binding of eurofantasy_item_ov_team_card_player. */
public final class EurofantasyItemOvTeamCardPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPlayerStatus;

  @NonNull
  public final TextView txtPlayerName;

  @NonNull
  public final TextView txtPlayerStatus;

  private EurofantasyItemOvTeamCardPlayerBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardAvatar, @NonNull ImageView ivAvatar, @NonNull ImageView ivPlayerStatus, @NonNull TextView txtPlayerName, @NonNull TextView txtPlayerStatus) {
    this.rootView = rootView;
    this.cardAvatar = cardAvatar;
    this.ivAvatar = ivAvatar;
    this.ivPlayerStatus = ivPlayerStatus;
    this.txtPlayerName = txtPlayerName;
    this.txtPlayerStatus = txtPlayerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemOvTeamCardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attaching, so it returns the inflated row
    // rather than the parent, while still using parent to build layout params. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.eurofantasy_item_ov_team_card_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemOvTeamCardPlayerBinding bind(@NonNull View rootView) {
    return new EurofantasyItemOvTeamCardPlayerBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.card_avatar),
        rootView.findViewById(R.id.iv_avatar),
        rootView.findViewById(R.id.iv_player_status),
        rootView.findViewById(R.id.txt_player_name),
        rootView.findViewById(R.id.txt_player_status));
  }
}
