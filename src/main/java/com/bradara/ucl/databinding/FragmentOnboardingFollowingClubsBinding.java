/*
 * Binds the views of the onboarding following-clubs layout. inflate() creates the layout and
 * passes its root to bind(), which looks up the continue button, empty view and search view by id.
 * bind() builds the binding only when all three exist.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

/**
 * Holds the views of {@link R.layout#fragment_onboarding_following_clubs}.
 */
public final class FragmentOnboardingFollowingClubsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SearchView searchview;

  /**
   * Private, so bind() is the only way to create a binding, and only after every view has been
   * found.
   */
  private FragmentOnboardingFollowingClubsBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueButton, @NonNull TextView emptyView, @NonNull SearchView searchview) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.emptyView = emptyView;
    this.searchview = searchview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFollowingClubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFollowingClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand. With attach true,
    // LayoutInflater returns the parent instead of the layout's root, and bind() would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_onboarding_following_clubs, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFollowingClubsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.searchview;
      SearchView searchview = rootView.findViewById(id);
      if (searchview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws a
      // ClassCastException.
      return new FragmentOnboardingFollowingClubsBinding((LinearLayout) rootView, continueButton,
          emptyView, searchview);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
