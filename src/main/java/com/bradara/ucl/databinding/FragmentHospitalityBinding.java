/*
 * Binds the fragment_hospitality layout, a RelativeLayout root, into thirteen typed child fields:
 * seven FrameLayouts, a NestedScrollView, a LetterSpacingTextView, a MatchView, a ViewStub, a
 * HospitalitySponsorBarView and a Toolbar. inflate passes the new root to bind, which checks the
 * thirteen ids one by one in alphabetical field order and throws NullPointerException naming the
 * first one missing. The binding only holds references, and nothing here fills the containers or
 * inflates the stub.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.ui.view.LetterSpacingTextView;
import com.bradara.android.core.ui.view.match.MatchView;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.HospitalitySponsorBarView;

public final class FragmentHospitalityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The seven FrameLayout fields are found by id only; bind checks that each exists and is a
   * FrameLayout, not what it holds.
   */
  @NonNull
  public final FrameLayout actionsFragmentContainer;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final FrameLayout dresscodeFragmentContainer;

  @NonNull
  public final FrameLayout facilitiesFragmentContainer;

  @NonNull
  public final LetterSpacingTextView locationTitle;

  @NonNull
  public final FrameLayout mapsFragmentContainer;

  @NonNull
  public final MatchView matchView;

  /**
   * Holds the stub itself. ViewStub.inflate replaces the stub in its parent with the inflated
   * view, so after that call this field no longer points into the live view tree.
   */
  @NonNull
  public final ViewStub reactRootViewStub;

  @NonNull
  public final FrameLayout scheduleFragmentContainer;

  @NonNull
  public final FrameLayout securityNoteFragmentContainer;

  @NonNull
  public final HospitalitySponsorBarView sponsorBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout welcomeFragmentContainer;

  /**
   * Fourteen parameters in the same order as the fields; because many share the FrameLayout type,
   * swapping two container arguments still compiles and binds the wrong view.
   */
  public FragmentHospitalityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionsFragmentContainer, @NonNull NestedScrollView contentScrollView,
      @NonNull FrameLayout dresscodeFragmentContainer,
      @NonNull FrameLayout facilitiesFragmentContainer, @NonNull LetterSpacingTextView locationTitle,
      @NonNull FrameLayout mapsFragmentContainer, @NonNull MatchView matchView,
      @NonNull ViewStub reactRootViewStub, @NonNull FrameLayout scheduleFragmentContainer,
      @NonNull FrameLayout securityNoteFragmentContainer,
      @NonNull HospitalitySponsorBarView sponsorBarView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout welcomeFragmentContainer) {
    this.rootView = rootView;
    this.actionsFragmentContainer = actionsFragmentContainer;
    this.contentScrollView = contentScrollView;
    this.dresscodeFragmentContainer = dresscodeFragmentContainer;
    this.facilitiesFragmentContainer = facilitiesFragmentContainer;
    this.locationTitle = locationTitle;
    this.mapsFragmentContainer = mapsFragmentContainer;
    this.matchView = matchView;
    this.reactRootViewStub = reactRootViewStub;
    this.scheduleFragmentContainer = scheduleFragmentContainer;
    this.securityNoteFragmentContainer = securityNoteFragmentContainer;
    this.sponsorBarView = sponsorBarView;
    this.toolbar = toolbar;
    this.welcomeFragmentContainer = welcomeFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added by hand, because LayoutInflater returns the
    // parent when it attaches and bind must receive the inflated RelativeLayout root; a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_hospitality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id still in "id".
    int id;
    missingId: {
      id = R.id.actions_fragment_container;
      FrameLayout actionsFragmentContainer = rootView.findViewById(id);
      if (actionsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      NestedScrollView contentScrollView = rootView.findViewById(id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.dresscode_fragment_container;
      FrameLayout dresscodeFragmentContainer = rootView.findViewById(id);
      if (dresscodeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.facilities_fragment_container;
      FrameLayout facilitiesFragmentContainer = rootView.findViewById(id);
      if (facilitiesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.location_title;
      LetterSpacingTextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.maps_fragment_container;
      FrameLayout mapsFragmentContainer = rootView.findViewById(id);
      if (mapsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.match_view;
      MatchView matchView = rootView.findViewById(id);
      if (matchView == null) {
        break missingId;
      }

      // The stub must still be in the tree when this lookup runs, so bind has to be called before
      // the stub is inflated; after that this lookup can fail.
      id = R.id.react_root_view_stub;
      ViewStub reactRootViewStub = rootView.findViewById(id);
      if (reactRootViewStub == null) {
        break missingId;
      }

      id = R.id.schedule_fragment_container;
      FrameLayout scheduleFragmentContainer = rootView.findViewById(id);
      if (scheduleFragmentContainer == null) {
        break missingId;
      }

      id = R.id.security_note_fragment_container;
      FrameLayout securityNoteFragmentContainer = rootView.findViewById(id);
      if (securityNoteFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sponsor_bar_view;
      HospitalitySponsorBarView sponsorBarView = rootView.findViewById(id);
      if (sponsorBarView == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by the home feed binding, but ids are resolved only under
      // this root, so the shared name does not clash.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcome_fragment_container;
      FrameLayout welcomeFragmentContainer = rootView.findViewById(id);
      if (welcomeFragmentContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all thirteen lookups pass, so a wrong root type
      // surfaces as ClassCastException here, never as the missing-view error.
      return new FragmentHospitalityBinding((RelativeLayout) rootView, actionsFragmentContainer,
          contentScrollView, dresscodeFragmentContainer, facilitiesFragmentContainer, locationTitle,
          mapsFragmentContainer, matchView, reactRootViewStub, scheduleFragmentContainer,
          securityNoteFragmentContainer, sponsorBarView, toolbar, welcomeFragmentContainer);
    }
    // Example: if only sponsor_bar_view and welcome_fragment_container are absent, ten lookups
    // pass, id holds R.id.sponsor_bar_view at the break, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
