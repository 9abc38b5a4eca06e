/*
 * Binds the card_match_highlight_share_view layout, whose children are added straight into a
 * caller-supplied parent rather than under a root of their own. inflate therefore needs a parent,
 * inflates into it and binds against it, so rootView is that parent. bind looks up five views in a
 * fixed order and reports the first missing one by resource name in a NullPointerException. The
 * fields cover the broadcaster links, their button and container, the highlights button and the
 * text shown when highlights are unavailable.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.match.MatchViewBroadcasterLinks;

public final class CardMatchHighlightShareViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MatchViewBroadcasterLinks broadcasters;

  @NonNull
  public final TextView broadcastersButton;

  @NonNull
  public final LinearLayout broadcastersContainer;

  @NonNull
  public final Button cardMatchHighlightsButton;

  @NonNull
  public final TextView highlightsUnavailable;

  public CardMatchHighlightShareViewBinding(@NonNull View rootView,
      @NonNull MatchViewBroadcasterLinks broadcasters, @NonNull TextView broadcastersButton,
      @NonNull LinearLayout broadcastersContainer,
      @NonNull Button cardMatchHighlightsButton, @NonNull TextView highlightsUnavailable) {
    this.rootView = rootView;
    this.broadcasters = broadcasters;
    this.broadcastersButton = broadcastersButton;
    this.broadcastersContainer = broadcastersContainer;
    this.cardMatchHighlightsButton = cardMatchHighlightsButton;
    this.highlightsUnavailable = highlightsUnavailable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchHighlightShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails at once with the parameter's name, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // kept, because bind is called on parent directly.
    inflater.inflate(R.layout.card_match_highlight_share_view, parent);
    // Because the parent is the root, each lookup searches everything inside parent, including
    // views that were already there before this layout was added.
    return bind(parent);
  }

  @NonNull
  public static CardMatchHighlightShareViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first,
      // broadcasters, is named in the error.
      id = R.id.broadcasters;
      MatchViewBroadcasterLinks broadcasters = rootView.findViewById(id);
      if (broadcasters == null) {
        break missingId;
      }

      id = R.id.broadcasters_button;
      TextView broadcastersButton = rootView.findViewById(id);
      if (broadcastersButton == null) {
        break missingId;
      }

      id = R.id.broadcasters_container;
      LinearLayout broadcastersContainer = rootView.findViewById(id);
      if (broadcastersContainer == null) {
        break missingId;
      }

      id = R.id.card_match_highlights_button;
      Button cardMatchHighlightsButton = rootView.findViewById(id);
      if (cardMatchHighlightsButton == null) {
        break missingId;
      }

      id = R.id.highlights_unavailable;
      TextView highlightsUnavailable = rootView.findViewById(id);
      if (highlightsUnavailable == null) {
        break missingId;
      }

      // rootView is passed through uncast, because the root here can be any View.
      return new CardMatchHighlightShareViewBinding(rootView, broadcasters, broadcastersButton,
          broadcastersContainer, cardMatchHighlightsButton, highlightsUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
