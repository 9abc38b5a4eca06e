/*
 * Binds the item_article_video layout: a caption text, a preview image and a separate video icon
 * image under a ConstraintLayout root. Both inflate overloads end in bind, which finds each child
 * by id and returns a holder only once all three are present.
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

public final class ItemArticleVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView videoIcon;

  public ItemArticleVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull ImageView image, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.caption = caption;
    this.image = image;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the item root, not the parent; attaching, when requested,
    // is done by addView next.
    View root = inflater.inflate(R.layout.item_article_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Children are checked in the order caption, image, video_icon, and on the first null the
    // block is left with id naming that child. For example, a layout lacking only video_icon
    // reports id/video_icon after the other two lookups succeed.
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires that root type; any other type fails here
      // with ClassCastException.
      return new ItemArticleVideoBinding((ConstraintLayout) rootView, caption, image, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
