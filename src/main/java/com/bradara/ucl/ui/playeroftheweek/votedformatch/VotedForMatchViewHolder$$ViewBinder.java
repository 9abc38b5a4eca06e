/*
 * Fills the view fields of VotedForMatchViewHolder after its base teaser binder has run, and reads
 * the vote-for format string from resources. bind and unbind each call the superclass first, so
 * base fields are handled before this class's own fields. The holder's fields are package-private
 * so that this class, in the same package, can assign them.
 */
package com.bradara.ucl.ui.playeroftheweek.votedformatch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.d_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class VotedForMatchViewHolder$$ViewBinder<T extends VotedForMatchViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
    /**
     * Each field is looked up twice through finder, once on source and once on the returned view,
     * with the same numeric id and a description string naming the target field, and the second
     * result is cast to the field's widget type.
     */
    @Override public void bind(final d_2 finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.a(source, 2131755268, "field 'matchTitle'");
        target.matchTitle = (TextView) finder.a(view, 2131755268, "field 'matchTitle'");
        view = (View) finder.a(source, 2131755269, "field 'subtitle'");
        target.subtitle = (TextView) finder.a(view, 2131755269, "field 'subtitle'");
        view = (View) finder.a(source, 2131755271, "field 'voteForText'");
        target.voteForText = (TextView) finder.a(view, 2131755271, "field 'voteForText'");
        view = (View) finder.a(source, 2131755270, "field 'playerContainer'");
        target.playerContainer = (LinearLayout) finder.a(view, 2131755270, "field 'playerContainer'");
        // voteFor holds a format string that VotedForMatchViewHolder later fills with the voted
        // player's name through String.format.
        target.voteFor = finder.a(source).getResources().getString(R.string.vote_for);
    }

    /**
     * Only the four view references are cleared here, and voteFor keeps its string after unbind.
     */
    @Override public void unbind(T target) {
        super.unbind(target);
        target.matchTitle = null;
        target.subtitle = null;
        target.voteForText = null;
        target.playerContainer = null;
    }
}
