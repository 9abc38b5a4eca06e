/*
 * Gives typed access to an article card layout rooted at a CardView, holding a FitToBorderTextView
 * headline and an image. bind looks up the headline and then the image, and stops at the first
 * missing one with a NullPointerException naming its id. Only after both are found does it cast
 * the root, which serves as both rootView and cardView.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.ui.view.FitToBorderTextView;
import com.bradara.ucl.R;

public final class CardPerformanceZoneArticleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FitToBorderTextView articleHeadline;

  @NonNull
  public final ImageView articleImage;

  /**
   * Filled by the same cast as rootView, so both fields refer to one CardView.
   */
  @NonNull
  public final CardView cardView;

  public CardPerformanceZoneArticleBinding(@NonNull CardView rootView,
      @NonNull FitToBorderTextView articleHeadline, @NonNull ImageView articleImage,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.articleHeadline = articleHeadline;
    this.articleImage = articleImage;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPerformanceZoneArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPerformanceZoneArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. attachToParent then adds the root
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_performance_zone_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPerformanceZoneArticleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out with id left at that view, so the headline is reported before the
    // image when both are missing.
    missingId: {
      id = R.id.article_headline;
      FitToBorderTextView articleHeadline = rootView.findViewById(id);
      if (articleHeadline == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
        break missingId;
      }

      // This cast comes after the lookups, so a root that is not a CardView is detected only once
      // both children are found. It then throws ClassCastException.
      CardView cardView = (CardView) rootView;

      return new CardPerformanceZoneArticleBinding((CardView) rootView, articleHeadline, articleImage, cardView);
    }
    // Only a break reaches this line. The message names the resource for the id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
