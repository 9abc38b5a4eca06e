/*
 * Fills and clears the four view fields that PotwBaseVotingViewHolder declares without
 * initializing, on top of the fields handled by the teaser binder it extends. bind must run before
 * the holder uses these fields, and unbind sets them back to null.
 */
package com.bradara.ucl.ui.playeroftheweek;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;
import com.bradara.ucl.ui.playeroftheweek.statistics.PotwNomineeStatsView;

/**
 * Code for butterknife injections.
 */
public class PotwBaseVotingViewHolder$$ViewBinder<T extends PotwBaseVotingViewHolder>
        extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {

    @Override public void bind(a_2.b_2 finder, T target, Object source) {
        // The superclass handles the inherited teaser fields first, so the calls below cover only
        // the voting-specific views.
        super.bind(finder, target, source);

        View view;
        // Each field takes two finder calls with the same resource id and label, the second
        // applied to the result of the first, and is then cast to its declared view type.
        view = (View) finder.a(source, R.id.potw_nominee_stats, "field 'potwNomineeStatsView'");
        target.potwNomineeStatsView = (PotwNomineeStatsView) finder.a(view, R.id.potw_nominee_stats, "field 'potwNomineeStatsView'");
        view = (View) finder.a(source, R.id.potw_nominee_details, "field 'nomineeDetails'");
        target.nomineeDetails = (TextView) finder.a(view, R.id.potw_nominee_details, "field 'nomineeDetails'");
        view = (View) finder.a(source, R.id.potw_voted_for_video_image, "field 'videoImage'");
        target.videoImage = (ImageView) finder.a(view, R.id.potw_voted_for_video_image, "field 'videoImage'");
        view = (View) finder.a(source, R.id.potw_vote_video_play_button, "field 'videoPlayButton'");
        target.videoPlayButton = (ImageView) finder.a(view, R.id.potw_vote_video_play_button, "field 'videoPlayButton'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Any use of these fields after unbind hits null until bind runs again.
        target.potwNomineeStatsView = null;
        target.nomineeDetails = null;
        target.videoImage = null;
        target.videoPlayButton = null;
    }
}
