/*
 * Builds one pager page: a vertically scrolling list of one day's match cards. Instances come only
 * from create, because the constructors are private. create makes the view and then calls init,
 * which attaches a LinearLayoutManager and a SmallMatchViewAdapter holding the given matches and
 * observable.
 */
package com.bradara.ucl.ui.allmatches;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bradara.ucl.rest.helper.MatchWrapper;

import java.util.List;

public class AllMatchesCardDayView extends RecyclerView {

    private AllMatchesCardDayView(Context context) {
        this(context, null);
    }

    private AllMatchesCardDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private AllMatchesCardDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static AllMatchesCardDayView create(Context context, List<MatchWrapper> matchWrapperList, MatchUpdateObservable matchUpdateObservable) {
        AllMatchesCardDayView allMatchesCardDayView = new AllMatchesCardDayView(context);
        allMatchesCardDayView.init(matchWrapperList, matchUpdateObservable);

        return allMatchesCardDayView;
    }

    /**
     * Each call replaces the layout manager and the adapter. The new adapter registers itself with
     * the observable in its own constructor.
     */
    public void init(List<MatchWrapper> matchWrappers, MatchUpdateObservable matchUpdateObservable) {
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(new SmallMatchViewAdapter(matchWrappers, matchUpdateObservable));
    }

}
