/*
 * Binds eurofantasy_item_trans_filter_player_in_out. Its LinearLayout root holds an inner
 * LinearLayout, cardPlayerInOut, with a jersey image and name text for the trans-out side and
 * another pair for the trans-in side, plus an ImageButton iBtnClose and an ImageView ivCancel.
 * inflate creates the tree, optionally attaches it and passes it to bind, which resolves all seven
 * children by id and keeps them in final fields.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_trans_filter_player_in_out. */
public final class EurofantasyItemTransFilterPlayerInOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although it is named card, this field is a plain LinearLayout, matching the cast in bind, so
   * the view under card_player_in_out must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout cardPlayerInOut;

  @NonNull
  public final ImageView ivTransOutJersey;

  @NonNull
  public final TextView tvTransOutName;

  @NonNull
  public final ImageView ivTransInJersey;

  @NonNull
  public final TextView tvTransInName;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final ImageView ivCancel;

  private EurofantasyItemTransFilterPlayerInOutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardPlayerInOut, @NonNull ImageView ivTransOutJersey, @NonNull TextView tvTransOutName, @NonNull ImageView ivTransInJersey, @NonNull TextView tvTransInName, @NonNull ImageButton iBtnClose, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.cardPlayerInOut = cardPlayerInOut;
    this.ivTransOutJersey = ivTransOutJersey;
    this.tvTransOutName = tvTransOutName;
    this.ivTransInJersey = ivTransInJersey;
    this.tvTransInName = tvTransInName;
    this.iBtnClose = iBtnClose;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemTransFilterPlayerInOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach, returning a detached root whose layout_
    // attributes have not been turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemTransFilterPlayerInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_item_trans_filter_player_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemTransFilterPlayerInOutBinding bind(@NonNull View rootView) {
    // Each explicit cast throws ClassCastException if the layout puts another view type under that
    // id. iBtnClose must stay an ImageButton (itself an ImageView subclass), and ivCancel must
    // stay an ImageView.
    return new EurofantasyItemTransFilterPlayerInOutBinding((LinearLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.card_player_in_out),
        (ImageView) rootView.findViewById(R.id.iv_trans_out_jersey),
        (TextView) rootView.findViewById(R.id.tv_trans_out_name),
        (ImageView) rootView.findViewById(R.id.iv_trans_in_jersey),
        (TextView) rootView.findViewById(R.id.tv_trans_in_name),
        (ImageButton) rootView.findViewById(R.id.i_btn_close),
        (ImageView) rootView.findViewById(R.id.iv_cancel));
  }
}
