/*
 * Adds the upcoming poll card's match-details and kick-off time text views to the base card
 * binding. The superclass binds first in bind and is cleared first in unbind. Each view is cast to
 * TextView, so a different widget at that id fails at bind time.
 */
package com.bradara.ucl.ui.playeroftheweek.matchnominees;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class PotmUpcomingViewHolder$$ViewBinder<T extends PotmUpcomingViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {

    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        super.bind(finder, target, source);

        target.textViewMatchDetails = (TextView) finder.a((View) finder.a(source, R.id.card_potm_upcoming_match, "field 'textViewMatchDetails'"), R.id.card_potm_upcoming_match, "field 'textViewMatchDetails'");
        target.textViewMatchTime = (TextView) finder.a((View) finder.a(source, R.id.card_potm_upcoming_time, "field 'textViewMatchTime'"), R.id.card_potm_upcoming_time, "field 'textViewMatchTime'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.textViewMatchDetails = null;
        target.textViewMatchTime = null;
    }
}
