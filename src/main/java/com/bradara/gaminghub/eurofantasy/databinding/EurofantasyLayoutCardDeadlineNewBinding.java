/*
 * Wraps an inflated deadline card layout in an object that holds typed references to its child
 * views, so callers reach them as fields instead of by id lookups. inflate turns the layout
 * resource into a view tree, adds it to a parent only when asked, and hands the root to bind,
 * which finds each child by id and calls the constructor. The three countdown slots are themselves
 * bindings of the timer-digit layout, each built by that class's bind on the subtree of one
 * include. All fields are final and set once, so an instance stays tied to the one tree it was
 * bound to.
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
import com.google.android.material.card.MaterialCardView;

/** View binding of eurofantasy_layout_card_deadline_new. */
public final class EurofantasyLayoutCardDeadlineNewBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind casts the view it receives to LinearLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvDeadline;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtDeadlineDate;

  /**
   * Days, hours and minutes each wrap the subtree found under their own include id, and each has
   * its own set of digit and unit text views.
   */
  @NonNull
  public final EurofantasyLayoutDeadlineTimerDigitBinding inclDays;

  @NonNull
  public final EurofantasyLayoutDeadlineTimerDigitBinding inclHours;

  @NonNull
  public final EurofantasyLayoutDeadlineTimerDigitBinding inclMinutes;

  @NonNull
  public final LinearLayout groupTeamNeedsYou;

  @NonNull
  public final TextView tvTeamNeedsYouLabel;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final Button btnViewTeam;

  private EurofantasyLayoutCardDeadlineNewBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvDeadline, @NonNull TextView txtTitle, @NonNull TextView txtDeadlineDate, @NonNull EurofantasyLayoutDeadlineTimerDigitBinding inclDays, @NonNull EurofantasyLayoutDeadlineTimerDigitBinding inclHours, @NonNull EurofantasyLayoutDeadlineTimerDigitBinding inclMinutes, @NonNull LinearLayout groupTeamNeedsYou, @NonNull TextView tvTeamNeedsYouLabel, @NonNull RecyclerView rvPlayers, @NonNull Button btnViewTeam) {
    this.rootView = rootView;
    this.cvDeadline = cvDeadline;
    this.txtTitle = txtTitle;
    this.txtDeadlineDate = txtDeadlineDate;
    this.inclDays = inclDays;
    this.inclHours = inclHours;
    this.inclMinutes = inclMinutes;
    this.groupTeamNeedsYou = groupTeamNeedsYou;
    this.tvTeamNeedsYouLabel = tvTeamNeedsYouLabel;
    this.rvPlayers = rvPlayers;
    this.btnViewTeam = btnViewTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutCardDeadlineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater uses parent only to build layout params
    // for the root; attaching happens on the next line, and a null parent with attachToParent true
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.eurofantasy_layout_card_deadline_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutCardDeadlineNewBinding bind(@NonNull View rootView) {
    // Only the root is cast here; each findViewById result goes straight into the constructor, so
    // rootView must be the root of this layout for the fields to point at the card's views.
    return new EurofantasyLayoutCardDeadlineNewBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.cv_deadline),
        rootView.findViewById(R.id.txt_title),
        rootView.findViewById(R.id.txt_deadline_date),
        EurofantasyLayoutDeadlineTimerDigitBinding.bind(rootView.findViewById(R.id.incl_days)),
        EurofantasyLayoutDeadlineTimerDigitBinding.bind(rootView.findViewById(R.id.incl_hours)),
        EurofantasyLayoutDeadlineTimerDigitBinding.bind(rootView.findViewById(R.id.incl_minutes)),
        rootView.findViewById(R.id.group_team_needs_you),
        rootView.findViewById(R.id.tv_team_needs_you_label),
        rootView.findViewById(R.id.rv_players),
        rootView.findViewById(R.id.btn_view_team));
  }
}
