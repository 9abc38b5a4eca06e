/*
 * Binds the fragment_content_presented_by layout, a FrameLayout root holding a new-events button
 * and a sponsor bar view. inflate produces the view tree and hands it to bind, which finds both
 * children by id and throws NullPointerException with the resource name of the first one missing.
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

public final class FragmentContentPresentedByBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton newEventsButton;

  @NonNull
  public final SponsorBarView sponsorBarView;

  public FragmentContentPresentedByBinding(@NonNull FrameLayout rootView,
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
  public static FragmentContentPresentedByBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no layout params are taken from a container and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentPresentedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment happens below via addView, so a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_content_presented_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentPresentedByBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it identifies the absent view;
      // new_events_button is checked before sponsor_bar_view.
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

      // Both children were found; a root that is not a FrameLayout throws ClassCastException at
      // this cast.
      return new FragmentContentPresentedByBinding((FrameLayout) rootView, newEventsButton,
          sponsorBarView);
    }
    // getResourceName converts the int id to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
