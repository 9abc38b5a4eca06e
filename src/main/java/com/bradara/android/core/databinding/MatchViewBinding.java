/*
 * Binds the match card layout: a RelativeLayout root and seven child views, among them a header
 * frame with title text, a background image view, a content container and three match part views.
 * inflate returns the detached root and optionally adds it to a parent, then bind resolves the
 * children by id in a fixed order. The first absent id ends the lookups with an exception naming
 * it, and the root is cast only after every child has been found.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.TopCropImageView;
import com.bradara.android.core.ui.view.match.MatchViewHighlightSharePart;
import com.bradara.android.core.ui.view.match.MatchViewLivePart;
import com.bradara.android.core.ui.view.match.MatchViewTopPart;

/**
 * rootView and getRoot are typed as RelativeLayout, so bind only accepts a layout whose root is
 * one.
 */
public final class MatchViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MatchViewHighlightSharePart cardMatchHighlightShareView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TopCropImageView customBackground;

  @NonNull
  public final FrameLayout customHeader;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final MatchViewLivePart matchViewLive;

  @NonNull
  public final MatchViewTopPart matchViewTop;

  public MatchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MatchViewHighlightSharePart cardMatchHighlightShareView,
      @NonNull LinearLayout contentContainer, @NonNull TopCropImageView customBackground,
      @NonNull FrameLayout customHeader, @NonNull TextView customTitleText,
      @NonNull MatchViewLivePart matchViewLive, @NonNull MatchViewTopPart matchViewTop) {
    this.rootView = rootView;
    this.cardMatchHighlightShareView = cardMatchHighlightShareView;
    this.contentContainer = contentContainer;
    this.customBackground = customBackground;
    this.customHeader = customHeader;
    this.customTitleText = customTitleText;
    this.matchViewLive = matchViewLive;
    this.matchViewTop = matchViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself and uses parent, when
    // non-null, only for its layout params.
    View root = inflater.inflate(R.layout.match_view, parent, false);
    // Attaching happens after inflation so the returned root is still the layout root;
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id naming the absent view. Example: with
    // card_match_highlight_share_view present but content_container absent, the break happens with
    // id equal to R.id.content_container and the message names content_container.
    missingId: {
      id = R.id.card_match_highlight_share_view;
      // The lookup searches rootView and its descendants; a view with this id but a different
      // class fails with ClassCastException at this assignment.
      MatchViewHighlightSharePart cardMatchHighlightShareView = rootView.findViewById(id);
      if (cardMatchHighlightShareView == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.custom_background;
      TopCropImageView customBackground = rootView.findViewById(id);
      if (customBackground == null) {
        break missingId;
      }

      id = R.id.custom_header;
      FrameLayout customHeader = rootView.findViewById(id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.custom_title_text;
      TextView customTitleText = rootView.findViewById(id);
      if (customTitleText == null) {
        break missingId;
      }

      id = R.id.match_view_live;
      MatchViewLivePart matchViewLive = rootView.findViewById(id);
      if (matchViewLive == null) {
        break missingId;
      }

      id = R.id.match_view_top;
      MatchViewTopPart matchViewTop = rootView.findViewById(id);
      if (matchViewTop == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups, so a layout missing a child reports the
      // missing id even when its root is not a RelativeLayout.
      return new MatchViewBinding((RelativeLayout) rootView, cardMatchHighlightShareView,
          contentContainer, customBackground, customHeader, customTitleText, matchViewLive,
          matchViewTop);
    }
    // Only a break from the block above reaches this point, and id then names the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
