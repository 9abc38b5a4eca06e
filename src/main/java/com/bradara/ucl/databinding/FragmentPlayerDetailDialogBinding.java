/*
 * Wraps the view tree of the fragment_player_detail_dialog layout in one object with typed
 * references to its ConstraintLayout root and eight child views. Both inflate methods build the
 * tree and pass it to bind, and a caller can also pass an already inflated view straight to bind.
 * Bind looks up each child by id in a fixed order and builds the instance only when all eight are
 * found. Otherwise it throws, naming the first id it could not find.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.players.performance.PerformancePlayerImageView;
import com.bradara.ucl.ui.players.performance.PlayerPerformanceCardContentView;

/**
 * Every field is final and set once in the constructor, so the references stay fixed to the views
 * found at bind time even if the tree later changes.
 */
public final class FragmentPlayerDetailDialogBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView playerDetailContentSv;

  @NonNull
  public final TextView playerDetailDialogBtnCompare;

  @NonNull
  public final LinearLayout playerDetailDialogLlStats;

  @NonNull
  public final TextView playerDetailDialogTvFullProfile;

  @NonNull
  public final PlayerPerformanceCardContentView playerDetailPlayerContent;

  @NonNull
  public final ImageView playerDetailScrollShadow;

  @NonNull
  public final PerformancePlayerImageView playerImageView;

  /**
   * Stores the given views as passed, with no lookup or null check; bind is the path that checks
   * each view exists before calling this.
   */
  public FragmentPlayerDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ScrollView playerDetailContentSv,
      @NonNull TextView playerDetailDialogBtnCompare, @NonNull LinearLayout playerDetailDialogLlStats,
      @NonNull TextView playerDetailDialogTvFullProfile,
      @NonNull PlayerPerformanceCardContentView playerDetailPlayerContent,
      @NonNull ImageView playerDetailScrollShadow, @NonNull PerformancePlayerImageView playerImageView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.playerDetailContentSv = playerDetailContentSv;
    this.playerDetailDialogBtnCompare = playerDetailDialogBtnCompare;
    this.playerDetailDialogLlStats = playerDetailDialogLlStats;
    this.playerDetailDialogTvFullProfile = playerDetailDialogTvFullProfile;
    this.playerDetailPlayerContent = playerDetailPlayerContent;
    this.playerDetailScrollShadow = playerDetailScrollShadow;
    this.playerImageView = playerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater builds no layout params for the root and any layout_
   * attributes on the layout's root element are ignored.
   */
  @NonNull
  public static FragmentPlayerDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params suited to it, but inflation never
   * attaches by itself. Attaching happens here through addView, so attachToParent true with a null
   * parent fails at parent.addView.
   */
  @NonNull
  public static FragmentPlayerDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs every one of the eight ids to resolve under rootView, and rootView itself to be a
   * ConstraintLayout, or an exception is thrown.
   */
  @NonNull
  public static FragmentPlayerDetailDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    // id always holds the last id tried, so after a break it identifies the missing view. When two
    // views are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.iv_close;
      // findViewById checks rootView and then its descendants. The generic result is cast on
      // assignment, so a view with this id but another type throws ClassCastException here.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.player_detail_content_sv;
      ScrollView playerDetailContentSv = rootView.findViewById(id);
      if (playerDetailContentSv == null) {
        break missingId;
      }

      id = R.id.player_detail_dialog_btn_compare;
      TextView playerDetailDialogBtnCompare = rootView.findViewById(id);
      if (playerDetailDialogBtnCompare == null) {
        break missingId;
      }

      id = R.id.player_detail_dialog_ll_stats;
      LinearLayout playerDetailDialogLlStats = rootView.findViewById(id);
      if (playerDetailDialogLlStats == null) {
        break missingId;
      }

      id = R.id.player_detail_dialog_tv_full_profile;
      TextView playerDetailDialogTvFullProfile = rootView.findViewById(id);
      if (playerDetailDialogTvFullProfile == null) {
        break missingId;
      }

      id = R.id.player_detail_player_content;
      PlayerPerformanceCardContentView playerDetailPlayerContent = rootView.findViewById(id);
      if (playerDetailPlayerContent == null) {
        break missingId;
      }

      id = R.id.player_detail_scroll_shadow;
      ImageView playerDetailScrollShadow = rootView.findViewById(id);
      if (playerDetailScrollShadow == null) {
        break missingId;
      }

      id = R.id.player_image_view;
      PerformancePlayerImageView playerImageView = rootView.findViewById(id);
      if (playerImageView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // root of the wrong type is.
      return new FragmentPlayerDetailDialogBinding((ConstraintLayout) rootView, ivClose,
          playerDetailContentSv, playerDetailDialogBtnCompare, playerDetailDialogLlStats,
          playerDetailDialogTvFullProfile, playerDetailPlayerContent, playerDetailScrollShadow,
          playerImageView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
