/*
 * Extends the feed card binder with the voted-for player's image and name. bind runs the parent
 * bind, then resolves gotw_voted_for_player_image and gotw_voted_for_player_name, each through two
 * finder.a calls, and casts them to ImageView and TextView. unbind runs the parent unbind, then
 * nulls both fields.
 */
package com.bradara.ucl.ui.goaloftheweek.feeditem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class GotwFeedVotedFor$$ViewBinder<T extends GotwFeedVotedFor> extends GotwFeedItemBaseClass$$ViewBinder<T> {
    @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.a(source, R.id.gotw_voted_for_player_image, "field 'playerImage'");
        target.playerImage = (ImageView) finder.a(view, R.id.gotw_voted_for_player_image, "field 'playerImage'");
        view = (View) finder.a(source, R.id.gotw_voted_for_player_name, "field 'playerName'");
        target.playerName = (TextView) finder.a(view, R.id.gotw_voted_for_player_name, "field 'playerName'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);
        target.playerImage = null;
        target.playerName = null;
    }
}
