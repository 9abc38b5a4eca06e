/*
 * Assigns TopScorerViewHolder's image, name and value views and clears them on unbind. After the
 * superclass binder runs, each field gets the result of finder.a on the source with its id and a
 * description. That result is passed through finder.a again and cast to ImageView or TextView.
 * unbind nulls all three fields after the superclass's unbind.
 */
package com.bradara.ucl.ui.club.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class TopScorerViewHolder$$ViewBinder<T extends TopScorerViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {

    @Override
    public void bind(a_2.b_2 finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.a(source, R.id.player_image, "field 'playerImage'");
        finder.a(view, R.id.player_image, "field 'playerImage'");
        target.playerImage = (ImageView) view;
        view = (View) finder.a(source, R.id.player_name, "field 'playerName'");
        finder.a(view, R.id.player_name, "field 'playerName'");
        target.playerName = (TextView) view;
        view = (View) finder.a(source, R.id.player_stats_value, "field 'playerStatsValue'");
        finder.a(view, R.id.player_stats_value, "field 'playerStatsValue'");
        target.playerStatsValue = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.playerImage = null;
        target.playerName = null;
        target.playerStatsValue = null;
    }
}
