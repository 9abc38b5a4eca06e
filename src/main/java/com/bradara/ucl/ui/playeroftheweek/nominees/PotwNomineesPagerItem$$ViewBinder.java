/*
 * Binds the views and resources of a PotwNomineesPagerItem. bind looks up each view by id in the
 * source, casts it into the matching target field, and then reads a colour and a dimension from
 * the source's resources. unbind nulls the view fields. Missing required views make the bind fail,
 * while videoPlayImage and nameText use findOptionalView and may stay null, which is why the item
 * checks them before use.
 */
package com.bradara.ucl.ui.playeroftheweek.nominees;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import b.ButterKnife;

import com.bradara.ucl.R;

public class PotwNomineesPagerItem$$ViewBinder<T extends PotwNomineesPagerItem> implements ButterKnife.ViewBinder<T> {
  /**
   * The item injects itself, so the target and the source are the same card view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.potw_player_profile_picture, "field 'playerImage'");
    target.playerImage = finder.castView(view, R.id.potw_player_profile_picture, "field 'playerImage'");
    // The optional lookup lets layouts without a play image still bind; the field then stays null.
    view = finder.findOptionalView(source, R.id.potw_video_play_image, null);
    target.videoPlayImage = finder.castView(view, R.id.potw_video_play_image, "field 'videoPlayImage'");
    view = finder.findRequiredView(source, R.id.potw_nominee_details, "field 'playerInfo'");
    target.playerInfo = finder.castView(view, R.id.potw_nominee_details, "field 'playerInfo'");
    view = finder.findRequiredView(source, R.id.potw_nominee_video_preview_image, "field 'videoPreviewImage'");
    target.videoPreviewImage = finder.castView(view, R.id.potw_nominee_video_preview_image, "field 'videoPreviewImage'");
    view = finder.findRequiredView(source, R.id.item_potw_nominee_vote_button, "field 'voteButton'");
    target.voteButton = finder.castView(view, R.id.item_potw_nominee_vote_button, "field 'voteButton'");
    view = finder.findRequiredView(source, R.id.potw_nominee_stats, "field 'potwNomineeStatsView'");
    target.potwNomineeStatsView = finder.castView(view, R.id.potw_nominee_stats, "field 'potwNomineeStatsView'");
    view = finder.findOptionalView(source, R.id.potw_nominee_name, null);
    target.nameText = finder.castView(view, R.id.potw_nominee_name, "field 'nameText'");
    // Resources come from the source's context, so the values follow that view's configuration.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // borderColor and borderRadius feed the circle transformation applied to a rounded header
    // image, and actionRetryColor colours the retry action of the voting error snackbar.
    target.borderColor = res.getColor(R.color.toolbar_color);
    target.actionRetryColor = res.getColor(android.R.color.white);
    target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
  }

  /**
   * Only view fields are cleared; the colour and size ints keep their values.
   */
  @Override public void unbind(T target) {
    target.playerImage = null;
    target.videoPlayImage = null;
    target.playerInfo = null;
    target.videoPreviewImage = null;
    target.voteButton = null;
    target.potwNomineeStatsView = null;
    target.nameText = null;
  }
}
