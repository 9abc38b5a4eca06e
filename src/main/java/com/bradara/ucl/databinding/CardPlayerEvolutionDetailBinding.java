/*
 * Wraps the card_player_evolution_detail layout so callers get its CardView root and five child
 * views as typed final fields instead of searching for them. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id in a fixed order and either returns a
 * fully populated binding or throws, naming the first id it could not find. The root is held
 * twice, as rootView and as cardView.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.BarometerEvolutionView;

public final class CardPlayerEvolutionDetailBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Same object as rootView: bind casts the root itself rather than finding a child, so both
     * fields point at one card.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout evolutionDateLayout;

    @NonNull
    public final TextView evolutionFullRanking;

    @NonNull
    public final BarometerEvolutionView evolutionGraph;

    @NonNull
    public final TableLayout evolutionTable;

    @NonNull
    public final TextView evolutionTitle;

    public CardPlayerEvolutionDetailBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull LinearLayout evolutionDateLayout, @NonNull TextView evolutionFullRanking,
            @NonNull BarometerEvolutionView evolutionGraph, @NonNull TableLayout evolutionTable,
            @NonNull TextView evolutionTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.evolutionDateLayout = evolutionDateLayout;
        this.evolutionFullRanking = evolutionFullRanking;
        this.evolutionGraph = evolutionGraph;
        this.evolutionTable = evolutionTable;
        this.evolutionTitle = evolutionTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_* attributes on the root are not turned into LayoutParams; use
     * the three-argument form when the card is going into a known ViewGroup.
     */
    @NonNull
    public static CardPlayerEvolutionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPlayerEvolutionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams for that
        // parent while leaving the adding to the next step; a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.card_player_evolution_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPlayerEvolutionDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is one exit for every failed lookup, and id always holds the last id
        // tried, so after a break it is the id that came back null. Lookups run in declaration
        // order, so if both graph and title are absent only the graph is reported.
        missingId: {
            // Casting first means a root that is not a CardView fails with ClassCastException
            // before any child lookup.
            final CardView cardView = (CardView) rootView;

            id = R.id.evolution_date_layout;
            LinearLayout evolutionDateLayout = rootView.findViewById(id);
            if (evolutionDateLayout == null) {
                break missingId;
            }

            id = R.id.evolution_full_ranking;
            TextView evolutionFullRanking = rootView.findViewById(id);
            if (evolutionFullRanking == null) {
                break missingId;
            }

            id = R.id.evolution_graph;
            // findViewById casts its result to the declared type, so a view with this id that is
            // not a BarometerEvolutionView throws ClassCastException here rather than breaking
            // out.
            BarometerEvolutionView evolutionGraph = rootView.findViewById(id);
            if (evolutionGraph == null) {
                break missingId;
            }

            id = R.id.evolution_table;
            TableLayout evolutionTable = rootView.findViewById(id);
            if (evolutionTable == null) {
                break missingId;
            }

            id = R.id.evolution_title;
            TextView evolutionTitle = rootView.findViewById(id);
            if (evolutionTitle == null) {
                break missingId;
            }

            return new CardPlayerEvolutionDetailBinding((CardView) rootView, cardView,
                    evolutionDateLayout, evolutionFullRanking, evolutionGraph, evolutionTable,
                    evolutionTitle);
        }
        // getResourceName yields "package:type/entry", e.g. "com.bradara.ucl:id/evolution_graph" when
        // only the graph is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
