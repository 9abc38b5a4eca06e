/*
 * Binds the voted-for card on top of the base binder. super.bind sets the shared views and border
 * values; this then adds the header view, the subtitle and player name texts, the player image,
 * and a subtitle string from resources. unbind clears the base views and the four added views, but
 * the subtitle string stays set.
 */
package com.bradara.ucl.ui.playeroftheweek.feeditem;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class PotwFeedVotedFor$$ViewBinder<T extends PotwFeedVotedFor> extends PotwFeedItemBaseClass$$ViewBinder<T> {

    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        super.bind(finder, target, source);
        // header is cast only to View and comes from a single finder.a call, without the outer
        // finder.a step that the other views here get.
        target.header = (View) finder.a(source, R.id.otw_feed_item_header_view, "field 'header'");
        target.voteForTitle = (TextView) finder.a((View) finder.a(source, R.id.otw_voted_for_subtitle, "field 'voteForTitle'"), R.id.otw_voted_for_subtitle, "field 'voteForTitle'");
        target.playerImage = (ImageView) finder.a((View) finder.a(source, R.id.gotw_voted_for_player_image, "field 'playerImage'"), R.id.gotw_voted_for_player_image, "field 'playerImage'");
        target.playerName = (TextView) finder.a((View) finder.a(source, R.id.gotw_voted_for_player_name, "field 'playerName'"), R.id.gotw_voted_for_player_name, "field 'playerName'");
        Resources res = finder.a(source).getResources();
        // The PotwFeedVotedFor constructor copies this string into voteForTitle.
        target.subtitle = res.getString(R.string.potw_feed_item_card_voted_for_subtitle);
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.header = null;
        target.voteForTitle = null;
        target.playerImage = null;
        target.playerName = null;
    }
}
