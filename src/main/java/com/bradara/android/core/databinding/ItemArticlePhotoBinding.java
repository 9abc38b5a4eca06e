/*
 * Binds the three child views of the item_article_photo layout (a caption text, a credits text and
 * an image) under a ConstraintLayout root, so callers reach them as typed fields. Both inflate
 * overloads end in bind, which looks up each child by id and builds the holder only when all three
 * are found.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemArticlePhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView credits;

  @NonNull
  public final ImageView image;

  public ItemArticlePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull TextView credits, @NonNull ImageView image) {
    this.rootView = rootView;
    this.caption = caption;
    this.credits = credits;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so it returns the item itself and
    // the parent only supplies layout parameters; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_article_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePhotoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order caption, credits, image, and the first null leaves the block with
    // id still set to that child. For example, if credits is absent, the message names id/credits
    // and image is never searched.
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.credits;
      TextView credits = rootView.findViewById(id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemArticlePhotoBinding((ConstraintLayout) rootView, caption, credits, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
