/*
 * Binds the fragment_player_compare layout to typed fields: a LinearLayout root with a header, two
 * PlayerSelectionView pickers, a scrolling stats table and share controls. Callers either inflate
 * it or pass an inflated root to bind. bind finds each child by id in order and constructs the
 * binding only if all are present. The first absent id becomes the message of a
 * NullPointerException. The root is exposed twice, as rootView and as ppCompareRoot.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.PlayerSelectionView;

public final class FragmentPlayerCompareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ppCompareCloseButton;

  @NonNull
  public final NestedScrollView ppCompareContentScrollView;

  @NonNull
  public final TextView ppCompareHeader;

  @NonNull
  public final PlayerSelectionView ppComparePlayerLeft;

  @NonNull
  public final PlayerSelectionView ppComparePlayerRight;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout ppCompareRoot;

  @NonNull
  public final TableLayout ppCompareStatsTable;

  @NonNull
  public final TextView ppCompareVs;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView shareText;

  /**
   * Stores references only; bind passes the root as both rootView and ppCompareRoot, and a direct
   * caller must do the same to keep the two fields equal.
   */
  public FragmentPlayerCompareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ppCompareCloseButton,
      @NonNull NestedScrollView ppCompareContentScrollView, @NonNull TextView ppCompareHeader,
      @NonNull PlayerSelectionView ppComparePlayerLeft,
      @NonNull PlayerSelectionView ppComparePlayerRight, @NonNull LinearLayout ppCompareRoot,
      @NonNull TableLayout ppCompareStatsTable, @NonNull TextView ppCompareVs,
      @NonNull ImageView shareButton, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.ppCompareCloseButton = ppCompareCloseButton;
    this.ppCompareContentScrollView = ppCompareContentScrollView;
    this.ppCompareHeader = ppCompareHeader;
    this.ppComparePlayerLeft = ppComparePlayerLeft;
    this.ppComparePlayerRight = ppComparePlayerRight;
    this.ppCompareRoot = ppCompareRoot;
    this.ppCompareStatsTable = ppCompareStatsTable;
    this.ppCompareVs = ppCompareVs;
    this.shareButton = shareButton;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root. With true, the
    // inflater would return the parent, and bind would treat the parent as this layout's root.
    View root = inflater.inflate(R.layout.fragment_player_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCompareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pp_compare_close_button;
      ImageView ppCompareCloseButton = (ImageView) rootView.findViewById(id);
      if (ppCompareCloseButton == null) {
        break missingId;
      }

      id = R.id.pp_compare_content_scroll_view;
      NestedScrollView ppCompareContentScrollView = (NestedScrollView) rootView.findViewById(id);
      if (ppCompareContentScrollView == null) {
        break missingId;
      }

      id = R.id.pp_compare_header;
      TextView ppCompareHeader = (TextView) rootView.findViewById(id);
      if (ppCompareHeader == null) {
        break missingId;
      }

      id = R.id.pp_compare_player_left;
      // The cast throws ClassCastException if the view with this id is not a PlayerSelectionView,
      // before the null check runs.
      PlayerSelectionView ppComparePlayerLeft = (PlayerSelectionView) rootView.findViewById(id);
      if (ppComparePlayerLeft == null) {
        break missingId;
      }

      id = R.id.pp_compare_player_right;
      PlayerSelectionView ppComparePlayerRight = (PlayerSelectionView) rootView.findViewById(id);
      if (ppComparePlayerRight == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is used, so id keeps its previous value, and this
      // step can fail only through the LinearLayout cast.
      LinearLayout ppCompareRoot = (LinearLayout) rootView;

      id = R.id.pp_compare_stats_table;
      TableLayout ppCompareStatsTable = (TableLayout) rootView.findViewById(id);
      if (ppCompareStatsTable == null) {
        break missingId;
      }

      id = R.id.pp_compare_vs;
      TextView ppCompareVs = (TextView) rootView.findViewById(id);
      if (ppCompareVs == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = (ImageView) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = (TextView) rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; it is the same object already held as
      // ppCompareRoot.
      return new FragmentPlayerCompareBinding((LinearLayout) rootView, ppCompareCloseButton,
          ppCompareContentScrollView, ppCompareHeader, ppComparePlayerLeft, ppComparePlayerRight,
          ppCompareRoot, ppCompareStatsTable, ppCompareVs, shareButton, shareText);
    }
    // id holds the first lookup that returned null, since the root step never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
