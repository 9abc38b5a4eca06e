/*
 * Binds the item_srp_sponsors layout, whose root is itself an SRPSponsorsView, so bind performs no
 * lookups and both fields reference that single view.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.sponsor.SRPSponsorsView;

public final class ItemSrpSponsorsBinding implements ViewBinding {
  @NonNull
  public final SRPSponsorsView rootView;

  @NonNull
  public final SRPSponsorsView sponsorImages;

  public ItemSrpSponsorsBinding(@NonNull SRPSponsorsView rootView,
      @NonNull SRPSponsorsView sponsorImages) {
    this.rootView = rootView;
    this.sponsorImages = sponsorImages;
  }

  @Override
  @NonNull
  public SRPSponsorsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSrpSponsorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSrpSponsorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A non-null parent gives layout params, and addView below
    // attaches it, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_srp_sponsors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrpSponsorsBinding bind(@NonNull View rootView) {
    // A null root is refused here with message "rootView", because casting null would otherwise
    // succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is an SRPSponsorsView, and the
    // result serves as both constructor arguments.
    SRPSponsorsView sponsorImages = (SRPSponsorsView) rootView;

    return new ItemSrpSponsorsBinding((SRPSponsorsView) rootView, sponsorImages);
  }
}
