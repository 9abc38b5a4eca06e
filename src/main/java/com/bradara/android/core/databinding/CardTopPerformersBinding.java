/*
 * Gives typed access to the card_top_performers layout: a CardView root holding a CTALinkView, a
 * RecyclerView and a title TextView. inflate inflates the layout detached, attaches it only when
 * attachToParent is true, and passes the root to bind. bind resolves the three children by id in
 * the order of its fields and stops at the first absent one. Nothing here configures the
 * RecyclerView, so setting its adapter and layout manager falls to the code that uses the binding.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.buttons.CTALinkView;

public final class CardTopPerformersBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CTALinkView topPerformersCardCta;

  @NonNull
  public final RecyclerView topPerformersCardRecyclerView;

  @NonNull
  public final TextView topPerformersCardTitle;

  public CardTopPerformersBinding(@NonNull CardView rootView,
      @NonNull CTALinkView topPerformersCardCta,
      @NonNull RecyclerView topPerformersCardRecyclerView,
      @NonNull TextView topPerformersCardTitle) {
    this.rootView = rootView;
    this.topPerformersCardCta = topPerformersCardCta;
    this.topPerformersCardRecyclerView = topPerformersCardRecyclerView;
    this.topPerformersCardTitle = topPerformersCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTopPerformersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTopPerformersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params match the parent, and keeps a
    // single add in the branch below.
    View root = inflater.inflate(R.layout.card_top_performers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTopPerformersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.top_performers_card_cta;
      // findViewById is generic, so the cast to CTALinkView happens at this assignment; a view
      // with this id of another type throws ClassCastException.
      CTALinkView topPerformersCardCta = rootView.findViewById(id);
      if (topPerformersCardCta == null) {
        break missingId;
      }

      id = R.id.top_performers_card_recycler_view;
      RecyclerView topPerformersCardRecyclerView = rootView.findViewById(id);
      if (topPerformersCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_performers_card_title;
      TextView topPerformersCardTitle = rootView.findViewById(id);
      if (topPerformersCardTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only once all three children exist, so a missing child is
      // reported before a wrong root type would be.
      return new CardTopPerformersBinding((CardView) rootView, topPerformersCardCta,
          topPerformersCardRecyclerView, topPerformersCardTitle);
    }
    // Converts the failing id to its resource name so the exception text identifies which of the
    // three views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
