/*
 * Binds the inner card of a content carousel: an icon, an image and a title, all found under one
 * root. inflate puts the layout's children straight into the parent and binds the parent. Callers
 * therefore read the card's views from the fields and get the parent itself from getRoot. Lookups
 * run icon, image, then title, and the first absent view stops binding.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;

/**
 * Binding of R.layout.content_carousel_inner_card_view (a merge layout: the root is the parent it is inflated into).
 */
public final class ContentCarouselInnerCardViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardTitle;

  public ContentCarouselInnerCardViewBinding(@NonNull View rootView, @NonNull ImageView cardIcon, @NonNull ImageView cardImage, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCarouselInnerCardViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A Java caller can pass null despite the annotation, and the inflated views need a parent to
    // be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a parent and no attachToRoot flag, inflate attaches the children to that parent, which
    // is why bind then runs on the parent.
    inflater.inflate(R.layout.content_carousel_inner_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentCarouselInnerCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so on a break the error names the first id not found.
    // The views after it are not looked up.
    missingId: {
      id = R.id.card_icon;
      ImageView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      return new ContentCarouselInnerCardViewBinding(rootView, cardIcon, cardImage, cardTitle);
    }
    // For example, a root holding the icon and image but no title fails with the full name of
    // card_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
