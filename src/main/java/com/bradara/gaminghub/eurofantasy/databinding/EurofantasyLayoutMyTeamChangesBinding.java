/*
 * Binds the my-team changes layout, whose ConstraintLayout root carries a divider, a title with a
 * question-mark icon, an out set and an in set each made of an icon, a label and a players text,
 * and an auto-subs hint message with a Group. inflate builds the tree and passes its root to bind,
 * which resolves all eleven children by id and hands them to the constructor in declaration order.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_my_team_changes (the my-team auto subs and captain changes rows). */
public final class EurofantasyLayoutMyTeamChangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitleChangeLabel;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final ImageView ivOutIcon;

  @NonNull
  public final TextView tvOutLabel;

  @NonNull
  public final TextView tvOutPlayers;

  @NonNull
  public final ImageView ivInIcon;

  @NonNull
  public final TextView tvInLabel;

  @NonNull
  public final TextView tvInPlayers;

  @NonNull
  public final TextView tvAutoSubsHintMessage;

  /**
   * A ConstraintLayout Group holds no views of its own; setting its visibility changes the
   * visibility of every view it references in the layout, so those views can be shown or hidden
   * together.
   */
  @NonNull
  public final Group grpAutoSubsHint;

  /**
   * Eleven child parameters follow the root; bind must pass them in exactly this order, since most
   * neighbours share the TextView or ImageView type and a swap would compile.
   */
  private EurofantasyLayoutMyTeamChangesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextView tvTitleChangeLabel, @NonNull ImageView ivQuestionMark, @NonNull ImageView ivOutIcon, @NonNull TextView tvOutLabel, @NonNull TextView tvOutPlayers, @NonNull ImageView ivInIcon, @NonNull TextView tvInLabel, @NonNull TextView tvInPlayers, @NonNull TextView tvAutoSubsHintMessage, @NonNull Group grpAutoSubsHint) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvTitleChangeLabel = tvTitleChangeLabel;
    this.ivQuestionMark = ivQuestionMark;
    this.ivOutIcon = ivOutIcon;
    this.tvOutLabel = tvOutLabel;
    this.tvOutPlayers = tvOutPlayers;
    this.ivInIcon = ivInIcon;
    this.tvInLabel = tvInLabel;
    this.tvInPlayers = tvInPlayers;
    this.tvAutoSubsHintMessage = tvAutoSubsHintMessage;
    this.grpAutoSubsHint = grpAutoSubsHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutMyTeamChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.eurofantasy_layout_my_team_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamChangesBinding bind(@NonNull View rootView) {
    // The root cast requires the layout's top element to be a ConstraintLayout.
    return new EurofantasyLayoutMyTeamChangesBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.divider),
        rootView.findViewById(R.id.tv_title_change_label),
        rootView.findViewById(R.id.iv_question_mark),
        rootView.findViewById(R.id.iv_out_icon),
        rootView.findViewById(R.id.tv_out_label),
        rootView.findViewById(R.id.tv_out_players),
        rootView.findViewById(R.id.iv_in_icon),
        rootView.findViewById(R.id.tv_in_label),
        rootView.findViewById(R.id.tv_in_players),
        rootView.findViewById(R.id.tv_auto_subs_hint_message),
        rootView.findViewById(R.id.grp_auto_subs_hint));
  }
}
