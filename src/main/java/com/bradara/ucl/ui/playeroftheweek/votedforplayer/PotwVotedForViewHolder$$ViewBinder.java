/*
 * Fills the voted-for card holder's title, percent container, player image, percent circle and
 * percent text, plus the border colour and radius used for the player photo. The parent voting
 * binder runs first in both bind and unbind, so its fields are set before these and cleared before
 * these are nulled.
 */
package com.bradara.ucl.ui.playeroftheweek.votedforplayer;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseVotingViewHolder$$ViewBinder;
import com.bradara.ucl.ui.view.PercentCircleView;

public class PotwVotedForViewHolder$$ViewBinder<T extends PotwVotedForViewHolder> extends PotwBaseVotingViewHolder$$ViewBinder<T> {
  @Override public void bind(a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    // If finder.a returns an object of another class than the field's declared type, the cast
    // throws a ClassCastException at this point.
    target.title = (TextView) finder.a((View) finder.a(source, R.id.gotw_voted_title_text, "field 'title'"), R.id.gotw_voted_title_text, "field 'title'");
    target.percentViewContainer = (ViewGroup) finder.a((View) finder.a(source, R.id.gotw_voted_for_percent_container, "field 'percentViewContainer'"), R.id.gotw_voted_for_percent_container, "field 'percentViewContainer'");
    target.playerImage = (ImageView) finder.a((View) finder.a(source, R.id.potw_player_profile_picture, "field 'playerImage'"), R.id.potw_player_profile_picture, "field 'playerImage'");
    target.percentView = (PercentCircleView) finder.a((View) finder.a(source, R.id.gotw_voted_for_percent_view, "field 'percentView'"), R.id.gotw_voted_for_percent_view, "field 'percentView'");
    target.percentText = (TextView) finder.a((View) finder.a(source, R.id.gotw_voted_for_percent_text, "field 'percentText'"), R.id.gotw_voted_for_percent_text, "field 'percentText'");
    Resources resources = finder.a(source).getResources();
    // borderColor is read as a colour value and borderRadius is rounded to whole pixels; both go
    // into the CircleTransformation in setNomineeInformations.
    target.borderColor = resources.getColor(R.color.toolbar_color);
    target.borderRadius = resources.getDimensionPixelSize(R.dimen.player_image_border_radius);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.title = null;
    target.percentViewContainer = null;
    target.playerImage = null;
    target.percentView = null;
    target.percentText = null;
  }
}
