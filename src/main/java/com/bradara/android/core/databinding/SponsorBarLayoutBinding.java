/*
 * Binds the sponsor bar's merge layout. inflate adds the children into the parent and binds that
 * parent, and bind looks up the logo and the sponsor name, throwing with the name of a missing
 * one. Unlike the other bindings, both lookups run before either result is checked.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

/**
 * The views of R.layout.sponsor_bar_layout, a merge layout inflated into its parent (the sponsor bar).
 */
public final class SponsorBarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView sponsorName;

  private SponsorBarLayoutBinding(@NonNull View rootView, @NonNull ImageView logo, @NonNull TextView sponsorName) {
    this.rootView = rootView;
    this.logo = logo;
    this.sponsorName = sponsorName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout must be attached when it is inflated, so the parent is required and is what
    // getRoot returns.
    inflater.inflate(R.layout.sponsor_bar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SponsorBarLayoutBinding bind(@NonNull View rootView) {
    ImageView logo = rootView.findViewById(R.id.logo);
    TextView sponsorName = rootView.findViewById(R.id.sponsor_name);
    if (logo == null || sponsorName == null) {
      // When both views are absent, only logo is named, because the ternary tests logo first. When
      // only sponsor_name is missing, the message names sponsor_name.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(logo == null ? R.id.logo : R.id.sponsor_name));
    }
    return new SponsorBarLayoutBinding(rootView, logo, sponsorName);
  }
}
