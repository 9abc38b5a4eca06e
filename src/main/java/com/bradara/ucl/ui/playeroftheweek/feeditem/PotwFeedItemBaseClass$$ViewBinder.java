/*
 * Fills the view and resource fields of a PotwFeedItemBaseClass target from a source object, and
 * clears the view fields again. bind assigns the four views through the finder. It then reads the
 * border colour and radius from the resources reached through finder.a(source). unbind nulls only
 * the views and leaves the two int fields as they are. The subclass binders call super.bind and
 * super.unbind before handling their own fields.
 */
package com.bradara.ucl.ui.playeroftheweek.feeditem;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class PotwFeedItemBaseClass$$ViewBinder<T extends PotwFeedItemBaseClass> implements a_2.d_2<T> {

    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        target.videoPreview = (ImageView) finder.a((View) finder.b(source, R.id.gotw_feed_item_video_preview, null), R.id.gotw_feed_item_video_preview, "field 'videoPreview'");
        // Unlike the other three views, the overlay takes the result of finder.b directly, with no
        // finder.a wrapper and no field description; the base class checks colorOverlay for null
        // before using it.
        target.colorOverlay = (View) finder.b(source, R.id.otw_color_overlay, null);
        target.titleHeader = (TextView) finder.a((View) finder.b(source, R.id.otw_feed_item_header, null), R.id.otw_feed_item_header, "field 'titleHeader'");
        target.subTitleHeader = (TextView) finder.a((View) finder.b(source, R.id.otw_feed_item_header_sub, null), R.id.otw_feed_item_header_sub, "field 'subTitleHeader'");

        // These two values are read once per bind and are used later by the winner card to draw
        // the border of the circular player photo.
        Resources res = finder.a(source).getResources();
        target.borderColor = res.getColor(R.color.toolbar_color);
        target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
    }

    @Override
    public void unbind(T target) {
        target.videoPreview = null;
        target.colorOverlay = null;
        target.titleHeader = null;
        target.subTitleHeader = null;
    }
}
