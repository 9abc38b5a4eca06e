/*
 * Wraps the draw_pager_group_item layout, whose root is a ConstraintLayout that holds an image and
 * a title. The inflate overloads create the views and hand the root to bind. bind looks up both
 * children by id and builds the holder, so callers read the public fields instead of searching the
 * tree again. If either child is absent, bind stops at the first missing one and throws with that
 * id's resource name.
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

public final class DrawPagerGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawPagerGroupItemImage;

  @NonNull
  public final TextView drawPagerGroupItemTitle;

  public DrawPagerGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drawPagerGroupItemImage, @NonNull TextView drawPagerGroupItemTitle) {
    this.rootView = rootView;
    this.drawPagerGroupItemImage = drawPagerGroupItemImage;
    this.drawPagerGroupItemTitle = drawPagerGroupItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static DrawPagerGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawPagerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the returned view as the inflated root
    // rather than the parent. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.draw_pager_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawPagerGroupItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so leaving this block early leaves id naming the
    // first view not found. The image is checked before the title.
    missingId: {
      id = R.id.draw_pager_group_item_image;
      ImageView drawPagerGroupItemImage = rootView.findViewById(id);
      if (drawPagerGroupItemImage == null) {
        break missingId;
      }

      id = R.id.draw_pager_group_item_title;
      TextView drawPagerGroupItemTitle = rootView.findViewById(id);
      if (drawPagerGroupItemTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DrawPagerGroupItemBinding((ConstraintLayout) rootView, drawPagerGroupItemImage,
          drawPagerGroupItemTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
