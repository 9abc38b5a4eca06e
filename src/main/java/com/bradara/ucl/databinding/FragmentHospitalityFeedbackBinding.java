/*
 * Wraps the inflated hospitality feedback layout so callers reach its root RelativeLayout and five
 * child views through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each child by id and returns a populated instance, or
 * throws and names the first missing id. The fields are final, so one instance stays tied to one
 * view tree.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

/**
 * Holds the views of {@link R.layout#fragment_hospitality_feedback}.
 */
public final class FragmentHospitalityFeedbackBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it was given to this type, so that view must
   * itself be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView hospitalityAlreadyVoted;

  @NonNull
  public final ImageButton hospitalityFeedbackBack;

  @NonNull
  public final TextView hospitalityFeedbackTitle;

  @NonNull
  public final TextView hospitalityNotAvailableYet;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views as given and checks none of them, so the non-null promise on the fields holds
   * only when bind supplies them.
   */
  public FragmentHospitalityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hospitalityAlreadyVoted, @NonNull ImageButton hospitalityFeedbackBack,
      @NonNull TextView hospitalityFeedbackTitle, @NonNull TextView hospitalityNotAvailableYet,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.hospitalityAlreadyVoted = hospitalityAlreadyVoted;
    this.hospitalityFeedbackBack = hospitalityFeedbackBack;
    this.hospitalityFeedbackTitle = hospitalityFeedbackTitle;
    this.hospitalityNotAvailableYet = hospitalityNotAvailableYet;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, which is
    // what bind needs. The parent still supplies layout parameters, and the addView below does any
    // attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hospitality_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.hospitality_already_voted;
      TextView hospitalityAlreadyVoted = rootView.findViewById(id);
      if (hospitalityAlreadyVoted == null) {
        break missingId;
      }

      id = R.id.hospitality_feedback_back;
      ImageButton hospitalityFeedbackBack = rootView.findViewById(id);
      if (hospitalityFeedbackBack == null) {
        break missingId;
      }

      id = R.id.hospitality_feedback_title;
      TextView hospitalityFeedbackTitle = rootView.findViewById(id);
      if (hospitalityFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.hospitality_not_available_yet;
      TextView hospitalityNotAvailableYet = rootView.findViewById(id);
      if (hospitalityNotAvailableYet == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new FragmentHospitalityFeedbackBinding((RelativeLayout) rootView,
          hospitalityAlreadyVoted, hospitalityFeedbackBack, hospitalityFeedbackTitle,
          hospitalityNotAvailableYet, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
