/*
 * Binds the card_latest_stories layout: a LinearLayout root with a RecyclerView and a title
 * TextView. inflate creates the view detached, adds it to the parent when requested and passes it
 * to bind, which resolves both children and returns the binding, or throws a NullPointerException
 * naming the first missing id.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardLatestStoriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView latestStoriesRecyclerView;

  @NonNull
  public final TextView latestStoriesTitle;

  public CardLatestStoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView latestStoriesRecyclerView, @NonNull TextView latestStoriesTitle) {
    this.rootView = rootView;
    this.latestStoriesRecyclerView = latestStoriesRecyclerView;
    this.latestStoriesTitle = latestStoriesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLatestStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLatestStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind casts; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_latest_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLatestStoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The recycler view is checked before the title, so if both ids are absent the message names
      // latest_stories_recycler_view.
      id = R.id.latest_stories_recycler_view;
      RecyclerView latestStoriesRecyclerView = rootView.findViewById(id);
      if (latestStoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.latest_stories_title;
      TextView latestStoriesTitle = rootView.findViewById(id);
      if (latestStoriesTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type fails with
      // ClassCastException only once both children are found.
      return new CardLatestStoriesBinding((LinearLayout) rootView, latestStoriesRecyclerView,
          latestStoriesTitle);
    }
    // The resource name of the failed id makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
