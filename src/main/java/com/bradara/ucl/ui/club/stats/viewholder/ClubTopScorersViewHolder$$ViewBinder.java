/*
 * Connects the top-scorers view holder's five widget fields to views in a source and clears them
 * again. bind sets progressBar, retryLayout, retryButton, contentLayout and playerTable, and
 * unbind sets the same five fields back to null. Once unbind has run, the holder's display and
 * load methods must not run again until bind has.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import b.a_2;

import com.bradara.ucl.R;

public class ClubTopScorersViewHolder$$ViewBinder<T extends ClubTopScorersViewHolder> implements a_2.d_2<T> {

    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        // Each field gets the result of two nested finder calls that take the source, a resource
        // id and a text naming the field, cast to that field's widget type.
        target.progressBar = (ProgressBar) finder.a((View) finder.a(source, R.id.progressbar, "field \'progressBar\'"), R.id.progressbar, "field \'progressBar\'");
        target.retryLayout = (LinearLayout) finder.a((View) finder.a(source, R.id.retry_layout, "field \'retryLayout\'"), R.id.retry_layout, "field \'retryLayout\'");
        target.retryButton = (Button) finder.a((View) finder.a(source, R.id.retry_button, "field \'retryButton\'"), R.id.retry_button, "field \'retryButton\'");
        target.contentLayout = (RelativeLayout) finder.a((View) finder.a(source, R.id.content_layout, "field \'contentLayout\'"), R.id.content_layout, "field \'contentLayout\'");
        target.playerTable = (TableLayout) finder.a((View) finder.a(source, R.id.player_table, "field \'playerTable\'"), R.id.player_table, "field \'playerTable\'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the views.
        target.progressBar = null;
        target.retryLayout = null;
        target.retryButton = null;
        target.contentLayout = null;
        target.playerTable = null;
    }
}
