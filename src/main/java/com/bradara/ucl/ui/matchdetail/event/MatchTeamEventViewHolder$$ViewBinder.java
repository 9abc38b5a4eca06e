/*
 * Fills and clears the five package-private view fields of a MatchTeamEventViewHolder or any of
 * its subclasses, such as the home-side holder.
 */
package com.bradara.ucl.ui.matchdetail.event;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.d_2;
import b.h;

import com.bradara.ucl.R;

public class MatchTeamEventViewHolder$$ViewBinder<T extends MatchTeamEventViewHolder> implements h<T> {
    /**
     * Each field is set from two finder.a calls, first on source and then on the view that call
     * returns, and the result is cast to the field's type. The string argument names the field
     * being assigned.
     */
    @Override
    public void bind(final d_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.commentaryCardView, "field 'cardView'");
        target.cardView = (CardView) finder.a(view, R.id.commentaryCardView, "field 'cardView'");
        view = (View) finder.a(source, R.id.commentaryContentLinearLayout, "field 'contentView'");
        target.contentView = (LinearLayout) finder.a(view, R.id.commentaryContentLinearLayout, "field 'contentView'");
        view = (View) finder.a(source, R.id.commentaryTextView, "field 'commentaryView'");
        target.commentaryView = (TextView) finder.a(view, R.id.commentaryTextView, "field 'commentaryView'");
        view = (View) finder.a(source, R.id.commentaryMinuteView, "field 'minuteView'");
        target.minuteView = (TextView) finder.a(view, R.id.commentaryMinuteView, "field 'minuteView'");
        view = (View) finder.a(source, R.id.commentaryTypeImageView, "field 'typeImageView'");
        target.typeImageView = (ImageView) finder.a(view, R.id.commentaryTypeImageView, "field 'typeImageView'");
    }

    /**
     * All five fields are nulled here, so calling display or resetViews before the next bind would
     * throw a NullPointerException on cardView.
     */
    @Override
    public void unbind(T target) {
        target.cardView = null;
        target.contentView = null;
        target.commentaryView = null;
        target.minuteView = null;
        target.typeImageView = null;
    }
}
