/*
 * Holds the inflated ranking spinner layout, whose root is a LinearLayout, together with a direct
 * reference to its text view, so callers avoid repeated lookups. Both inflate overloads inflate
 * without attaching, add the root to the parent themselves when asked, and then pass it to bind,
 * which finds the required child and throws if it is absent.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class RankingSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView spinnerTextView;

  public RankingSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerTextView) {
    this.rootView = rootView;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, which is what bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.ranking_spinner, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent as true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingSpinnerBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found.
    int id;
    // The labelled block gives every lookup one shared failure path: breaking out leaves id
    // holding the resource that was not found.
    missingId: {
      id = R.id.spinner_text_view;
      TextView spinnerTextView = (TextView) rootView.findViewById(id);
      if (spinnerTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RankingSpinnerBinding((LinearLayout) rootView, spinnerTextView);
    }
    // The resource name is resolved only on failure, so the message names the missing view rather
    // than a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
