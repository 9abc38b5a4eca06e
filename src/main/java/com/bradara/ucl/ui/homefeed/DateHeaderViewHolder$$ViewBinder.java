/*
 * Wires the header text view into a DateHeaderViewHolder on top of the card fields its parent
 * binder handles. bind runs the parent binding first, and unbind clears the field after the
 * parent's own cleanup.
 */
package com.bradara.ucl.ui.homefeed;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class DateHeaderViewHolder$$ViewBinder<T extends DateHeaderViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
    @Override
    public void bind(final a_2.b_2 finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.a(source, R.id.news_header_text, "field 'headerText'");
        target.headerText = (TextView) finder.a(view, R.id.news_header_text, "field 'headerText'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.headerText = null;
    }
}
