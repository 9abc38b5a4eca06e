/*
 * Holds references into the home layout: a FrameLayout root containing a nav host container, a
 * divider view, a bottom navigation bar and an included loader. The loader is exposed as its own
 * binding object, built by passing the included root view to EurofantasyLayoutLoaderBinding.bind,
 * so its inner views are reached through inclLoader rather than directly.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of eurofantasy_fragment_home. */
public final class EurofantasyFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout navHostHome;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final BottomNavigationView bnvHome;

  @NonNull
  public final EurofantasyLayoutLoaderBinding inclLoader;

  private EurofantasyFragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout navHostHome, @NonNull View viewDivider, @NonNull BottomNavigationView bnvHome, @NonNull EurofantasyLayoutLoaderBinding inclLoader) {
    this.rootView = rootView;
    this.navHostHome = navHostHome;
    this.viewDivider = viewDivider;
    this.bnvHome = bnvHome;
    this.inclLoader = inclLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the layout root that bind casts,
    // not parent; addView then attaches it only when the flag is set.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentHomeBinding bind(@NonNull View rootView) {
    // The incl_loader lookup returns the root of the included layout, and the nested bind resolves
    // its children beneath that view. The cast requires a FrameLayout root.
    return new EurofantasyFragmentHomeBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.nav_host_home),
        rootView.findViewById(R.id.view_divider),
        rootView.findViewById(R.id.bnv_home),
        EurofantasyLayoutLoaderBinding.bind(rootView.findViewById(R.id.incl_loader)));
  }
}
