/*
 * Gives typed access to the card_top_country_players layout, whose root is a FrameLayout rather
 * than a card, plus a background image, two LinearLayout sections and two titles. inflate builds
 * the tree and calls bind. bind checks the five ids in declaration order and throws
 * NullPointerException for the first absent one. It casts the root to FrameLayout only after all
 * five are found. Unlike the card layouts, there is no second field aliasing the root, so it is
 * reachable only as rootView or through getRoot.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class CardTopCountryPlayersBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView topPlayersBackground;

    @NonNull
    public final LinearLayout topPlayersCountryLeagueSection;

    @NonNull
    public final LinearLayout topPlayersCountrySection;

    @NonNull
    public final TextView topPlayersCountryTitle;

    @NonNull
    public final TextView topPlayersLeagueTitle;

    /**
     * Keeps the views as given; only bind confirms they exist, so direct construction carries no
     * such check.
     */
    public CardTopCountryPlayersBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView topPlayersBackground,
            @NonNull LinearLayout topPlayersCountryLeagueSection,
            @NonNull LinearLayout topPlayersCountrySection,
            @NonNull TextView topPlayersCountryTitle, @NonNull TextView topPlayersLeagueTitle) {
        this.rootView = rootView;
        this.topPlayersBackground = topPlayersBackground;
        this.topPlayersCountryLeagueSection = topPlayersCountryLeagueSection;
        this.topPlayersCountrySection = topPlayersCountrySection;
        this.topPlayersCountryTitle = topPlayersCountryTitle;
        this.topPlayersLeagueTitle = topPlayersLeagueTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTopCountryPlayersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not applied until a container
        // sets LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTopCountryPlayersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so adding happens in one place below; parent must be non-null
        // whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.card_top_country_players, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTopCountryPlayersBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out with id still holding the id just tried. Because the checks
        // run top to bottom, a layout missing both the background and the league title reports
        // only top_players_background.
        missingId: {
            id = R.id.top_players_background;
            // A view with this id that is not an ImageView throws ClassCastException on assignment
            // rather than being reported as missing.
            ImageView topPlayersBackground = rootView.findViewById(id);
            if (topPlayersBackground == null) {
                break missingId;
            }

            id = R.id.top_players_country_league_section;
            LinearLayout topPlayersCountryLeagueSection = rootView.findViewById(id);
            if (topPlayersCountryLeagueSection == null) {
                break missingId;
            }

            id = R.id.top_players_country_section;
            LinearLayout topPlayersCountrySection = rootView.findViewById(id);
            if (topPlayersCountrySection == null) {
                break missingId;
            }

            id = R.id.top_players_country_title;
            TextView topPlayersCountryTitle = rootView.findViewById(id);
            if (topPlayersCountryTitle == null) {
                break missingId;
            }

            id = R.id.top_players_league_title;
            TextView topPlayersLeagueTitle = rootView.findViewById(id);
            if (topPlayersLeagueTitle == null) {
                break missingId;
            }

            // The FrameLayout cast comes last, so a root of another class throws
            // ClassCastException only after all five children have been found.
            return new CardTopCountryPlayersBinding((FrameLayout) rootView, topPlayersBackground,
                    topPlayersCountryLeagueSection, topPlayersCountrySection, topPlayersCountryTitle,
                    topPlayersLeagueTitle);
        }
        // For example, a missing league title gives "Missing required view with ID:
        // com.bradara.ucl:id/top_players_league_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
