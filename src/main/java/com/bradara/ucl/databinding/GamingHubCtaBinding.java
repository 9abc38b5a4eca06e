/*
 * Wraps the gaming_hub_cta view tree, whose LinearLayout root is the only view it binds. No child
 * is looked up by id, so bind can only fail on a null root or a root of the wrong type.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

/**
 * Both fields are final and refer to one and the same view.
 */
public final class GamingHubCtaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout gamingHubCtaRoot;

  public GamingHubCtaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gamingHubCtaRoot) {
    this.rootView = rootView;
    this.gamingHubCtaRoot = gamingHubCtaRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamingHubCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamingHubCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gaming_hub_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws its own NullPointerException for a null rootView before the cast, and
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static GamingHubCtaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView, exposed under a second field name.
    LinearLayout gamingHubCtaRoot = (LinearLayout) rootView;

    return new GamingHubCtaBinding((LinearLayout) rootView, gamingHubCtaRoot);
  }
}
