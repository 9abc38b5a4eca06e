/*
 * Binds a card layout whose only required child is a ComposeView. inflate builds the view tree
 * from the layout resource and hands it to bind, which looks up that child by id and casts the
 * root to CardView. A binding exists only once the lookup has succeeded, so callers can use both
 * fields without null checks.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

/**
 * Typed references to club_overview_key_stats: the card and its compose content.
 */
public final class ClubOverviewKeyStatsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ComposeView composeView;

  public ClubOverviewKeyStatsBinding(@NonNull CardView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubOverviewKeyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view here keeps the layout params
    // made from the parent, and returns the inflated card rather than the parent; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.club_overview_key_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubOverviewKeyStatsBinding bind(@NonNull View rootView) {
    int id = R.id.compose_view;
    ComposeView composeView = rootView.findViewById(id);
    // A missing child fails at once, with the id's full resource name in the message, instead of
    // returning a half-filled binding.
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast, not looked up, so the layout's root must be a CardView or this throws
    // ClassCastException.
    return new ClubOverviewKeyStatsBinding((CardView) rootView, composeView);
  }
}
