/*
 * Fills the video preview, the two header views, and the border color and radius of a
 * GotwFeedItemBaseClass, and nulls the three views on unbind. The GotwFeedNominees and
 * GotwFeedVotedFor binders call this bind and unbind before handling their own fields.
 */
package com.bradara.ucl.ui.goaloftheweek.feeditem;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class GotwFeedItemBaseClass$$ViewBinder<T extends GotwFeedItemBaseClass> implements a_2.d_2<T> {
    @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
        View view;
        // These three lookups start with finder.b and a null description instead of finder.a. The
        // holder classes null-check videoPreview and the headers before they use them.
        view = (View) finder.b(source, R.id.gotw_feed_item_video_preview, null);
        target.videoPreview = (ImageView) finder.a(view, R.id.gotw_feed_item_video_preview, "field 'videoPreview'");
        view = (View) finder.b(source, R.id.otw_feed_item_header, null);
        target.titleHeader = (TextView) finder.a(view, R.id.otw_feed_item_header, "field 'titleHeader'");
        view = (View) finder.b(source, R.id.otw_feed_item_header_sub, null);
        target.subTitleHeader = (TextView) finder.a(view, R.id.otw_feed_item_header_sub, "field 'subTitleHeader'");
        Resources res = finder.a(source).getResources();
        target.borderColor = res.getColor(R.color.toolbar_color);
        target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
    }

    @Override public void unbind(T target) {
        target.videoPreview = null;
        target.titleHeader = null;
        target.subTitleHeader = null;
    }
}
