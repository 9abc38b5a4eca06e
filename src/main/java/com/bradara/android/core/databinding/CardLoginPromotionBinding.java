/*
 * Holds typed references to the views of the card_login_promotion layout: a CardView root, a close
 * button and a LoginPromotionContentView. Both inflate methods build the layout and pass its root
 * to bind. bind looks up each child by ID and throws a NullPointerException naming the first ID it
 * cannot find. A caller inflates or binds once and then reads the public final fields, which stay
 * fixed afterwards.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.LoginPromotionContentView;

public final class CardLoginPromotionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button cardLoginPromotionBtnClose;

  @NonNull
  public final LoginPromotionContentView cardLoginPromotionContentView;

  @NonNull
  public final CardView cardView;

  public CardLoginPromotionBinding(@NonNull CardView rootView,
      @NonNull Button cardLoginPromotionBtnClose,
      @NonNull LoginPromotionContentView cardLoginPromotionContentView,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardLoginPromotionBtnClose = cardLoginPromotionBtnClose;
    this.cardLoginPromotionContentView = cardLoginPromotionContentView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLoginPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLoginPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, even when a parent is given, so the parent only
    // supplies layout parameters. Attaching happens separately below, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.card_login_promotion, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent. The one-argument overload passes null with false, so it
      // never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLoginPromotionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.card_login_promotion_btn_close;
      Button cardLoginPromotionBtnClose = rootView.findViewById(id);
      if (cardLoginPromotionBtnClose == null) {
        break missingId;
      }

      id = R.id.card_login_promotion_content_view;
      LoginPromotionContentView cardLoginPromotionContentView = rootView.findViewById(id);
      if (cardLoginPromotionContentView == null) {
        break missingId;
      }

      // The root itself serves as cardView, so rootView and cardView are the same object. The cast
      // throws ClassCastException if the root is not a CardView.
      CardView cardView = (CardView) rootView;

      return new CardLoginPromotionBinding((CardView) rootView, cardLoginPromotionBtnClose,
          cardLoginPromotionContentView, cardView);
    }
    // This is reached only through a break, when id still holds the ID whose lookup returned null.
    // getResourceName turns that ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
