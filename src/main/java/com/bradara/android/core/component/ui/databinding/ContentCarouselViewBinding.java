/*
 * Binds a content carousel made of a title and a RecyclerView for its cards. inflate merges the
 * layout into the given parent and then binds that parent, so getRoot returns the caller's
 * ViewGroup rather than a new view. bind needs both views somewhere under the root, and it looks
 * up the recycler first and the title second.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;

/**
 * Binding of R.layout.content_carousel_view (a merge layout: the root is the parent it is inflated into).
 */
public final class ContentCarouselViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView contentCarouselRecyclerView;

  @NonNull
  public final TextView contentCarouselTitle;

  public ContentCarouselViewBinding(@NonNull View rootView, @NonNull RecyclerView contentCarouselRecyclerView, @NonNull TextView contentCarouselTitle) {
    this.rootView = rootView;
    this.contentCarouselRecyclerView = contentCarouselRecyclerView;
    this.contentCarouselTitle = contentCarouselTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCarouselViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes inflate attach the layout's children to it, so the views bind from
    // the parent.
    inflater.inflate(R.layout.content_carousel_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentCarouselViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed findViewById breaks to the shared throw with id set to the view just sought. For
    // example, a root holding only the recycler fails on content_carousel_title.
    missingId: {
      id = R.id.content_carousel_recycler_view;
      RecyclerView contentCarouselRecyclerView = rootView.findViewById(id);
      if (contentCarouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_carousel_title;
      TextView contentCarouselTitle = rootView.findViewById(id);
      if (contentCarouselTitle == null) {
        break missingId;
      }

      return new ContentCarouselViewBinding(rootView, contentCarouselRecyclerView, contentCarouselTitle);
    }
    // The full resource name lets a log show which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
