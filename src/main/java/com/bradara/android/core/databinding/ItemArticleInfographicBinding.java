/*
 * Binds the article infographic item layout, whose root is itself the image view. The inflate
 * overloads inflate R.layout.item_article_infographic and pass the root to bind. bind rejects null
 * and uses the cast root for both fields. There is no id lookup, so no missing-view error can
 * occur.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;

public final class ItemArticleInfographicBinding implements ViewBinding {
  @NonNull
  public final AutoResizingImageView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final AutoResizingImageView infographicImage;

  public ItemArticleInfographicBinding(@NonNull AutoResizingImageView rootView,
      @NonNull AutoResizingImageView infographicImage) {
    this.rootView = rootView;
    this.infographicImage = infographicImage;
  }

  @Override
  @NonNull
  public AutoResizingImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleInfographicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleInfographicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_article_infographic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleInfographicBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected explicitly here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AutoResizingImageView fails here with ClassCastException.
    AutoResizingImageView infographicImage = (AutoResizingImageView) rootView;

    return new ItemArticleInfographicBinding((AutoResizingImageView) rootView, infographicImage);
  }
}
