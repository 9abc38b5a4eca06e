/*
 * Populates MatchInfoHeaderViewHolder's two TextView fields and clears them again. bind lets the
 * superclass bind its own fields first. For each field it then calls finder.a twice with the id
 * and a field description, and casts the result into the field. unbind runs the superclass step,
 * then nulls both fields.
 */
package com.bradara.ucl.ui.club.overview;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class MatchInfoHeaderViewHolder$$ViewBinder<T extends MatchInfoHeaderViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {

    @Override
    public void bind(a_2.b_2 finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.a(source, R.id.header_text, "field 'headerText'");
        finder.a(view, R.id.header_text, "field 'headerText'");
        target.headerText = (TextView) view;
        view = (View) finder.a(source, R.id.secondary_text, "field 'secondaryText'");
        finder.a(view, R.id.secondary_text, "field 'secondaryText'");
        target.secondaryText = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.headerText = null;
        target.secondaryText = null;
    }
}
