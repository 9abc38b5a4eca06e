/*
 * Binds the form guide card: inflate builds the tree from the layout resource and delegates to
 * bind. bind looks up four required children in a fixed order (arrow, expanded rows, normal row,
 * title) and casts the root to CardView. Every field is set once in the constructor, and a binding
 * is only returned when all four lookups succeed.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.card.title.CardTitleView;

/**
 * Typed references to club_stats_formguide: the card's title, the row of result circles, the expand/collapse arrow
 * and the expanded match rows.
 */
public final class ClubStatsFormguideBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView expandCollapseArrow;

  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final CardTitleView title;

  public ClubStatsFormguideBinding(@NonNull CardView rootView, @NonNull ImageView expandCollapseArrow,
      @NonNull LinearLayout expandedLayout, @NonNull LinearLayout normalLayout, @NonNull CardTitleView title) {
    this.rootView = rootView;
    this.expandCollapseArrow = expandCollapseArrow;
    this.expandedLayout = expandedLayout;
    this.normalLayout = normalLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubStatsFormguideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubStatsFormguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.club_stats_formguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubStatsFormguideBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed. For example, if expanded_layout is absent, the arrow lookup has passed
    // and the exception names expanded_layout.
    int id;
    // Each null check breaks out of this block, and only the return inside it ends the method
    // normally, so any code reached after the block is the failure path. Views after the first
    // missing one are never looked up.
    missingId: {
      id = R.id.expand_collapse_arrow;
      ImageView expandCollapseArrow = rootView.findViewById(id);
      if (expandCollapseArrow == null) {
        break missingId;
      }

      id = R.id.expanded_layout;
      LinearLayout expandedLayout = rootView.findViewById(id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      LinearLayout normalLayout = rootView.findViewById(id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CardTitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a CardView, since it is cast here rather than found by id.
      return new ClubStatsFormguideBinding((CardView) rootView, expandCollapseArrow, expandedLayout, normalLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
