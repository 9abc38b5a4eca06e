/*
 * Binds the card_player_performance_big layout to typed fields: a CardView root, an image, a
 * spacer and two app-specific views. inflate creates the tree and defers to bind. bind finds the
 * four children by id in order and throws, naming the first id not found. Only after all four are
 * found is the root cast to CardView.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.players.performance.PerformancePlayerImageView;
import com.bradara.ucl.ui.players.performance.PlayerPerformanceCardContentView;

public final class CardPlayerPerformanceBigBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView energyWave;

    @NonNull
    public final Space marginSpacer;

    @NonNull
    public final PerformancePlayerImageView playerImageView;

    @NonNull
    public final PlayerPerformanceCardContentView playerPerformanceContentView;

    public CardPlayerPerformanceBigBinding(@NonNull CardView rootView,
            @NonNull ImageView energyWave, @NonNull Space marginSpacer,
            @NonNull PerformancePlayerImageView playerImageView,
            @NonNull PlayerPerformanceCardContentView playerPerformanceContentView) {
        this.rootView = rootView;
        this.energyWave = energyWave;
        this.marginSpacer = marginSpacer;
        this.playerImageView = playerImageView;
        this.playerPerformanceContentView = playerPerformanceContentView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardPlayerPerformanceBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPlayerPerformanceBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to shape the root's layout parameters; attaching is left to
        // addView below, which throws if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.card_player_performance_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPlayerPerformanceBigBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, on break, it names the missing view; a pass
        // that finds all four never reads it afterwards.
        missingId: {
            id = R.id.energyWave;
            ImageView energyWave = rootView.findViewById(id);
            if (energyWave == null) {
                break missingId;
            }

            id = R.id.marginSpacer;
            Space marginSpacer = rootView.findViewById(id);
            if (marginSpacer == null) {
                break missingId;
            }

            id = R.id.player_image_view;
            PerformancePlayerImageView playerImageView = rootView.findViewById(id);
            if (playerImageView == null) {
                break missingId;
            }

            id = R.id.player_performance_content_view;
            // Each lookup searches the root and its whole subtree, so a view with this id nested
            // anywhere beneath the root is accepted.
            PlayerPerformanceCardContentView playerPerformanceContentView = rootView.findViewById(id);
            if (playerPerformanceContentView == null) {
                break missingId;
            }

            // The root cast happens only here. A non-CardView root with all four children present
            // fails with ClassCastException, while one with a missing child fails with the
            // NullPointerException below instead.
            return new CardPlayerPerformanceBigBinding((CardView) rootView, energyWave, marginSpacer,
                    playerImageView, playerPerformanceContentView);
        }
        // A missing player image gives the message "Missing required view with ID:
        // com.bradara.ucl:id/player_image_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
