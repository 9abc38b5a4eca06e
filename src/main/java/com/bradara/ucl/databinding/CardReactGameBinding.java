/*
 * Binds the card_react_game layout: a CardView root, also exposed as cardView, and one FrameLayout
 * found by the id react_card_container. inflate creates the tree and calls bind. bind returns the
 * binding only when the container exists; otherwise it throws NullPointerException naming that id.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class CardReactGameBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Same instance as rootView, produced by casting the root rather than by a lookup.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout reactCardContainer;

    public CardReactGameBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull FrameLayout reactCardContainer) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.reactCardContainer = reactCardContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardReactGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardReactGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here; it is added below, and attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.card_react_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardReactGameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root that is not a CardView fails here with ClassCastException before the
            // container is searched.
            final CardView cardView = (CardView) rootView;

            id = R.id.react_card_container;
            // Searches the root's subtree for the first view with this id; a match that is not a
            // FrameLayout causes ClassCastException rather than the missing-view error.
            FrameLayout reactCardContainer = rootView.findViewById(id);
            if (reactCardContainer == null) {
                break missingId;
            }

            return new CardReactGameBinding((CardView) rootView, cardView, reactCardContainer);
        }
        // If the container is absent, the message ends with
        // "com.bradara.ucl:id/react_card_container".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
