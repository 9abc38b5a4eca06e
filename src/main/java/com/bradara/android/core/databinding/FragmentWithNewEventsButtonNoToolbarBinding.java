/*
 * Pairs a FrameLayout root with a MaterialButton for the
 * fragment_with_new_events_button_no_toolbar layout; the constructor stores both references
 * without checks, and getRoot returns the FrameLayout.
 */
package com.bradara.android.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding for {@link FrameLayout R.layout.fragment_with_new_events_button_no_toolbar}
 */
public final class FragmentWithNewEventsButtonNoToolbarBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  public final MaterialButton actionButton;

  public FragmentWithNewEventsButtonNoToolbarBinding(FrameLayout rootLayout,
      MaterialButton actionButton) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

}
