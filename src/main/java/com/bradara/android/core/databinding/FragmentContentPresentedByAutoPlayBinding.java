/*
 * Binds the fragment_content_presented_by_auto_play layout: a FrameLayout root with a new-events
 * button and a sponsor bar. It looks up the same two ids as FragmentContentPresentedByBinding and
 * differs only in the layout it inflates; bind itself does not check which layout the root came
 * from. inflate creates the tree and bind resolves both views or throws naming the first missing
 * one.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.sponsor.SponsorBarView;

public final class FragmentContentPresentedByAutoPlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton newEventsButton;

  @NonNull
  public final SponsorBarView sponsorBarView;

  public FragmentContentPresentedByAutoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton newEventsButton, @NonNull SponsorBarView sponsorBarView) {
    this.rootView = rootView;
    this.newEventsButton = newEventsButton;
    this.sponsorBarView = sponsorBarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentPresentedByAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentPresentedByAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content_presented_by_auto_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentPresentedByAutoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button first, then sponsor bar; if both are missing only new_events_button is
      // reported.
      id = R.id.new_events_button;
      MaterialButton newEventsButton = (MaterialButton) rootView.findViewById(id);
      if (newEventsButton == null) {
        break missingId;
      }

      id = R.id.sponsor_bar_view;
      SponsorBarView sponsorBarView = (SponsorBarView) rootView.findViewById(id);
      if (sponsorBarView == null) {
        break missingId;
      }

      return new FragmentContentPresentedByAutoPlayBinding((FrameLayout) rootView, newEventsButton,
          sponsorBarView);
    }
    // Only reached by a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
