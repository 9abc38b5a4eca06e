/*
 * Extends the base card binding with the two views specific to the match nominees card. bind lets
 * the superclass assign its fields first and then casts and assigns the title and the
 * MatchNomineeView. unbind clears the superclass fields first and then these two.
 */
package com.bradara.ucl.ui.playeroftheweek.matchnominees;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class MatchNomineesViewHolder$$ViewBinder<T extends MatchNomineesViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {

    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        super.bind(finder, target, source);

        // If the layout id holds a different widget type than the field declares, this cast throws
        // a ClassCastException.
        target.matchNomineeTitle = (TextView) finder.a((View) finder.a(source, R.id.match_nominee_title, "field 'matchNomineeTitle'"), R.id.match_nominee_title, "field 'matchNomineeTitle'");
        target.matchNomineeView = (MatchNomineeView) finder.a((View) finder.a(source, R.id.match_nominee_view, "field 'matchNomineeView'"), R.id.match_nominee_view, "field 'matchNomineeView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.matchNomineeTitle = null;
        target.matchNomineeView = null;
    }
}
