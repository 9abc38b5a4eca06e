/*
 * Binds the filter_badge_item layout, a FrameLayout root holding an ImageView and a TextSwitcher,
 * into typed fields. inflate passes the new root to bind, which looks up the image view first and
 * the text switcher second, and throws naming the first one missing. Only when both exist is the
 * root cast and the binding built.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class FilterBadgeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView filterBadgeImageView;

  @NonNull
  public final TextSwitcher filterBadgeTextSwitcher;

  public FilterBadgeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView filterBadgeImageView, @NonNull TextSwitcher filterBadgeTextSwitcher) {
    this.rootView = rootView;
    this.filterBadgeImageView = filterBadgeImageView;
    this.filterBadgeTextSwitcher = filterBadgeTextSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBadgeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id still in "id".
    int id;
    missingId: {
      id = R.id.filter_badge_image_view;
      ImageView filterBadgeImageView = rootView.findViewById(id);
      if (filterBadgeImageView == null) {
        break missingId;
      }

      id = R.id.filter_badge_text_switcher;
      TextSwitcher filterBadgeTextSwitcher = rootView.findViewById(id);
      if (filterBadgeTextSwitcher == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a missing child is reported before a
      // wrong root type, which would raise ClassCastException here.
      return new FilterBadgeItemBinding((FrameLayout) rootView, filterBadgeImageView,
          filterBadgeTextSwitcher);
    }
    // Example: if the image view is found but the text switcher is not, id was last set to
    // R.id.filter_badge_text_switcher, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
