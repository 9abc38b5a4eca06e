/*
 * Adds to the teaser card binder the two ViewStubs that PotwItemViewHolder inflates, one for the
 * nominees layout and one for the winner layout; each passes through finder.a twice, and unbind
 * clears them after the parent's fields.
 */
package com.bradara.ucl.ui.playeroftheweek.feeditem;

import android.view.View;
import android.view.ViewStub;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class PotwItemViewHolder$$ViewBinder<T extends PotwItemViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {

    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        super.bind(finder, target, source);
        // A stub inflates only once, so the holder keeps each inflated view in the stub's tag and
        // reuses it.
        target.stubNominees = (ViewStub) finder.a((View) finder.a(source, R.id.gotw_feed_item_nominees, "field 'stubNominees'"), R.id.gotw_feed_item_nominees, "field 'stubNominees'");
        target.stubWinner = (ViewStub) finder.a((View) finder.a(source, R.id.gotw_feed_item_winner, "field 'stubWinner'"), R.id.gotw_feed_item_winner, "field 'stubWinner'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.stubNominees = null;
        target.stubWinner = null;
    }
}
