/*
 * Gives typed access to the views of eurofantasy_layout_ov_player_of_the_match: two TextViews, a
 * RecyclerView and a Button under a LinearLayout root. inflate turns the layout into a view tree
 * and hands its root to bind. bind looks each child up by id a single time and stores it, so the
 * caller works with fields afterward.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_player_of_the_match. */
public final class EurofantasyLayoutOvPlayerOfTheMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtSubTitle;

  /**
   * Only the reference is stored; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvPotmList;

  @NonNull
  public final Button btnViewPreviousWinners;

  private EurofantasyLayoutOvPlayerOfTheMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTitle, @NonNull TextView txtSubTitle, @NonNull RecyclerView rvPotmList, @NonNull Button btnViewPreviousWinners) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.txtSubTitle = txtSubTitle;
    this.rvPotmList = rvPotmList;
    this.btnViewPreviousWinners = btnViewPreviousWinners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvPlayerOfTheMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forbidding attachment lets the root's layout_ attributes be read
    // against the parent's type without adding the root yet.
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_player_of_the_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvPlayerOfTheMatchBinding bind(@NonNull View rootView) {
    // Each id is searched for anywhere below the root, once per child, and the result's type comes
    // from the matching constructor parameter.
    return new EurofantasyLayoutOvPlayerOfTheMatchBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.txt_title),
        rootView.findViewById(R.id.txt_sub_title),
        rootView.findViewById(R.id.rv_potm_list),
        rootView.findViewById(R.id.btn_view_previous_winners));
  }
}
