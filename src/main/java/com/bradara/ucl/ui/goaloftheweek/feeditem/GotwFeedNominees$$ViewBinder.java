/*
 * Extends the feed card binder with the showNominees button. bind runs the parent bind, then
 * resolves gotw_feed_item_watch_video through two finder.a calls and casts it to Button; unbind
 * runs the parent unbind, then nulls the button.
 */
package com.bradara.ucl.ui.goaloftheweek.feeditem;

import android.view.View;
import android.widget.Button;

import b.a_2;

import com.bradara.ucl.R;

public class GotwFeedNominees$$ViewBinder<T extends GotwFeedNominees> extends GotwFeedItemBaseClass$$ViewBinder<T> {
    @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.a(source, R.id.gotw_feed_item_watch_video, "field 'showNominees'");
        target.showNominees = (Button) finder.a(view, R.id.gotw_feed_item_watch_video, "field 'showNominees'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);
        target.showNominees = null;
    }
}
