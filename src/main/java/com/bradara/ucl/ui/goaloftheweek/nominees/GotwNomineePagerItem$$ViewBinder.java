/*
 * Fills the view fields of a nominee page from resource ids under source and resolves three
 * drawing values: the player-image border color, the border radius in pixels and the white retry
 * action color. Unbind clears only the view references.
 */
package com.bradara.ucl.ui.goaloftheweek.nominees;

import android.content.res.Resources;
import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class GotwNomineePagerItem$$ViewBinder<T extends GotwNomineePagerItem> implements a_2.d_2<T> {
  /**
   * There is no parent binder here, so every bound field of the item is set in this method.
   */
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.potw_nominee_details, "field 'playerInfo'");
    target.playerInfo = finder.a(view, R.id.potw_nominee_details, "field 'playerInfo'");
    view = finder.a(source, R.id.potw_player_profile_picture, "field 'playerImage'");
    target.playerImage = finder.a(view, R.id.potw_player_profile_picture, "field 'playerImage'");
    view = finder.a(source, R.id.gotw_nominee_video_play, "field 'videoPlayButton'");
    target.videoPlayButton = finder.a(view, R.id.gotw_nominee_video_play, "field 'videoPlayButton'");
    view = finder.a(source, R.id.gotw_nominee_video_preview_image, "field 'videoPreviewImage'");
    target.videoPreviewImage = finder.a(view, R.id.gotw_nominee_video_preview_image, "field 'videoPreviewImage'");
    view = finder.a(source, R.id.gotw_nominee_goal_distance, "field 'goalDistance'");
    target.goalDistance = finder.a(view, R.id.gotw_nominee_goal_distance, "field 'goalDistance'");
    view = finder.a(source, R.id.gotw_nominee_goal_time, "field 'goalTime'");
    target.goalTime = finder.a(view, R.id.gotw_nominee_goal_time, "field 'goalTime'");
    view = finder.a(source, R.id.gotw_nominee_goal_method, "field 'goalMethod'");
    target.goalMethod = finder.a(view, R.id.gotw_nominee_goal_method, "field 'goalMethod'");
    view = finder.a(source, R.id.item_gotw_nominee_vote_button, "field 'voteButton'");
    target.voteButton = finder.a(view, R.id.item_gotw_nominee_vote_button, "field 'voteButton'");
    // One Resources object serves the three lookups below.
    Resources resources = finder.a(source).getResources();
    int resource;
    // toolbar_color becomes the border color of the round player image.
    resource = resources.getColor(R.color.toolbar_color);
    target.borderColor = resource;
    // Resources.getColor returns a packed ARGB int; this one is handed to the retry message built
    // in handleVoteError.
    resource = resources.getColor(android.R.color.white);
    target.actionRetryColor = resource;
    // getDimensionPixelSize rounds to whole pixels, e.g. 2dp at density 1.5 gives 3.
    resource = resources.getDimensionPixelSize(R.dimen.player_image_border_radius);
    target.borderRadius = resource;
  }

  /**
   * The three ints set in bind keep their values.
   */
  @Override public void unbind(T target) {
    target.playerInfo = null;
    target.playerImage = null;
    target.videoPlayButton = null;
    target.videoPreviewImage = null;
    target.goalDistance = null;
    target.goalTime = null;
    target.goalMethod = null;
    target.voteButton = null;
  }
}
