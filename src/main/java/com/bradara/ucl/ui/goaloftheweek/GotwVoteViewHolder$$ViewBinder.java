/*
 * Fills the view fields and two appearance values of a GotwVoteViewHolder, on top of what the
 * GotwBaseViewHolder binder fills, and clears the same view fields again. bind runs the parent
 * bind first, then resolves each view by its resource id and casts it to the field's type. unbind
 * runs the parent unbind first, then nulls the ten view fields that bind set.
 */
package com.bradara.ucl.ui.goaloftheweek;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.PercentCircleView;

@SuppressWarnings("unchecked")
public class GotwVoteViewHolder$$ViewBinder<T extends GotwVoteViewHolder> extends GotwBaseViewHolder$$ViewBinder<T> {
    @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // Each field takes two finder.a calls with the same id, the first on source and the second
        // on the view it returned, and each description names the target field. A view of another
        // type makes the cast throw ClassCastException.
        view = (View) finder.a(source, R.id.gotw_player_vote_view, "field 'content'");
        target.content = (LinearLayout) finder.a(view, R.id.gotw_player_vote_view, "field 'content'");
        view = (View) finder.a(source, R.id.gotw_voted_for_percent_view, "field 'percentView'");
        target.percentView = (PercentCircleView) finder.a(view, R.id.gotw_voted_for_percent_view, "field 'percentView'");
        view = (View) finder.a(source, R.id.gotw_voted_for_percent_text, "field 'percentText'");
        target.percentText = (TextView) finder.a(view, R.id.gotw_voted_for_percent_text, "field 'percentText'");
        view = (View) finder.a(source, R.id.potw_nominee_details, "field 'nomineeDetails'");
        target.nomineeDetails = (TextView) finder.a(view, R.id.potw_nominee_details, "field 'nomineeDetails'");
        view = (View) finder.a(source, R.id.gotw_voted_for_video_image, "field 'videoImage'");
        target.videoImage = (ImageView) finder.a(view, R.id.gotw_voted_for_video_image, "field 'videoImage'");
        view = (View) finder.a(source, R.id.gotw_nominee_goal_distance, "field 'goalDistance'");
        target.goalDistance = (TextView) finder.a(view, R.id.gotw_nominee_goal_distance, "field 'goalDistance'");
        view = (View) finder.a(source, R.id.gotw_nominee_goal_time, "field 'goalTime'");
        target.goalTime = (TextView) finder.a(view, R.id.gotw_nominee_goal_time, "field 'goalTime'");
        view = (View) finder.a(source, R.id.gotw_nominee_goal_method, "field 'goalMethod'");
        target.goalMethod = (TextView) finder.a(view, R.id.gotw_nominee_goal_method, "field 'goalMethod'");
        view = (View) finder.a(source, R.id.potw_winner_round_name, "field 'gotwRoundTitle'");
        target.gotwRoundTitle = (TextView) finder.a(view, R.id.potw_winner_round_name, "field 'gotwRoundTitle'");
        // playButton is kept as a plain View, so it gets only the first call and no cast.
        view = (View) finder.a(source, R.id.gotw_vote_video_play_button, "field 'playButton'");
        target.playButton = view;
        // borderColor and borderRadius are read from resources on every bind. unbind leaves them
        // alone, since they are ints rather than view references.
        Resources res = finder.a(source).getResources();
        target.borderColor = res.getColor(R.color.toolbar_color);
        target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
    }

    @Override public void unbind(T target) {
        super.unbind(target);
        target.content = null;
        target.percentView = null;
        target.percentText = null;
        target.nomineeDetails = null;
        target.videoImage = null;
        target.goalDistance = null;
        target.goalTime = null;
        target.goalMethod = null;
        target.gotwRoundTitle = null;
        target.playButton = null;
    }
}
