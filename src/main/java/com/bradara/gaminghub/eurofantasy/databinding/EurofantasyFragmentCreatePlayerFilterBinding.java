/*
 * Gives typed access to the views of the create-player-filter layout, whose LinearLayout root
 * holds a toolbar, a search field, two RecyclerViews, three TextViews and a review button. A
 * caller either calls inflate, which builds the view tree and hands it to bind, or calls bind
 * directly on a tree that is already inflated. bind looks up each child by id once and keeps the
 * reference in a final field, so later reads need no tree search.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.button.MaterialButton;

public final class EurofantasyFragmentCreatePlayerFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvChosenPlayers;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rvPlayersName;

  @NonNull
  public final TextView tvNoResultPlaceholderText;

  @NonNull
  public final TextView tvPlayerSelectedCount;

  @NonNull
  public final TextView tvRemainingBudget;

  @NonNull
  public final MaterialButton btnReviewTransfer;

  /**
   * Private, so instances come only from bind, which supplies every reference already resolved
   * against the same root.
   */
  private EurofantasyFragmentCreatePlayerFilterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView rvChosenPlayers, @NonNull EditText edtSearch, @NonNull RecyclerView rvPlayersName, @NonNull TextView tvNoResultPlaceholderText, @NonNull TextView tvPlayerSelectedCount, @NonNull TextView tvRemainingBudget, @NonNull MaterialButton btnReviewTransfer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvChosenPlayers = rvChosenPlayers;
    this.edtSearch = edtSearch;
    this.rvPlayersName = rvPlayersName;
    this.tvNoResultPlaceholderText = tvNoResultPlaceholderText;
    this.tvPlayerSelectedCount = tvPlayerSelectedCount;
    this.tvRemainingBudget = tvRemainingBudget;
    this.btnReviewTransfer = btnReviewTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentCreatePlayerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Layout parameters still come from parent when one
    // is given, while the flag below decides whether to attach; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_create_player_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentCreatePlayerFilterBinding bind(@NonNull View rootView) {
    // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
    // Each lookup searches only the subtree under rootView. Arguments are matched to the
    // constructor purely by position, so adding a view means editing both lists in step.
    return new EurofantasyFragmentCreatePlayerFilterBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.rv_chosen_players),
        rootView.findViewById(R.id.edt_search),
        rootView.findViewById(R.id.rv_players_name),
        rootView.findViewById(R.id.tv_no_result_placeholder_text),
        rootView.findViewById(R.id.tv_player_selected_count),
        rootView.findViewById(R.id.tv_remaining_budget),
        rootView.findViewById(R.id.btn_review_transfer));
  }
}
