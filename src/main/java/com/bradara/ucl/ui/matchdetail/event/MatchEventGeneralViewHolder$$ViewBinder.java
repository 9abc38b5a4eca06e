/*
 * Fills and clears the four package-private view fields of a MatchEventGeneralViewHolder: bind
 * assigns each one, and unbind sets all four back to null.
 */
package com.bradara.ucl.ui.matchdetail.event;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.d_2;
import b.h;

import com.bradara.ucl.R;

public class MatchEventGeneralViewHolder$$ViewBinder<T extends MatchEventGeneralViewHolder> implements h<T> {
    /**
     * Each field is set from two finder.a calls, the first on source and the second on the view it
     * returns, with the result cast to the field's widget type; the string argument names the
     * field being set.
     */
    @Override
    public void bind(final d_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.commentaryCardView, "field 'cardView'");
        target.cardView = (CardView) finder.a(view, R.id.commentaryCardView, "field 'cardView'");
        view = (View) finder.a(source, R.id.commentaryTextView, "field 'commentaryView'");
        target.commentaryView = (TextView) finder.a(view, R.id.commentaryTextView, "field 'commentaryView'");
        view = (View) finder.a(source, R.id.commentaryImageView, "field 'eventPhotoView'");
        target.eventPhotoView = (ImageView) finder.a(view, R.id.commentaryImageView, "field 'eventPhotoView'");
        view = (View) finder.a(source, R.id.phaseNameTextView, "field 'phaseView'");
        target.phaseView = (TextView) finder.a(view, R.id.phaseNameTextView, "field 'phaseView'");
    }

    /**
     * After this, display or resetViews would throw a NullPointerException on the nulled fields
     * until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.cardView = null;
        target.commentaryView = null;
        target.eventPhotoView = null;
        target.phaseView = null;
    }
}
