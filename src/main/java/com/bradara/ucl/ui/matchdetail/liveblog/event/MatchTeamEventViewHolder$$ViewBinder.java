/*
 * Binds the widget fields and the goal colour of a MatchTeamEventViewHolder from a source, and
 * clears the widget fields again on unbind; the finder supplies every lookup.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.event;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class MatchTeamEventViewHolder$$ViewBinder<T extends MatchTeamEventViewHolder> implements a_2.d_2<T> {
    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        // Each view field takes the result of two nested finder calls, both given the same
        // resource id and field label, cast to the field's widget type. The holder's constructor
        // uses commentaryView, so bind must have run by then.
        target.cardView = (CardView) finder.a((View) finder.a(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'");
        target.contentView = (LinearLayout) finder.a((View) finder.a(source, R.id.match_event_content_view, "field 'contentView'"), R.id.match_event_content_view, "field 'contentView'");
        target.commentaryView = (TextView) finder.a((View) finder.a(source, R.id.commentary_text_view, "field 'commentaryView'"), R.id.commentary_text_view, "field 'commentaryView'");
        target.minuteView = (TextView) finder.a((View) finder.a(source, R.id.match_event_minute_view, "field 'minuteView'"), R.id.match_event_minute_view, "field 'minuteView'");
        target.typeImageView = (ImageView) finder.a((View) finder.a(source, R.id.match_event_type_image_view, "field 'typeImageView'"), R.id.match_event_type_image_view, "field 'typeImageView'");
        // goalColor is read once from resources reached through the finder for this source, and is
        // kept after unbind since it is a primitive.
        target.goalColor = finder.a(source).getResources().getColor(R.color.goal_color);
    }

    @Override
    public void unbind(T target) {
        // Only the five view fields are cleared; goalColor keeps its value.
        target.cardView = null;
        target.contentView = null;
        target.commentaryView = null;
        target.minuteView = null;
        target.typeImageView = null;
    }
}
