/*
 * Binds eurofantasy_item_team_view_player_view: a ConstraintLayout tree with nested
 * ConstraintLayout and FrameLayout containers, nine ImageViews such as ivCaptain, ivJersey and
 * ivSub, and three texts. inflate creates the tree, attaches it on request and calls bind. bind
 * resolves each child into a local variable and passes them all to the private constructor, which
 * stores them in final fields. Unlike the snake_case ids in the other bindings here, these ids are
 * camelCase and equal to the field names.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_team_view_player_view: a player on the pitch. */
public final class EurofantasyItemTeamViewPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayerViewContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flPlayerViewContainer;

  @NonNull
  public final ImageView ivCaptain;

  @NonNull
  public final ImageView ivJersey;

  @NonNull
  public final ImageView ivMom;

  @NonNull
  public final ImageView ivPlaceholderJersey;

  @NonNull
  public final ImageView ivPlayerShadow;

  @NonNull
  public final ImageView ivPlayerStatus;

  @NonNull
  public final ImageView ivRecover;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private EurofantasyItemTeamViewPlayerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPlayerViewContainer, @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flPlayerViewContainer, @NonNull ImageView ivCaptain, @NonNull ImageView ivJersey, @NonNull ImageView ivMom, @NonNull ImageView ivPlaceholderJersey, @NonNull ImageView ivPlayerShadow, @NonNull ImageView ivPlayerStatus, @NonNull ImageView ivRecover, @NonNull ImageView ivRemove, @NonNull ImageView ivSub, @NonNull TextView txtInfo, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clPlayerViewContainer = clPlayerViewContainer;
    this.clRoot = clRoot;
    this.flPlayerViewContainer = flPlayerViewContainer;
    this.ivCaptain = ivCaptain;
    this.ivJersey = ivJersey;
    this.ivMom = ivMom;
    this.ivPlaceholderJersey = ivPlaceholderJersey;
    this.ivPlayerShadow = ivPlayerShadow;
    this.ivPlayerStatus = ivPlayerStatus;
    this.ivRecover = ivRecover;
    this.ivRemove = ivRemove;
    this.ivSub = ivSub;
    this.txtInfo = txtInfo;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemTeamViewPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this player view rather than parent. A true
    // attachToParent then adds it, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.eurofantasy_item_team_view_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemTeamViewPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup searches the tree under rootView, including rootView itself, and assigns to a
    // typed local. The generic findViewById therefore casts to that type and throws
    // ClassCastException for a view of another type.
    ConstraintLayout clPlayerViewContainer = rootView.findViewById(R.id.clPlayerViewContainer);
    // clRoot is not looked up by id: it is the root cast to ConstraintLayout, the same object
    // passed as rootView to the constructor, so clRoot and getRoot() return one view.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;
    FrameLayout flPlayerViewContainer = rootView.findViewById(R.id.flPlayerViewContainer);
    ImageView ivCaptain = rootView.findViewById(R.id.ivCaptain);
    ImageView ivJersey = rootView.findViewById(R.id.ivJersey);
    ImageView ivMom = rootView.findViewById(R.id.ivMom);
    ImageView ivPlaceholderJersey = rootView.findViewById(R.id.ivPlaceholderJersey);
    ImageView ivPlayerShadow = rootView.findViewById(R.id.ivPlayerShadow);
    ImageView ivPlayerStatus = rootView.findViewById(R.id.ivPlayerStatus);
    ImageView ivRecover = rootView.findViewById(R.id.ivRecover);
    ImageView ivRemove = rootView.findViewById(R.id.ivRemove);
    ImageView ivSub = rootView.findViewById(R.id.ivSub);
    TextView txtInfo = rootView.findViewById(R.id.txtInfo);
    TextView txtSubtitle = rootView.findViewById(R.id.txtSubtitle);
    TextView txtTitle = rootView.findViewById(R.id.txtTitle);
    // The sixteen arguments are positional, and many share the ImageView or TextView type, so
    // passing the locals in another order compiles but binds the wrong view to a field.
    return new EurofantasyItemTeamViewPlayerViewBinding((ConstraintLayout) rootView, clPlayerViewContainer, clRoot, flPlayerViewContainer, ivCaptain, ivJersey, ivMom, ivPlaceholderJersey, ivPlayerShadow, ivPlayerStatus, ivRecover, ivRemove, ivSub, txtInfo, txtSubtitle, txtTitle);
  }
}
