/*
 * Binds the eurofantasy_item_player_in_out_layout views: a jersey image and a name text for the
 * out side, and the same pair for the in side, under a LinearLayout root. The one-argument inflate
 * forwards to the three-argument form with no parent, which passes the new tree to bind. bind
 * fetches the four children by id, and the private constructor keeps them in final fields.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of eurofantasy_item_player_in_out_layout. */
public final class EurofantasyItemPlayerInOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJerseyPlayerOut;

  @NonNull
  public final TextView tvPlayerNameOut;

  @NonNull
  public final ImageView ivJerseyPlayerIn;

  @NonNull
  public final TextView tvPlayerNameIn;

  private EurofantasyItemPlayerInOutLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJerseyPlayerOut, @NonNull TextView tvPlayerNameOut, @NonNull ImageView ivJerseyPlayerIn, @NonNull TextView tvPlayerNameIn) {
    this.rootView = rootView;
    this.ivJerseyPlayerOut = ivJerseyPlayerOut;
    this.tvPlayerNameOut = tvPlayerNameOut;
    this.ivJerseyPlayerIn = ivJerseyPlayerIn;
    this.tvPlayerNameIn = tvPlayerNameIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemPlayerInOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are not turned into layout params until the view is placed
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemPlayerInOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_item_player_in_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemPlayerInOutLayoutBinding bind(@NonNull View rootView) {
    // Casting rootView throws ClassCastException if it is not a LinearLayout, for example when
    // bind is given a view from another layout.
    return new EurofantasyItemPlayerInOutLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_jersey_player_out),
        rootView.findViewById(R.id.tv_player_name_out),
        rootView.findViewById(R.id.iv_jersey_player_in),
        rootView.findViewById(R.id.tv_player_name_in));
  }
}
