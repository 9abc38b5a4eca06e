/*
 * Wires the eight view fields of MatchEventGeneralViewHolder. bind assigns each field from finder,
 * given the source, a resource ID and a field description string, and casts the result to the
 * field's declared view type. unbind sets the same eight fields back to null. The holder's
 * constructor dereferences commentaryView, so that field must be set before it runs. Keep bind and
 * unbind in step whenever a field is added to or removed from the holder.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.event;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.matchdetail.liveblog.CommentaryImageView;

public class MatchEventGeneralViewHolder$$ViewBinder<T extends MatchEventGeneralViewHolder> implements a_2.d_2<T> {
    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        // Each field goes through two finder.a calls with the same ID and description. The inner
        // result is cast to View before it is passed to the outer call, whose result is cast to
        // the target type.
        target.cardView = (CardView) finder.a((View) finder.a(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'");
        target.commentaryImageView = (CommentaryImageView) finder.a((View) finder.a(source, R.id.commentary_photo_view, "field 'commentaryImageView'"), R.id.commentary_photo_view, "field 'commentaryImageView'");
        target.commentaryView = (TextView) finder.a((View) finder.a(source, R.id.commentary_text_view, "field 'commentaryView'"), R.id.commentary_text_view, "field 'commentaryView'");
        target.commentaryTimeView = (TextView) finder.a((View) finder.a(source, R.id.commentary_date_text_view, "field 'commentaryTimeView'"), R.id.commentary_date_text_view, "field 'commentaryTimeView'");
        target.phaseLayout = (RelativeLayout) finder.a((View) finder.a(source, R.id.match_event_phase_layout, "field 'phaseLayout'"), R.id.match_event_phase_layout, "field 'phaseLayout'");
        target.phaseImageView = (ImageView) finder.a((View) finder.a(source, R.id.match_event_phase_image, "field 'phaseImageView'"), R.id.match_event_phase_image, "field 'phaseImageView'");
        target.phaseAdditionalTimeView = (TextView) finder.a((View) finder.a(source, R.id.match_event_phase_additional_time, "field 'phaseAdditionalTimeView'"), R.id.match_event_phase_additional_time, "field 'phaseAdditionalTimeView'");
        target.phaseTextView = (TextView) finder.a((View) finder.a(source, R.id.match_event_phase_text, "field 'phaseTextView'"), R.id.match_event_phase_text, "field 'phaseTextView'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference leaves the holder pointing at no views until bind runs again.
        target.cardView = null;
        target.commentaryImageView = null;
        target.commentaryView = null;
        target.commentaryTimeView = null;
        target.phaseLayout = null;
        target.phaseImageView = null;
        target.phaseAdditionalTimeView = null;
        target.phaseTextView = null;
    }
}
