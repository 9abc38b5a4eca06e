/*
 * Holds typed references to the root ConstraintLayout of eurofantasy_fragment_fantasy and its
 * FragmentContainerView child. Both inflate overloads inflate without attaching, add the view to
 * root only when asked, and hand the view to bind, which casts it to the root type and finds the
 * container by id.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.bradara.gaminghub.eurofantasy.R;

public final class EurofantasyFragmentFantasyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clFantasyRoot;

  @NonNull
  public final FragmentContainerView flFragmentContainer;

  private EurofantasyFragmentFantasyBinding(@NonNull ConstraintLayout clFantasyRoot,
      @NonNull FragmentContainerView flFragmentContainer) {
    this.clFantasyRoot = clFantasyRoot;
    this.flFragmentContainer = flFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return clFantasyRoot;
  }

  @NonNull
  public static EurofantasyFragmentFantasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with false lets root supply layout params while attaching is left to the check
    // below.
    View view = inflater.inflate(R.layout.eurofantasy_fragment_fantasy, root, false);
    if (attachToRoot) {
      // root must be non-null whenever attachToRoot is true, as addView is called on it.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EurofantasyFragmentFantasyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyFragmentFantasyBinding bind(@NonNull View view) {
    // The view must be the ConstraintLayout root itself, or the cast throws.
    return new EurofantasyFragmentFantasyBinding((ConstraintLayout) view,
        view.findViewById(R.id.fl_fragment_container));
  }
}
