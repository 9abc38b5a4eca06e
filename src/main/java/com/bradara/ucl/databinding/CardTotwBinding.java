/*
 * Binds the card_totw layout: a CardView root, also stored as cardView, two images, a button and
 * two text lines. inflate builds the tree and passes it to bind. bind checks ids in order and
 * throws NullPointerException naming the first missing one. The root cast sits after the first
 * lookup rather than before all of them.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class CardTotwBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView articleImage;

    /**
     * Same object as rootView; bind fills it by casting the root.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final Button totwButton;

    @NonNull
    public final TextView tvLine1;

    @NonNull
    public final TextView tvLine2;

    public CardTotwBinding(@NonNull CardView rootView, @NonNull ImageView articleImage,
            @NonNull CardView cardView, @NonNull ImageView imageView2, @NonNull Button totwButton,
            @NonNull TextView tvLine1, @NonNull TextView tvLine2) {
        this.rootView = rootView;
        this.articleImage = articleImage;
        this.cardView = cardView;
        this.imageView2 = imageView2;
        this.totwButton = totwButton;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTotwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTotwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout parameters without attaching; addView below attaches
        // it, and throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.card_totw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTotwBinding bind(@NonNull View rootView) {
        int id;
        // article_image is checked before the root is cast, so a missing article image is reported
        // as a missing view even when the root is not a CardView.
        missingId: {
            id = R.id.article_image;
            ImageView articleImage = rootView.findViewById(id);
            if (articleImage == null) {
                break missingId;
            }

            // Fails with ClassCastException when article_image exists but the root is not a
            // CardView.
            final CardView cardView = (CardView) rootView;

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.totw_button;
            // The result is cast to Button on assignment, so a non-Button view with this id throws
            // ClassCastException here instead of breaking out.
            Button totwButton = rootView.findViewById(id);
            if (totwButton == null) {
                break missingId;
            }

            id = R.id.tv_line1;
            TextView tvLine1 = rootView.findViewById(id);
            if (tvLine1 == null) {
                break missingId;
            }

            id = R.id.tv_line2;
            TextView tvLine2 = rootView.findViewById(id);
            if (tvLine2 == null) {
                break missingId;
            }

            // rootView and cardView are passed as the same view; the second cast cannot fail,
            // since the first one already succeeded.
            return new CardTotwBinding((CardView) rootView, articleImage, cardView, imageView2,
                    totwButton, tvLine1, tvLine2);
        }
        // For example, a missing button gives "com.bradara.ucl:id/totw_button" in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
