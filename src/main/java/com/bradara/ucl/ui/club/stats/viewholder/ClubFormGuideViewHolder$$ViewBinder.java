/*
 * Assigns the form-guide card's six view fields on ClubFormGuideViewHolder and clears them on
 * unbind. bind first lets the parent binder handle the inherited card fields, then assigns each
 * own field from two finder.a calls. unbind mirrors this by calling the parent before nulling the
 * same six fields.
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
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class ClubFormGuideViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.club.stats.viewholder.ClubFormGuideViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        // Runs before the own fields so the inherited fields are bound too; the unbind override
        // keeps the same parent-first order.
        super.bind(finder, target, source);

        View view;
        // Each field follows one pattern. finder.a is called with the source and the id, and its
        // result is cast to View. A second finder.a call with that view and the same id gives the
        // value, which is cast to the field's type. The text argument names the field.
        view = (View) finder.a(source, R.id.progressbar, "field 'progressBar'");
        target.progressBar = (ProgressBar) finder.a(view, R.id.progressbar, "field 'progressBar'");
        view = (View) finder.a(source, R.id.retry_layout, "field 'retryLayout'");
        target.retryLayout = (LinearLayout) finder.a(view, R.id.retry_layout, "field 'retryLayout'");
        view = (View) finder.a(source, R.id.retry_button, "field 'retryButton'");
        target.retryButton = (Button) finder.a(view, R.id.retry_button, "field 'retryButton'");
        view = (View) finder.a(source, R.id.content_layout, "field 'contentLayout'");
        target.contentLayout = (RelativeLayout) finder.a(view, R.id.content_layout, "field 'contentLayout'");
        view = (View) finder.a(source, R.id.normal_layout, "field 'normalLayout'");
        target.normalLayout = (LinearLayout) finder.a(view, R.id.normal_layout, "field 'normalLayout'");
        view = (View) finder.a(source, R.id.expanded_layout, "field 'expandedLayout'");
        target.expandedLayout = (TableLayout) finder.a(view, R.id.expanded_layout, "field 'expandedLayout'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling the fields drops the holder's references to the views.
        target.progressBar = null;
        target.retryLayout = null;
        target.retryButton = null;
        target.contentLayout = null;
        target.normalLayout = null;
        target.expandedLayout = null;
    }
}
