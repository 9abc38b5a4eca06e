/*
 * Binds the screen for another user's team. Its LinearLayout root holds a toolbar, name and
 * league-rank labels, previous and next buttons, a match-day label, a compare button with an info
 * label, a players label and a comparison RecyclerView. inflate creates the tree and passes it to
 * bind, which stores each looked-up view in a final public field; the object holds references only
 * and has no behaviour of its own.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

public final class EurofantasyFragmentOtherUserTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvLeagueRank;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final TextView tvMatchDay;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnCompare;

  @NonNull
  public final TextView tvCompareInfo;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final RecyclerView rvCompare;

  /**
   * btnPrevious, btnNext and btnCompare are all Button, so their order here must match the lookup
   * order in bind. Swapping two of them compiles and runs, but wires each field to the wrong
   * button.
   */
  private EurofantasyFragmentOtherUserTeamBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvUserName, @NonNull TextView tvLeagueRank, @NonNull Button btnPrevious,
      @NonNull TextView tvMatchDay, @NonNull Button btnNext, @NonNull Button btnCompare,
      @NonNull TextView tvCompareInfo, @NonNull TextView tvPlayers, @NonNull RecyclerView rvCompare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvUserName = tvUserName;
    this.tvLeagueRank = tvLeagueRank;
    this.btnPrevious = btnPrevious;
    this.tvMatchDay = tvMatchDay;
    this.btnNext = btnNext;
    this.btnCompare = btnCompare;
    this.tvCompareInfo = tvCompareInfo;
    this.tvPlayers = tvPlayers;
    this.rvCompare = rvCompare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentOtherUserTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout root instead of parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_other_user_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentOtherUserTeamBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout for the cast, and each id is searched only under rootView.
    return new EurofantasyFragmentOtherUserTeamBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.tv_user_name),
        rootView.findViewById(R.id.tv_league_rank),
        rootView.findViewById(R.id.btn_previous),
        rootView.findViewById(R.id.tv_match_day),
        rootView.findViewById(R.id.btn_next),
        rootView.findViewById(R.id.btn_compare),
        rootView.findViewById(R.id.tv_compare_info),
        rootView.findViewById(R.id.tv_players),
        rootView.findViewById(R.id.rv_compare));
  }
}
