/*
 * Fills the two view fields of a FantasticPrizeViewHolder from the finder, using their layout ids,
 * after the parent binder has bound its own fields. It clears the same two fields on unbind.
 */
package com.bradara.ucl.ui.playeroftheweek.prize;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class FantasticPrizeViewHolder$$ViewBinder<T extends FantasticPrizeViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
    public void bind(a_2.b_2 finder, T target, Object source) {
        super.bind(finder, target, source);
        // Each widget goes through two nested finder calls with the same id and field description,
        // and the result is then cast. A widget of another type under that id therefore throws
        // ClassCastException.
        target.fantasticPrizesLink = (TextView) finder.a((View) finder.a(source, R.id.fantastic_prizes_link_text, "field 'fantasticPrizesLink'"), R.id.fantastic_prizes_link_text, "field 'fantasticPrizesLink'");
        target.fantasticPrizesImage = (ImageView) finder.a((View) finder.a(source, R.id.potw_fantastic_prizes_image, "field 'fantasticPrizesImage'"), R.id.potw_fantastic_prizes_image, "field 'fantasticPrizesImage'");
    }

    public void unbind(T target) {
        // The parent unbind runs first, then both fields are nulled so the holder no longer points
        // at the views.
        super.unbind(target);
        target.fantasticPrizesLink = null;
        target.fantasticPrizesImage = null;
    }
}
