/*
 * Binds the winner card. After super.bind sets the shared views and border values, it adds the
 * title and its background, the winner's image, name and team, the percent circle and its text
 * label, the play button, and a title string from resources. Each of these eight views passes
 * through finder.a twice with its field description. unbind clears the base views and these eight
 * views, leaving titleString set.
 */
package com.bradara.ucl.ui.playeroftheweek.feeditem;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.PercentCircleView;

public class PotwFeedWinnerAnnouncement$$ViewBinder<T extends PotwFeedWinnerAnnouncement> extends PotwFeedItemBaseClass$$ViewBinder<T> {

    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.title = (TextView) finder.a((View) finder.a(source, R.id.gotw_feed_item_title, "field 'title'"), R.id.gotw_feed_item_title, "field 'title'");
        target.titleBackground = (LinearLayout) finder.a((View) finder.a(source, R.id.otw_feed_item_title_background, "field 'titleBackground'"), R.id.otw_feed_item_title_background, "field 'titleBackground'");
        target.playerImage = (ImageView) finder.a((View) finder.a(source, R.id.gotw_voted_for_player_image, "field 'playerImage'"), R.id.gotw_voted_for_player_image, "field 'playerImage'");
        target.playerName = (TextView) finder.a((View) finder.a(source, R.id.gotw_voted_for_player_name, "field 'playerName'"), R.id.gotw_voted_for_player_name, "field 'playerName'");
        target.team = (TextView) finder.a((View) finder.a(source, R.id.gotw_voted_for_team, "field 'team'"), R.id.gotw_voted_for_team, "field 'team'");
        // Cast to PercentCircleView, which the winner card sets from the winner's vote percentage.
        target.voteView = (PercentCircleView) finder.a((View) finder.a(source, R.id.gotw_voted_for_percent_view, "field 'voteView'"), R.id.gotw_voted_for_percent_view, "field 'voteView'");
        target.percentValue = (TextView) finder.a((View) finder.a(source, R.id.gotw_voted_for_percent_text, "field 'percentValue'"), R.id.gotw_voted_for_percent_text, "field 'percentValue'");
        // The winner card shows or hides this button depending on whether the winner has a video.
        target.playButton = (ImageView) finder.a((View) finder.a(source, R.id.gotw_vote_video_play_button, "field 'playButton'"), R.id.gotw_vote_video_play_button, "field 'playButton'");
        Resources res = finder.a(source).getResources();
        // A plain String, so unbind does not clear it; the winner constructor copies it into the
        // title.
        target.titleString = res.getString(R.string.menu_player_of_the_week);
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.title = null;
        target.titleBackground = null;
        target.playerImage = null;
        target.playerName = null;
        target.team = null;
        target.voteView = null;
        target.percentValue = null;
        target.playButton = null;
    }
}
