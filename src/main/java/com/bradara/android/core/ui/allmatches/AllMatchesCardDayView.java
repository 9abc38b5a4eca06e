package com.bradara.android.core.ui.allmatches;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.helper.MatchWrapper;

import java.util.List;

public class AllMatchesCardDayView extends RecyclerView {


    public AllMatchesCardDayView(Context context) {
        this(context, null);
    }

    public AllMatchesCardDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AllMatchesCardDayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Instantiates a new AllMatchesCardDayView.
     *
     * @param context              Context Instance
     * @param matchWrapperList     List of match wrappers
     * @param matchUpdateObservable Match observer to bind it to each card
     *
     * @return New instance of AllMatchesCardDayView
     */
    public static AllMatchesCardDayView create(final Context context,final List<MatchWrapper> matchWrapperList,
                                               final MatchUpdateObservable matchUpdateObservable) {

        // The view is built with no attributes and init runs straight after, so a view from this
        // factory always has its adapter set.
        final AllMatchesCardDayView view = new AllMatchesCardDayView(context);
        view.init(context, matchWrapperList, matchUpdateObservable);
        return view;
    }

    /**
     * Same as the four-argument init, with animation enabled.
     */
    public void init(Context context, List<MatchWrapper> matchWrapperList,
                     MatchUpdateObservable matchUpdateObservable) {
        init(context, matchWrapperList, matchUpdateObservable, true);
    }

    /**
     * Creates the list adapter to show the matches.
     *
     * @param context               Context
     * @param matchWrapperList      List of match wrappers
     * @param matchUpdateObservable Match observer
     * @param animationEnabled      Set if the animation has to be enabled
     */
    public void init(Context context, List<MatchWrapper> matchWrapperList,
                     MatchUpdateObservable matchUpdateObservable, boolean animationEnabled) {
        // Each call replaces both the layout manager and the adapter, so calling init again
        // rebinds the list rather than adding to it.
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(new SmallMatchViewAdapter(context,
                matchWrapperList, matchUpdateObservable, animationEnabled));
        // Nested scrolling is off so the list does not scroll inside its parent. The card sizes
        // its pager from the number of matches instead.
        setNestedScrollingEnabled(false);
    }

}
