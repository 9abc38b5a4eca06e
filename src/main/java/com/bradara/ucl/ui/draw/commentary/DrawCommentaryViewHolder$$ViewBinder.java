/*
 * Fills the five view fields of a DrawCommentaryViewHolder from its inflated card and clears them
 * again. bind asks the finder for the view under each layout ID. It passes a label naming the
 * target field and stores the cast result on the target. unbind sets the same five fields to null
 * so the holder no longer holds those views. bind has to run before displayCommentary reads the
 * fields, and after unbind they are null until the next bind.
 */
package com.bradara.ucl.ui.draw.commentary;

import android.view.View;

import b.Finder;
import b.ViewBinder;

import com.bradara.ucl.R;

public class DrawCommentaryViewHolder$$ViewBinder<T extends DrawCommentaryViewHolder>
        implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.card_draw_commentary, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.card_draw_commentary, "field 'cardView'");
        view = finder.findRequiredView(source, R.id.text_draw_commentary_time, "field 'timeHeaderText'");
        target.timeHeaderText = finder.castView(view, R.id.text_draw_commentary_time, "field 'timeHeaderText'");
        view = finder.findRequiredView(source, R.id.img_draw_commentary, "field 'commentaryImage'");
        target.commentaryImage = finder.castView(view, R.id.img_draw_commentary, "field 'commentaryImage'");
        view = finder.findRequiredView(source, R.id.text_draw_commentary_title, "field 'commentaryTitle'");
        target.commentaryTitle = finder.castView(view, R.id.text_draw_commentary_title, "field 'commentaryTitle'");
        view = finder.findRequiredView(source, R.id.text_draw_commentary, "field 'commentaryText'");
        target.commentaryText = finder.castView(view, R.id.text_draw_commentary, "field 'commentaryText'");
    }

    @Override public void unbind(T target) {
        target.cardView = null;
        target.timeHeaderText = null;
        target.commentaryImage = null;
        target.commentaryTitle = null;
        target.commentaryText = null;
    }
}
