/*
 * Binds the eurofantasy_item_player_name_revamped layout: an avatar card and image, a status
 * image, a selected recovery indicator image, the player name, and three texts txtPlayerHTeam,
 * txtPlayerV and txtPlayerATeam. inflate builds the tree, optionally adds it to a parent and
 * passes it to bind. bind looks up the eight children by id and casts each to its declared type,
 * and the constructor freezes them in final fields, so a holder can reuse them for the life of the
 * view.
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

/** View binding of eurofantasy_item_player_name_revamped. */
public final class EurofantasyItemPlayerNameRevampedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPlayerStatus;

  @NonNull
  public final ImageView ivSelectedRecoveryIndicator;

  @NonNull
  public final TextView txtPlayerName;

  @NonNull
  public final TextView txtPlayerHTeam;

  @NonNull
  public final TextView txtPlayerV;

  @NonNull
  public final TextView txtPlayerATeam;

  private EurofantasyItemPlayerNameRevampedBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardAvatar, @NonNull ImageView ivAvatar, @NonNull ImageView ivPlayerStatus, @NonNull ImageView ivSelectedRecoveryIndicator, @NonNull TextView txtPlayerName, @NonNull TextView txtPlayerHTeam, @NonNull TextView txtPlayerV, @NonNull TextView txtPlayerATeam) {
    this.rootView = rootView;
    this.cardAvatar = cardAvatar;
    this.ivAvatar = ivAvatar;
    this.ivPlayerStatus = ivPlayerStatus;
    this.ivSelectedRecoveryIndicator = ivSelectedRecoveryIndicator;
    this.txtPlayerName = txtPlayerName;
    this.txtPlayerHTeam = txtPlayerHTeam;
    this.txtPlayerV = txtPlayerV;
    this.txtPlayerATeam = txtPlayerATeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemPlayerNameRevampedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemPlayerNameRevampedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself. The manual
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eurofantasy_item_player_name_revamped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemPlayerNameRevampedBinding bind(@NonNull View rootView) {
    // The explicit casts only restate the constructor's parameter types; a child of another type
    // under one of these ids throws ClassCastException here rather than later.
    return new EurofantasyItemPlayerNameRevampedBinding((LinearLayout) rootView,
        (MaterialCardView) rootView.findViewById(R.id.card_avatar),
        (ImageView) rootView.findViewById(R.id.iv_avatar),
        (ImageView) rootView.findViewById(R.id.iv_player_status),
        (ImageView) rootView.findViewById(R.id.iv_selected_recovery_indicator),
        (TextView) rootView.findViewById(R.id.txt_player_name),
        (TextView) rootView.findViewById(R.id.txt_player_h_team),
        (TextView) rootView.findViewById(R.id.txt_player_v),
        (TextView) rootView.findViewById(R.id.txt_player_a_team));
  }
}
