/*
 * Binds the drawer_presented_by layout, a LinearLayout root holding an SRPSponsorsView, into typed
 * fields. inflate hands the inflated root to bind, which requires the sponsor_logos view and
 * throws NullPointerException naming that id if it is absent. The root itself is exposed twice, as
 * rootView and as fragmentNavigationDrawerPresentedByLayout.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.ui.sponsor.SRPSponsorsView;
import com.bradara.ucl.R;

public final class DrawerPresentedByBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentNavigationDrawerPresentedByLayout;

  @NonNull
  public final SRPSponsorsView sponsorLogos;

  public DrawerPresentedByBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentNavigationDrawerPresentedByLayout,
      @NonNull SRPSponsorsView sponsorLogos) {
    this.rootView = rootView;
    this.fragmentNavigationDrawerPresentedByLayout = fragmentNavigationDrawerPresentedByLayout;
    this.sponsorLogos = sponsorLogos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerPresentedByBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // own layout_ attributes are dropped; use the three-argument overload with a parent to keep
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerPresentedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_presented_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerPresentedByBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id still in "id".
    LinearLayout fragmentNavigationDrawerPresentedByLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.sponsor_logos;
      // findViewById checks the root and then its descendants and returns the first match, so only
      // one view carrying this id is bound.
      SRPSponsorsView sponsorLogos = rootView.findViewById(id);
      if (sponsorLogos == null) {
        break missingId;
      }

      return new DrawerPresentedByBinding((LinearLayout) rootView,
          fragmentNavigationDrawerPresentedByLayout, sponsorLogos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
