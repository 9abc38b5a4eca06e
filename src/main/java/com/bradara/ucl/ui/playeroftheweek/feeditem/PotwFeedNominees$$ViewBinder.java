/*
 * Adds the showNominees button to the base binding: super.bind sets the shared views first, and on
 * unbind the button is nulled after the base fields.
 */
package com.bradara.ucl.ui.playeroftheweek.feeditem;

import android.view.View;
import android.widget.Button;

import b.a_2;

import com.bradara.ucl.R;

public class PotwFeedNominees$$ViewBinder<T extends PotwFeedNominees> extends PotwFeedItemBaseClass$$ViewBinder<T> {

    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        super.bind(finder, target, source);
        // Unlike the base overlay, this view passes through finder.a twice, each time with its
        // field description.
        target.showNominees = (Button) finder.a((View) finder.a(source, R.id.gotw_feed_item_watch_video, "field 'showNominees'"), R.id.gotw_feed_item_watch_video, "field 'showNominees'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.showNominees = null;
    }
}
