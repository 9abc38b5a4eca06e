/*
 * Gives typed access to a gallery layout rooted at a LinearLayout. It holds a CirclePageIndicator
 * and a WrapContentHeightViewPager. inflate builds the layout and passes its root to bind. bind
 * looks up the indicator first, then the pager, and fails on the first one missing with a
 * NullPointerException naming its id.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.ui.view.WrapContentHeightViewPager;
import com.bradara.ucl.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class CardFeaturedGalleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by R.id.featrued_gallery_indicator, the id spelled as in the layout resource.
   */
  @NonNull
  public final CirclePageIndicator featruedGalleryIndicator;

  @NonNull
  public final WrapContentHeightViewPager featuredGalleryViewpager;

  public CardFeaturedGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator featruedGalleryIndicator,
      @NonNull WrapContentHeightViewPager featuredGalleryViewpager) {
    this.rootView = rootView;
    this.featruedGalleryIndicator = featruedGalleryIndicator;
    this.featuredGalleryViewpager = featuredGalleryViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFeaturedGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFeaturedGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. attachToParent leads to an explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_featured_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFeaturedGalleryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out with id left at that view. If the indicator is missing, the
    // pager is never looked up.
    missingId: {
      id = R.id.featrued_gallery_indicator;
      CirclePageIndicator featruedGalleryIndicator = rootView.findViewById(id);
      if (featruedGalleryIndicator == null) {
        break missingId;
      }

      id = R.id.featured_gallery_viewpager;
      WrapContentHeightViewPager featuredGalleryViewpager = rootView.findViewById(id);
      if (featuredGalleryViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or a ClassCastException replaces the normal result.
      return new CardFeaturedGalleryBinding((LinearLayout) rootView, featruedGalleryIndicator,
          featuredGalleryViewpager);
    }
    // Reached only when a lookup returned null. The message carries the full resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
