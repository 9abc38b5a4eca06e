/*
 * Binds the card_react_otw layout to a CardView root, also stored as cardView, and a single
 * FrameLayout with the id react_card_container. inflate creates the view tree and passes it to
 * bind. bind returns a binding when the container is present and throws NullPointerException
 * naming the id when it is not.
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

public final class CardReactOtwBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Refers to the same view as rootView; bind takes it from casting the root.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout reactCardContainer;

    public CardReactOtwBinding(@NonNull CardView rootView, @NonNull CardView cardView,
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
    public static CardReactOtwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardReactOtwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the root's layout attributes for that
        // container; attachToParent true with no parent throws at addView.
        View root = inflater.inflate(R.layout.card_react_otw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardReactOtwBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            final CardView cardView = (CardView) rootView;

            id = R.id.react_card_container;
            // Uses the same id name as CardReactGameBinding, but each lookup is confined to the
            // root passed to this bind; a view with that id that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout reactCardContainer = rootView.findViewById(id);
            if (reactCardContainer == null) {
                break missingId;
            }

            return new CardReactOtwBinding((CardView) rootView, cardView, reactCardContainer);
        }
        // A missing container is reported as NullPointerException naming
        // "com.bradara.ucl:id/react_card_container".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
