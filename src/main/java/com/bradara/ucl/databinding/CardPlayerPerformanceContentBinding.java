/*
 * Holds typed references to the card_player_performance_content layout: its ConstraintLayout root
 * and ten child views, four of them AutofitTextView from the grantland widget library. inflate
 * builds the tree and passes it to bind. bind casts the root, checks each child id in turn and
 * returns a binding only if all ten are found; otherwise it throws NullPointerException naming the
 * first absent id. Because every field is final and checked before construction, callers can use
 * any field without null checks.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

public final class CardPlayerPerformanceContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, obtained by casting the root in bind, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView ppPlayerCompare;

    @NonNull
    public final ImageView ppPlayerFastRiserImage;

    @NonNull
    public final LinearLayout ppPlayerFastRiserText;

    @NonNull
    public final AutofitTextView ppPlayerFieldPosition;

    @NonNull
    public final AutofitTextView ppPlayerName;

    @NonNull
    public final TextView ppPlayerPoints;

    @NonNull
    public final LinearLayout ppPlayerPointsSection;

    @NonNull
    public final AutofitTextView ppPlayerReasonOfRankText;

    @NonNull
    public final AutofitTextView ppPlayerTeamName;

    @NonNull
    public final ImageView ppTurnArrow;

    /**
     * Stores the views it is given as they are; calling it directly skips the presence checks that
     * bind performs.
     */
    public CardPlayerPerformanceContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView ppPlayerCompare,
            @NonNull ImageView ppPlayerFastRiserImage, @NonNull LinearLayout ppPlayerFastRiserText,
            @NonNull AutofitTextView ppPlayerFieldPosition, @NonNull AutofitTextView ppPlayerName,
            @NonNull TextView ppPlayerPoints, @NonNull LinearLayout ppPlayerPointsSection,
            @NonNull AutofitTextView ppPlayerReasonOfRankText,
            @NonNull AutofitTextView ppPlayerTeamName, @NonNull ImageView ppTurnArrow) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.ppPlayerCompare = ppPlayerCompare;
        this.ppPlayerFastRiserImage = ppPlayerFastRiserImage;
        this.ppPlayerFastRiserText = ppPlayerFastRiserText;
        this.ppPlayerFieldPosition = ppPlayerFieldPosition;
        this.ppPlayerName = ppPlayerName;
        this.ppPlayerPoints = ppPlayerPoints;
        this.ppPlayerPointsSection = ppPlayerPointsSection;
        this.ppPlayerReasonOfRankText = ppPlayerReasonOfRankText;
        this.ppPlayerTeamName = ppPlayerTeamName;
        this.ppTurnArrow = ppTurnArrow;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout_* attributes on the root produce no LayoutParams until
     * a container assigns them.
     */
    @NonNull
    public static CardPlayerPerformanceContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPlayerPerformanceContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false here and done separately below; attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.card_player_performance_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPlayerPerformanceContentBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so breaking out leaves the first null result's id. For
        // example, if pp_player_name and pp_player_points are both missing, the check on
        // pp_player_name breaks first and only that id is reported.
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // child is checked.
            final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.pp_player_compare;
            TextView ppPlayerCompare = rootView.findViewById(id);
            if (ppPlayerCompare == null) {
                break missingId;
            }

            id = R.id.pp_player_fast_riser_image;
            ImageView ppPlayerFastRiserImage = rootView.findViewById(id);
            if (ppPlayerFastRiserImage == null) {
                break missingId;
            }

            id = R.id.pp_player_fast_riser_text;
            LinearLayout ppPlayerFastRiserText = rootView.findViewById(id);
            if (ppPlayerFastRiserText == null) {
                break missingId;
            }

            id = R.id.pp_player_field_position;
            // The result is cast to AutofitTextView on assignment, so a plain TextView carrying
            // this id causes ClassCastException instead of the missing-view error.
            AutofitTextView ppPlayerFieldPosition = rootView.findViewById(id);
            if (ppPlayerFieldPosition == null) {
                break missingId;
            }

            id = R.id.pp_player_name;
            AutofitTextView ppPlayerName = rootView.findViewById(id);
            if (ppPlayerName == null) {
                break missingId;
            }

            id = R.id.pp_player_points;
            TextView ppPlayerPoints = rootView.findViewById(id);
            if (ppPlayerPoints == null) {
                break missingId;
            }

            id = R.id.pp_player_points_section;
            LinearLayout ppPlayerPointsSection = rootView.findViewById(id);
            if (ppPlayerPointsSection == null) {
                break missingId;
            }

            id = R.id.pp_player_reason_of_rank_text;
            AutofitTextView ppPlayerReasonOfRankText = rootView.findViewById(id);
            if (ppPlayerReasonOfRankText == null) {
                break missingId;
            }

            id = R.id.pp_player_team_name;
            AutofitTextView ppPlayerTeamName = rootView.findViewById(id);
            if (ppPlayerTeamName == null) {
                break missingId;
            }

            id = R.id.pp_turn_arrow;
            ImageView ppTurnArrow = rootView.findViewById(id);
            if (ppTurnArrow == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object as constraintLayout, so both
            // fields refer to one view.
            return new CardPlayerPerformanceContentBinding((ConstraintLayout) rootView,
                    constraintLayout, ppPlayerCompare, ppPlayerFastRiserImage, ppPlayerFastRiserText,
                    ppPlayerFieldPosition, ppPlayerName, ppPlayerPoints, ppPlayerPointsSection,
                    ppPlayerReasonOfRankText, ppPlayerTeamName, ppTurnArrow);
        }
        // For example, "com.bradara.ucl:id/pp_turn_arrow" is reported only when the other nine views
        // were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
