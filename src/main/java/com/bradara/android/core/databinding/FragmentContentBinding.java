/*
 * Inflates fragment_content, a FrameLayout holding one required MaterialButton, and exposes that
 * button through a binding; inflate always ends in bind, which fails with the button's resource
 * name if it is absent.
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

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton newEventsButton;

  public FragmentContentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton newEventsButton) {
    this.rootView = rootView;
    this.newEventsButton = newEventsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block name new_events_button in the
      // exception.
      id = R.id.new_events_button;
      MaterialButton newEventsButton = (MaterialButton) rootView.findViewById(id);
      if (newEventsButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentContentBinding((FrameLayout) rootView, newEventsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
